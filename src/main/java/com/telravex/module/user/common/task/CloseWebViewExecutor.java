/*
 * Posts a "EVENT_CLOSE_WEB_VIEW" sticky event with no payload through EventBusHelper. Unlike its
 * sibling executors it ignores the request entirely, so sendMessageToJs and senMessageToNative
 * post the same event, even when called with no request.
 */
package com.telravex.module.user.common.task;

import androidx.fragment.app.FragmentActivity;

import com.telravex.common.jsbridge.CompletionHandler;
import com.telravex.kernel.event.Event;
import com.telravex.kernel.event.EventBusHelper;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeReqParam;

public class CloseWebViewExecutor extends AbstractGrabExecutor{
    public CloseWebViewExecutor(FragmentActivity context) {
        super(context);
    }

    @Override
    public void sendMessageToJs(JavascriptCallNativeReqParam requestParam, CompletionHandler completionHandler) {
        this.handleMessage(requestParam,completionHandler);
    }

    @Override
    public void senMessageToNative(CompletionHandler completionHandler) {
        // The null request is never read here.
        this.handleMessage(null,completionHandler);
    }

    private void handleMessage(JavascriptCallNativeReqParam requestParam,CompletionHandler completionHandler){
        // Each call builds a new event that holds only its name, so nothing from the request
        // reaches the receiver.
        Event event = new Event("EVENT_CLOSE_WEB_VIEW");
        EventBusHelper.sendStickyEvent(event);
    }
}
