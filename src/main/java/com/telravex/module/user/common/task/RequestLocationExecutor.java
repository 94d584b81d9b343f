/*
 * Turns a location-authorization request into an "EVENT_REQUEST_LOCATION_AUTH" sticky event
 * carrying the request's param. Both entry points run handleMessage, which returns without posting
 * when no request is given. The location-data executor, by contrast, still posts when the request
 * is null.
 */
package com.telravex.module.user.common.task;

import androidx.fragment.app.FragmentActivity;

import com.telravex.common.jsbridge.CompletionHandler;
import com.telravex.kernel.event.Event;
import com.telravex.kernel.event.EventBusHelper;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeReqParam;

public class RequestLocationExecutor extends AbstractGrabExecutor{
    public RequestLocationExecutor(FragmentActivity context) {
        super(context);
    }

    @Override
    public void sendMessageToJs(JavascriptCallNativeReqParam requestParam, CompletionHandler completionHandler) {
        this.handleMessage(requestParam,completionHandler);
    }

    @Override
    public void senMessageToNative(CompletionHandler completionHandler) {
        // No request is available here, so handleMessage posts nothing.
        this.handleMessage(null,completionHandler);
    }

    private void handleMessage(JavascriptCallNativeReqParam requestParam,CompletionHandler completionHandler){
        if (requestParam == null) {
            return;
        }
        // This event name differs from the location-data executor's; GrabFactory registers this
        // executor under REQUEST_LOCATION_AUTH.
        Event event = new Event("EVENT_REQUEST_LOCATION_AUTH",requestParam.getData().getParam());
        EventBusHelper.sendStickyEvent(event);
    }
}
