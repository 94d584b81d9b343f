/*
 * Holds a title and a url; the setters return this for chaining, and toString gives JsonUtils'
 * JSON of the object.
 */
package com.telravex.module.user.common.jsvo;

import com.telravex.kernel.utils.JsonUtils;

public class JavascriptCallNativeOpenUrlReqParam {
    private String title;

    private String url;

    public String getTitle() {
        return title;
    }

    public JavascriptCallNativeOpenUrlReqParam setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public JavascriptCallNativeOpenUrlReqParam setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
