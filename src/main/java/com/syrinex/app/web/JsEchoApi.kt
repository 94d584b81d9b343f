/*
 * A bridge object whose calls, synchronous or asynchronous, give the caller's argument back
 * unchanged.
 */
package com.syrinex.app.web

import android.webkit.JavascriptInterface

import org.json.JSONException

import wendu.dsbridge.CompletionHandler

class JsEchoApi {
    @JavascriptInterface
    fun asyn(args: Any?, handler: CompletionHandler<Any>) {
        // Completes at once with the same value, so the async call resolves on its first callback.
        handler.complete(args)
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun syn(args: Any): Any? {
        return args
    }
}
