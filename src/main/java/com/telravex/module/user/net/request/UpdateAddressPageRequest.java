/*
 * Bean holding one address uuid, the same shape as DeleteAddressPageRequest. The field stays null
 * until set, and the setter returns this so creation and assignment fit in one expression.
 */
package com.telravex.module.user.net.request;

import com.telravex.common.base.bean.BaseBean;

import java.io.Serializable;

public class UpdateAddressPageRequest extends BaseBean implements Serializable {


    /**
     * addressUuid : 127853e0-082e-4e09-ad55-3bd82fb09297
     */

    private String addressUuid;

    public String getAddressUuid() {
        return addressUuid;
    }

    public UpdateAddressPageRequest setAddressUuid(String addressUuid) {
        this.addressUuid = addressUuid;
        return this;
    }
}
