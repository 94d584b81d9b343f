/*
 * Generic envelope that Gson fills through the public fields; data holds the typed payload and
 * stays null when the response omits it.
 */
package com.telravex.kernel.net;

/**
 * 服务端统一返回结构；code 为 0 或 200 表示成功（见 ResponseHelper）
 */
public class BaseResponse<T> {

    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
