/*
 * Posts the param of an open-related-news request as an "EVENT_OPEN_RELATED_NEWS" sticky event
 * through EventBusHelper. Requests arrive through sendMessageToJs and go straight to
 * handleMessage, while senMessageToNative supplies no request and so has no effect.
 */
package com.telravex.module.user.common.task;

import androidx.fragment.app.FragmentActivity;

import com.telravex.common.jsbridge.CompletionHandler;
import com.telravex.kernel.event.Event;
import com.telravex.kernel.event.EventBusHelper;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeReqParam;

public class OpenRelatedNewsExecutor extends AbstractGrabExecutor{
    public OpenRelatedNewsExecutor(FragmentActivity context) {
        super(context);
    }

    @Override
    public void sendMessageToJs(JavascriptCallNativeReqParam requestParam, CompletionHandler completionHandler) {
        this.handleMessage(requestParam,completionHandler);
    }

    @Override
    public void senMessageToNative(CompletionHandler completionHandler) {
        // No request param is available here, so handleMessage posts nothing.
        this.handleMessage(null,completionHandler);
    }

    private void handleMessage(JavascriptCallNativeReqParam requestParam,CompletionHandler completionHandler){
        // The early return keeps the null request from senMessageToNative from being dereferenced
        // in the lines that follow.
        if (requestParam == null) {
            return;
        }
        Event event = new Event("EVENT_OPEN_RELATED_NEWS",requestParam.getData().getParam());
        EventBusHelper.sendStickyEvent(event);
    }
}
