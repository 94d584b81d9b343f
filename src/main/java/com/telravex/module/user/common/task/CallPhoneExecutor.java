/*
 * Turns a call-phone request from the bridge into an "EVENT_CALL_PHONE" event that carries the
 * request's param object, and posts it through EventBusHelper.sendStickyEvent. Both entry points
 * go through handleMessage, which posts only when a request is present.
 */
package com.telravex.module.user.common.task;

import androidx.fragment.app.FragmentActivity;

import com.telravex.common.jsbridge.CompletionHandler;
import com.telravex.kernel.event.Event;
import com.telravex.kernel.event.EventBusHelper;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeReqParam;

public class CallPhoneExecutor extends AbstractGrabExecutor{
    public CallPhoneExecutor(FragmentActivity context) {
        super(context);
    }

    @Override
    public void sendMessageToJs(JavascriptCallNativeReqParam requestParam, CompletionHandler completionHandler) {
        // Passes the parsed request on unchanged; the event's payload comes from its data param.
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
        // On the GrabFactory path getData() is non-null, because getExecutor returns an executor
        // only when the data block exists.
        Event event = new Event("EVENT_CALL_PHONE",requestParam.getData().getParam());
        EventBusHelper.sendStickyEvent(event);
    }
}
