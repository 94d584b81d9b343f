/*
 * Maps each bridge operation name to the executor that handles it. The constructor registers eight
 * executors, each built once with the same FragmentActivity. getExecutor picks one by the
 * request's opt string, so one executor instance serves every request with that opt for the life
 * of the factory.
 */
package com.telravex.module.user.common.task;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.telravex.module.user.common.config.CallNativeMethodEnum;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeReqParam;

import java.util.HashMap;
import java.util.Map;

//工厂模式
public class GrabFactory {
    /**
     * Keys are the CallNativeMethodEnum value strings; if two constants had the same value, only
     * the executor put in later would remain.
     */
    private final Map<String, AbstractGrabExecutor> factory = new HashMap<>();

    public GrabFactory(FragmentActivity context){
        factory.put(CallNativeMethodEnum.JUMP_TO_AUTH_CENTER.value(), new JumpToAuthCenterExecutor(context));
        factory.put(CallNativeMethodEnum.CLOSE_WEBVIEW.value(), new CloseWebViewExecutor(context));
        factory.put(CallNativeMethodEnum.OPEN_WEBVIEW.value(), new OpenWebViewExecutor(context));
        factory.put(CallNativeMethodEnum.CALL_PHONE.value(), new CallPhoneExecutor(context));
        factory.put(CallNativeMethodEnum.OPEN_RELATED_NEWS.value(), new OpenRelatedNewsExecutor(context));
        factory.put(CallNativeMethodEnum.OPEN_NATIVE_CASHIER.value(), new OpenNativeCashierExecutor(context));
        factory.put(CallNativeMethodEnum.REQUEST_LOCATION_AUTH.value(), new RequestLocationExecutor(context));
        factory.put(CallNativeMethodEnum.REQUEST_LOCATION_DATA.value(), new RequestLocationDataExecutor(context));
    }

    public IGrabExecutor getExecutor(JavascriptCallNativeReqParam requestParam){

         // Returns null for a null request, a missing data block or an empty opt.
         if(requestParam != null && (requestParam.getData() != null && !StringUtils.isEmpty(requestParam.getData().getOpt()))){
             // An opt that matches no registered key also gives null from the map, so callers must
             // check the result for null in every case.
             return this.factory.get(requestParam.getData().getOpt());
         }
        return null;
    }
}
