/*
 * Wraps a single body value; toString serializes the wrapper through JsonUtils.
 */
package com.telravex.module.user.common.jsvo;

import com.telravex.kernel.utils.JsonUtils;

public class JavascriptCallNativeResponse {

    /**
     * Typed as Object, so any value, such as a JavascriptCallNativeBody, can be stored.
     */
    private Object body;

    public Object getBody() {
        return body;
    }

    public JavascriptCallNativeResponse setBody(Object body) {
        this.body = body;
        return this;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
