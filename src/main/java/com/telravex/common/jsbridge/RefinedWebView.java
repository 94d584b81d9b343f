/*
 * Exposes registered Java objects to page scripts through one reflective entry point and lets Java
 * call page functions. A script call names namespace.method; BridgeEntry finds the object by
 * namespace, picks a @JavascriptInterface method taking (arg, CompletionHandler) or just (arg),
 * and answers with a code/data JSON string. Async results and every call into the page go through
 * evaluateJavascript on the main thread, with values written by toJson and read back by parseJson.
 */
package com.telravex.common.jsbridge;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.orhanobut.logger.Logger;
import com.telravex.kernel.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 带 JS 桥的 WebView
 * <p>
 * JS 调 Native：{@code _refinedbridge.call("namespace.method", JSON.stringify({data: arg, _cb: "cbName"}))}，
 * 同步返回 {"code":0,"data":返回值}；异步方法（参数为 (Object, CompletionHandler)）的结果回调 window[cbName](值)。
 * Native 调 JS：{@link #callHandler} 调用 H5 注册在 window._refinedHandlers 上的同名函数。
 */
public class RefinedWebView extends WebView {

    private static final String BRIDGE_NAME = "_refinedbridge";

    /**
     * Keyed by namespace, with "" for objects called without one; concurrent because bridge calls
     * read it off the main thread.
     */
    private final Map<String, Object> javascriptObjects = new ConcurrentHashMap<>();

    //为 false 时 alert 不阻塞 JS（仅对默认 WebChromeClient 有效）
    private boolean javascriptDialogBlock = true;

    public RefinedWebView(Context context) {
        super(context);
        init();
    }

    public RefinedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Only methods marked @JavascriptInterface on BridgeEntry are reachable from the page, so
        // call is the single way in.
        addJavascriptInterface(new BridgeEntry(), BRIDGE_NAME);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if (javascriptDialogBlock) {
                    return super.onJsAlert(view, url, message, result);
                }
                //不阻塞：先放行 JS，再显示提示框
                result.confirm();
                new AlertDialog.Builder(getContext())
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                // Returning true tells the WebView the alert is handled, so its own dialog is not
                // shown.
                return true;
            }
        });
    }

    /**
     * 注册供 JS 调用的对象，只有带 @JavascriptInterface 的方法可调用
     *
     * @param namespace 命名空间，null 或 "" 时 JS 直接用方法名调用
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (object == null) {
            return;
        }
        // Registering a second object under the same namespace replaces the first.
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public void disableJavascriptDialogBlock(boolean disable) {
        // Passing true turns blocking off.
        javascriptDialogBlock = !disable;
    }

    /**
     * 调用 H5 注册的方法，返回值（JSON 解析后）交给 handler
     */
    public void callHandler(String method, Object[] args, final OnReturnValue<Object> handler) {
        StringBuilder argList = new StringBuilder();
        // With null or empty args the page function is applied to an empty array, so it receives
        // no arguments.
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (i > 0) {
                    argList.append(',');
                }
                argList.append(toJson(args[i]));
            }
        }
        // quote turns the method name into an escaped JS string literal; when no such handler
        // exists the script yields null.
        final String script = "(function(){var h=window._refinedHandlers||{};var f=h[" + JSONObject.quote(method)
                + "];return typeof f==='function'?f.apply(null,[" + argList + "]):null;})()";
        // evaluateJavascript has to be called on the UI thread, hence runOnMain; the callback
        // receives the result as JSON text.
        runOnMain(() -> evaluateJavascript(script, handler == null ? null : value -> handler.onValue(parseJson(value))));
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    private static String toJson(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return "null";
        }
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return value.toString();
        }
        return JsonUtils.toJson(value);
    }

    private static Object parseJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            // A JS string comes back quoted and parses to a Java String, objects become
            // JSONObject, and undefined or null become null; text that is not JSON is returned
            // raw.
            Object value = new JSONTokener(json).nextValue();
            return value == JSONObject.NULL ? null : value;
        } catch (JSONException e) {
            return json;
        }
    }

    private static String result(int code, Object data) {
        // For example, result(-1, null) gives {"code":-1,"data":null}.
        return "{\"code\":" + code + ",\"data\":" + toJson(data) + "}";
    }

    private Method findMethod(Object object, String name, boolean async) {
        for (Method method : object.getClass().getMethods()) {
            if (!method.getName().equals(name) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            // Async needs exactly (arg, CompletionHandler) and sync exactly one parameter, so
            // methods with no parameters are never found.
            if (async ? types.length == 2 && types[1] == CompletionHandler.class : types.length == 1) {
                return method;
            }
        }
        return null;
    }

    private final class BridgeEntry {

        /**
         * 在 JavaBridge 线程执行
         */
        @JavascriptInterface
        public String call(String methodName, String argsJson) {
            String namespace = "";
            String name = methodName == null ? "" : methodName;
            // Splits at the last dot: "a.b.c" gives namespace "a.b" and method "c", and a name
            // with no dot uses namespace "".
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object object = javascriptObjects.get(namespace);
            if (object == null) {
                Logger.e("JS桥未找到命名空间: " + namespace);
                return result(-1, null);
            }
            Object arg = null;
            String callback = null;
            try {
                if (argsJson != null && !argsJson.isEmpty()) {
                    JSONObject args = new JSONObject(argsJson);
                    arg = args.opt("data");
                    callback = args.optString("_cb", null);
                }
            } catch (JSONException e) {
                Logger.e("JS桥参数解析失败: " + argsJson);
                return result(-1, null);
            }
            // JSON null in data reaches the method as Java null.
            if (arg == JSONObject.NULL) {
                arg = null;
            }

            // The async form is tried first, so it wins when an object has both.
            Method method = findMethod(object, name, true);
            boolean async = method != null;
            if (method == null) {
                method = findMethod(object, name, false);
            }
            if (method == null) {
                Logger.e("JS桥未找到方法: " + methodName);
                return result(-1, null);
            }
            // A String parameter gets the data's text form, e.g. {"a":1} arrives as that JSON text
            // and 5 as "5"; other types get the parsed value, and a type mismatch fails inside
            // invoke.
            if (arg != null && method.getParameterTypes()[0] == String.class) {
                arg = String.valueOf(arg);
            }
            try {
                if (async) {
                    method.invoke(object, arg, new JsCompletionHandler(callback));
                    // Code 0 here only means the call started; the value reaches the page through
                    // the callback.
                    return result(0, null);
                }
                return result(0, method.invoke(object, arg));
            } catch (Exception e) {
                // The catch also takes InvocationTargetException, so an exception thrown by the
                // method itself becomes code -1.
                Logger.e("JS桥调用失败: " + methodName + " " + e);
                return result(-1, null);
            }
        }
    }

    /**
     * 把结果回调给 JS 的 window[callback]，complete 后删除该回调
     */
    private final class JsCompletionHandler implements CompletionHandler<Object> {

        private final String callback;

        JsCompletionHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object data) {
            send(data, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object data) {
            send(data, false);
        }

        /**
         * setProgressData may send any number of times before complete; without a _cb name nothing
         * is sent.
         */
        private void send(Object data, boolean complete) {
            if (callback == null) {
                return;
            }
            String name = JSONObject.quote(callback);
            final String script = "(function(){var f=window[" + name + "];if(typeof f==='function'){f(" + toJson(data)
                    + ");}" + (complete ? "delete window[" + name + "];" : "") + "})()";
            // Handlers may complete on any thread, so the script is moved to the main thread.
            runOnMain(() -> evaluateJavascript(script, null));
        }
    }
}
