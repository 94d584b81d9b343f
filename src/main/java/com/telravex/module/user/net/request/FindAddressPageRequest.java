/*
 * Request body for findAddressPage, holding the authId whose addresses are listed. The boxed Long
 * stays null until set, and the setter returns this for chaining.
 */
package com.telravex.module.user.net.request;

import com.telravex.common.base.bean.BaseBean;

import java.io.Serializable;

/**
 * 地址管理页的请求
 */
public class FindAddressPageRequest extends BaseBean implements Serializable {

    /**
     * authId : 4245431
     */

    private Long authId;

    public Long getAuthId() {
        return authId;
    }

    public FindAddressPageRequest setAuthId(Long authId) {
        this.authId = authId;
        return this;
    }
}
