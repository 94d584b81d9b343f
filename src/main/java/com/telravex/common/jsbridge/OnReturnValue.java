/*
 * Single-method callback that hands a result of type T back to native code.
 */
package com.telravex.common.jsbridge;

/**
 * 普通Native逻辑去调用 CallHandler时的回调接口
 */
public interface OnReturnValue<T> {

    void onValue(T data);


}
