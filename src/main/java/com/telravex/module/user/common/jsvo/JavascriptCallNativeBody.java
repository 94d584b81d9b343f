/*
 * Single-field value object whose toString returns its JSON form through JsonUtils, so printing or
 * concatenating it yields JSON rather than the default object text.
 */
package com.telravex.module.user.common.jsvo;

import com.telravex.kernel.utils.JsonUtils;

public class JavascriptCallNativeBody {

    private String successStatus;

    public String getSuccessStatus() {
        return successStatus;
    }

    public JavascriptCallNativeBody setSuccessStatus(String successStatus) {
        this.successStatus = successStatus;
        return this;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
