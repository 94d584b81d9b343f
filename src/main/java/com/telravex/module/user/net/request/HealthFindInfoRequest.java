/*
 * Serializable query holding just a nullable member id; setMemberId returns this, so the request
 * can be built and sent in one expression.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;

/**
 * 查找生活方式信息
 */
public class HealthFindInfoRequest implements Serializable {
    /**
     * 成员id
     */
    private Long memberId;

    public Long getMemberId() {
        return memberId;
    }

    public HealthFindInfoRequest setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }
}
