/*
 * Turns a jump-to-auth-center request into an "EVENT_JUMP_TO_AUTH_CENTER" sticky event. Its
 * payload is only the index from the request's param, not the whole param. Both entry points go
 * through handleMessage, which posts only when a request is present, so senMessageToNative posts
 * nothing.
 */
package com.telravex.module.user.common.task;

import androidx.fragment.app.FragmentActivity;

import com.telravex.common.jsbridge.CompletionHandler;
import com.telravex.kernel.event.Event;
import com.telravex.kernel.event.EventBusHelper;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeReqParam;

public class JumpToAuthCenterExecutor extends AbstractGrabExecutor{
    public JumpToAuthCenterExecutor(FragmentActivity context) {
        super(context);
    }

    @Override
    public void sendMessageToJs(JavascriptCallNativeReqParam requestParam, CompletionHandler completionHandler) {
        this.handleMessage(requestParam,completionHandler);
    }

    @Override
    public void senMessageToNative(CompletionHandler completionHandler) {
        // No request is available here, so handleMessage posts nothing for a null
        // requestParam.
        this.handleMessage(null,completionHandler);
    }

    private void handleMessage(JavascriptCallNativeReqParam requestParam,CompletionHandler completionHandler){
        if (requestParam == null) {
            return;
        }
        // The payload is read through data, then param, then getIndex(), so the request must carry
        // a param object.
        Event event = new Event("EVENT_JUMP_TO_AUTH_CENTER",requestParam.getData().getParam().getIndex());
        EventBusHelper.sendStickyEvent(event);
    }
}
