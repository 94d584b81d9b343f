/*
 * Carries a request parameter and a jsbridge CompletionHandler together in one object; both start
 * null and each setter returns this, so one chained expression can build an instance.
 */
package com.telravex.module.user.common.event;

import com.telravex.common.jsbridge.CompletionHandler;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeReqParam;

public class CloseWebViewEvent {
    private JavascriptCallNativeReqParam reqParam;

    private CompletionHandler handler;

    public JavascriptCallNativeReqParam getReqParam() {
        return reqParam;
    }

    public CloseWebViewEvent setReqParam(JavascriptCallNativeReqParam reqParam) {
        this.reqParam = reqParam;
        return this;
    }

    public CompletionHandler getHandler() {
        return handler;
    }

    public CloseWebViewEvent setHandler(CompletionHandler handler) {
        this.handler = handler;
        return this;
    }
}
