/*
 * Maps any error raised during a request to a ResponseThrowable that carries a numeric code and a
 * user-facing message. handleException checks types in a fixed order, and the first match wins. An
 * error that is already a ResponseThrowable passes through unchanged, so a second pass keeps the
 * first code and message. Everything unmatched becomes UNKNOWN.
 */
package com.telravex.kernel.net;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * 把请求过程中的异常转换为带错误码和提示语的 ResponseThrowable
 */
public class ExceptionHandle {

    //未知错误
    private static final int UNKNOWN = 1000;
    //解析错误
    private static final int PARSE_ERROR = 1001;
    //网络连接错误
    private static final int NETWORK_ERROR = 1002;
    //HTTP 错误
    private static final int HTTP_ERROR = 1003;
    //证书错误
    private static final int SSL_ERROR = 1005;
    //连接超时
    private static final int TIMEOUT_ERROR = 1006;

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof ResponseThrowable) {
            ex = (ResponseThrowable) e;
        } else if (e instanceof HttpException) {
            ex = new ResponseThrowable(e, HTTP_ERROR);
            // The HTTP status goes into the message, e.g. a 404 response gives 网络错误(404).
            ex.message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException
                || e instanceof MalformedJsonException
                || e instanceof JSONException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = "连接失败，请检查网络";
        } else if (e instanceof SSLException) {
            // SSLHandshakeException and the other SSLException subclasses land here.
            ex = new ResponseThrowable(e, SSL_ERROR);
            ex.message = "证书验证失败";
        } else if (e instanceof SocketTimeoutException
                || e instanceof TimeoutException) {
            // Covers socket timeouts as well as java.util.concurrent timeouts.
            ex = new ResponseThrowable(e, TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else {
            ex = new ResponseThrowable(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * BaseObserver 把 message 作为提示语交给 doOnError
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        /**
         * A field separate from Throwable's own message: getMessage() returns the cause's text
         * passed through super(throwable), so callers read this field for the prompt.
         */
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
