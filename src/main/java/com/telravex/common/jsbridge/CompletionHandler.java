package com.telravex.common.jsbridge;

/**
 * Native 回调接口 ，用于返回数据
 * 当调用此接口时，执行相应的JS回调函数
 */
public interface CompletionHandler<T> {

    /**
     * 完成回调 返回参数data给js
     */
    void complete(T data);

    /**
     * 完成回调
     */
    void complete();

    /**
     * 设置进度
     */
    void setProgressData(T data);

}
