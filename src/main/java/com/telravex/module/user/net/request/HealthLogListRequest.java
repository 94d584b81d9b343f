/*
 * Adds a base-info record id to the inherited page and size.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;

/**
 * 健康日志列表请求
 */
public class HealthLogListRequest extends CommonPageRequest implements Serializable {

    /**
     * 基础体征信息id
     */
    private Long healthInfoId;

    public Long getHealthInfoId() {
        return healthInfoId;
    }

    /**
     * Call this first when chaining, because the inherited setPage and setSize return
     * CommonPageRequest.
     */
    public HealthLogListRequest setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }
}
