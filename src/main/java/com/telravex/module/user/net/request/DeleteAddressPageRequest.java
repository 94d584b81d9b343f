/*
 * Request body for deleteAddress, carrying only the uuid of the address to remove. The setter
 * returns this, so the request can be built in one chained expression.
 */
package com.telravex.module.user.net.request;

import com.telravex.common.base.bean.BaseBean;

import java.io.Serializable;

public class DeleteAddressPageRequest extends BaseBean implements Serializable {

    /**
     * addressUuid : 127853e0-082e-4e09-ad55-3bd82fb09297
     */

    private String addressUuid;

    public String getAddressUuid() {
        return addressUuid;
    }

    public DeleteAddressPageRequest setAddressUuid(String addressUuid) {
        this.addressUuid = addressUuid;
        return this;
    }
}
