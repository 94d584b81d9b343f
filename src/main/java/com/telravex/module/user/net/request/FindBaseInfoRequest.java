package com.telravex.module.user.net.request;

import java.io.Serializable;

/**
 * 查询基础信息请求
 */
public class FindBaseInfoRequest implements Serializable {

    /**
     * 查询类型1表示查询用户下第一个成员的基础信息2表示按照成员id查询
     */
    private Integer infoType;

    /**
     * 1 用户ID, 2 成员ID
     */
    private Long id;

    /**
     * Callers pass the health-file id as id; this picks the part: 1 base info, 2 living habits,
     * 3 health history.
     */
    public Integer getInfoType() {
        return infoType;
    }

    public FindBaseInfoRequest setInfoType(Integer infoType) {
        this.infoType = infoType;
        return this;
    }

    public Long getId() {
        return id;
    }

    /**
     * Set this together with infoType, because the same number is read as a different kind of id.
     */
    public FindBaseInfoRequest setId(Long id) {
        this.id = id;
        return this;
    }
}
