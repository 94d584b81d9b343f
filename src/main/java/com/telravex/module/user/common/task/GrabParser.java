/*
 * Turns a raw bridge string into a JavascriptCallNativeReqParam with JsonUtils. It returns null
 * instead of throwing when the input is empty or the JSON cannot be parsed.
 */
package com.telravex.module.user.common.task;

import com.blankj.utilcode.util.StringUtils;
import com.telravex.kernel.utils.JsonUtils;
import com.telravex.kernel.utils.L;
import com.telravex.module.user.common.config.CallNativeResponseCodeEnum;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeReqParam;

public class GrabParser {
    public static JavascriptCallNativeReqParam parse(Object rawData){
        // The argument must be a String or null; the cast runs before the try block.
        String  strData = (String) rawData;

        if(StringUtils.isEmpty(strData)){
            L.d(CallNativeResponseCodeEnum.PARAM_ERROR.getMessage());
            return null;
        }

        try {
            return JsonUtils.<JavascriptCallNativeReqParam>getObject(strData, JavascriptCallNativeReqParam.class);
        }catch (Exception e){
            L.e(e.getMessage(),strData);
            return  null;
        }

    }
}
