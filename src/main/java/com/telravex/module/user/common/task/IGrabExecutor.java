package com.telravex.module.user.common.task;

import android.content.Context;

import com.telravex.common.jsbridge.CompletionHandler;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeReqParam;

/**
 * Contract for one native action triggered from JS.
 */
public interface IGrabExecutor {
    void sendMessageToJs(JavascriptCallNativeReqParam requestParam, CompletionHandler completionHandler);
    /**
     * Runs the action with no request; an executor that needs the request then does nothing.
     */
    void senMessageToNative(CompletionHandler completionHandler);
    /**
     * 得到上下文的时候一定要返回与实体类相符的类
     * */
    Context getContext();
}
