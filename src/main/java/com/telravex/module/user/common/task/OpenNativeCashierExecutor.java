/*
 * Passes a native-cashier request from the bridge on as an "EVENT_OPEN_NATIVE_CASHIER" sticky
 * event carrying the request's param object; whatever receives that event does the cashier work.
 * handleMessage is the one path for both entry points and drops calls that have no request.
 */
package com.telravex.module.user.common.task;

import androidx.fragment.app.FragmentActivity;

import com.telravex.common.jsbridge.CompletionHandler;
import com.telravex.kernel.event.Event;
import com.telravex.kernel.event.EventBusHelper;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeReqParam;

public class OpenNativeCashierExecutor extends AbstractGrabExecutor{
    public OpenNativeCashierExecutor(FragmentActivity context) {
        super(context);
    }

    @Override
    public void sendMessageToJs(JavascriptCallNativeReqParam requestParam, CompletionHandler completionHandler) {
        this.handleMessage(requestParam,completionHandler);
    }

    @Override
    public void senMessageToNative(CompletionHandler completionHandler) {
        // No request param is available here; handleMessage posts nothing for a null request.
        this.handleMessage(null,completionHandler);
    }

    private void handleMessage(JavascriptCallNativeReqParam requestParam,CompletionHandler completionHandler){
        if (requestParam == null) {
            return;
        }
        // The whole param object is the payload; on the GrabFactory path getData() is non-null
        // because getExecutor checks it.
        Event event = new Event("EVENT_OPEN_NATIVE_CASHIER",requestParam.getData().getParam());
        EventBusHelper.sendStickyEvent(event);
    }
}
