/*
 * Holds the parsed data object of a page message. setData returns this for chaining, and toString
 * serializes the whole object through JsonUtils, so logging it prints the JSON form.
 */
package com.telravex.module.user.common.jsvo;

import com.telravex.kernel.utils.JsonUtils;

/**
 * What the page sends through uplusBridgeCallNative: {"data":{"opt":...,"param":{...}}}.
 */
public class JavascriptCallNativeReqParam {

    private JavascriptCallNativeData data;

    public JavascriptCallNativeData getData() {
        return data;
    }

    public JavascriptCallNativeReqParam setData(JavascriptCallNativeData data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
