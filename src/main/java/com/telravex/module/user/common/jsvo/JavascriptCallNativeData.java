/*
 * Pairs an opt string with a nested JavascriptCallNativeInnerParam; the setters return this for
 * chaining, and toString yields JsonUtils' JSON of the whole object.
 */
package com.telravex.module.user.common.jsvo;

import com.telravex.kernel.utils.JsonUtils;

public class JavascriptCallNativeData {
    private String opt;

    private JavascriptCallNativeInnerParam param;

    public String getOpt() {
        return opt;
    }

    public JavascriptCallNativeData setOpt(String opt) {
        this.opt = opt;
        return this;
    }

    public JavascriptCallNativeInnerParam getParam() {
        return param;
    }

    public JavascriptCallNativeData setParam(JavascriptCallNativeInnerParam param) {
        this.param = param;
        return this;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
