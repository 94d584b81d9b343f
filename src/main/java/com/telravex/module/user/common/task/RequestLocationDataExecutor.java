/*
 * Posts an "EVENT_REQUEST_LOCATION_DATA" sticky event from both entry points. Unlike the other
 * executors that read the request, it does not drop a null one. With a request the payload is its
 * param; from senMessageToNative the payload is null. Receivers must accept both.
 */
package com.telravex.module.user.common.task;

import androidx.fragment.app.FragmentActivity;

import com.telravex.common.jsbridge.CompletionHandler;
import com.telravex.kernel.event.Event;
import com.telravex.kernel.event.EventBusHelper;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeReqParam;

public class RequestLocationDataExecutor extends AbstractGrabExecutor{
    public RequestLocationDataExecutor(FragmentActivity context) {
        super(context);
    }

    @Override
    public void sendMessageToJs(JavascriptCallNativeReqParam requestParam, CompletionHandler completionHandler) {
        this.handleMessage(requestParam,completionHandler);
    }

    @Override
    public void senMessageToNative(CompletionHandler completionHandler) {
        // No request comes from native, so the event is posted without a param.
        this.handleMessage(null,completionHandler);
    }

    private void handleMessage(JavascriptCallNativeReqParam requestParam,CompletionHandler completionHandler){
        // The ternary avoids dereferencing a null request; a non-null request still needs a data
        // block.
        Event event = new Event("EVENT_REQUEST_LOCATION_DATA",requestParam == null ? null : requestParam.getData().getParam());
        EventBusHelper.sendStickyEvent(event);
    }
}
