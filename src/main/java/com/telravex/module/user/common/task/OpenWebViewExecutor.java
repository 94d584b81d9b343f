/*
 * Passes an open-web-view request to the rest of the app as an "EVENT_OPEN_WEB_VIEW" sticky event
 * whose payload is the request's param object. handleMessage is shared by both entry points and
 * posts only when a request is given, so the native-side entry point posts nothing.
 */
package com.telravex.module.user.common.task;

import androidx.fragment.app.FragmentActivity;

import com.telravex.common.jsbridge.CompletionHandler;
import com.telravex.kernel.event.Event;
import com.telravex.kernel.event.EventBusHelper;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeReqParam;

public class OpenWebViewExecutor extends AbstractGrabExecutor{
    public OpenWebViewExecutor(FragmentActivity context) {
        super(context);
    }

    @Override
    public void sendMessageToJs(JavascriptCallNativeReqParam requestParam, CompletionHandler completionHandler) {
        this.handleMessage(requestParam,completionHandler);
    }

    @Override
    public void senMessageToNative(CompletionHandler completionHandler) {
        // No request param is available here, so handleMessage posts no event.
        this.handleMessage(null,completionHandler);
    }

    private void handleMessage(JavascriptCallNativeReqParam requestParam,CompletionHandler completionHandler){
        if (requestParam == null) {
            return;
        }
        // getData() is not checked here; on the GrabFactory path it is already known to be
        // non-null.
        Event event = new Event("EVENT_OPEN_WEB_VIEW",requestParam.getData().getParam());
        EventBusHelper.sendStickyEvent(event);
    }
}
