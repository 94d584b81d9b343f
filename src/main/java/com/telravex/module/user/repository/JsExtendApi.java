/*
 * Exposes methods that page JavaScript can call through @JavascriptInterface. Most answers go back
 * through a CompletionHandler; judgeApp is the one method that returns a value directly.
 * uplusBridgeCallNative parses the call, answers one operation itself and passes the rest to an
 * executor that GrabFactory picks. toJumpChatroomSdk reads the stored user from UserRepository,
 * logs in to BusinessFlown on the UI thread and then opens a chat page. The activity given to the
 * constructor is used for both paths.
 */
package com.telravex.module.user.repository;

import android.os.CountDownTimer;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.telravex.common.jsbridge.CompletionHandler;
import com.telravex.kernel.utils.L;
import com.telravex.kernel.utils.ValidUtils;
import com.telravex.module.user.common.config.CallNativeMethodEnum;
import com.telravex.module.user.common.config.CallNativeResponseCodeEnum;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeBody;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeReqParam;
import com.telravex.module.user.common.jsvo.JavascriptCallNativeResponse;
import com.telravex.module.user.common.task.GrabFactory;
import com.telravex.module.user.common.task.GrabParser;
import com.telravex.module.user.common.task.IGrabExecutor;
import com.telravex.sdkbiz.BusinessFlown;
import com.telravex.sdkbiz.client.ImDynamicIsland;
import com.telravex.sdkbiz.net.request.ChatRequestParam;
import com.telravex.sdkbiz.net.response.Card;
import com.telravex.sdkbiz.net.response.CardNumber;
import com.telravex.sdkbiz.net.response.UserInfo;

import java.util.Objects;

import org.json.JSONObject;

public class JsExtendApi {

    /**
     * The activity serves two purposes: it is the context for GrabFactory and it provides
     * runOnUiThread for the chat login.
     */
    private final FragmentActivity context;

    public JsExtendApi(FragmentActivity context) {
        this.context = context;
    }


    @JavascriptInterface
    public void uplusBridgeCallNative(final Object param, final CompletionHandler<JavascriptCallNativeResponse> handler) {
        // The parameter is logged through string concatenation, so a null parameter is logged as
        // "null" instead of throwing.
        L.d("JS调用Native参数=>%s", param + "");

        JavascriptCallNativeReqParam jsParam = GrabParser.parse(param);

        // The executor is looked up before the operation checks below, so the lookup runs even
        // when the union-pay branch answers the call.
        IGrabExecutor grabExecutor = new GrabFactory(context).getExecutor(jsParam);

        // A request that could not be parsed, or has no data block, gives an empty operation, which
        // matches no special case and falls through to the executor check.
        String operate = !Objects.isNull(jsParam) && !Objects.isNull(jsParam.getData()) ? jsParam.getData().getOpt() : "";

        // The union-pay support query is answered at once with the plain string "1001", before the
        // executor is consulted, so it works even when no executor exists. The not-found branch
        // below sets a JavascriptCallNativeBody instead.
        if (StringUtils.equals(operate, CallNativeMethodEnum.REQUEST_IS_SUPPORT_UNION_PAY.value())) {
            JavascriptCallNativeResponse resp = new JavascriptCallNativeResponse();
            resp.setBody("1001");
            handler.complete(resp);
            return;
        }

        // When no executor is found, the call still completes with the CANOT_FIND status, so the
        // page callback is not left waiting.
        if (Objects.isNull(grabExecutor)) {
            JavascriptCallNativeResponse resp = new JavascriptCallNativeResponse();
            JavascriptCallNativeBody body = new JavascriptCallNativeBody();
            body.setSuccessStatus(CallNativeResponseCodeEnum.CANOT_FIND.getCode());
            resp.setBody(body);
            handler.complete(resp);
            return;
        }

        // From here, completing the handler is left to the executor's sendMessageToJs.
        grabExecutor.sendMessageToJs(jsParam, handler);

    }


    @JavascriptInterface
    public void callProgress(String name, final CompletionHandler<Integer> handler) {
        // The timer runs for 11 seconds with 1-second ticks. The counter starts at 10 and
        // decreases after each report, so the page receives 10, 9, 8 and so on, and onFinish
        // completes the call with 0.
        new CountDownTimer(11000, 1000) {

            int i = 10;

            public void onTick(long millisUntilFinished) {
                handler.setProgressData(i--);
            }

            public void onFinish() {
                handler.complete(0);
            }
        }.start();
    }


    @JavascriptInterface
    public void toJumpChatroomSdk(final Object msg) {

        // Any message that is not a JSONObject, or one while no user is stored, is silently ignored.
        if (msg instanceof JSONObject && UserRepository.i().getUserInfo() != null) {

            // JavascriptInterface methods run off the main thread, so the login is posted to the
            // UI thread. The stored user is read again for each of the four fields.
            context.runOnUiThread(() ->
                    BusinessFlown.INSTANCE.bizLogin(context,
                            new ChatRequestParam(UserRepository.i().getUserInfo().getPhone(), UserRepository.i().getUserInfo().getOpenId(), UserRepository.i().getUserInfo().getCompanyId(),
                                    UserRepository.i().getUserInfo().getChannelcode()), new Observer<UserInfo>() {
                        @Override
                        public void onChanged(UserInfo cloudUserInfo) {
                            try {
                                // If the cloud user is not valid, nothing happens and the page
                                // gets no reply.
                                if (ValidUtils.isValid(cloudUserInfo)) {
                                    BusinessFlown.INSTANCE.setUserInfo(cloudUserInfo);
                                    // JSONObject.getString throws when a key is missing. A missing
                                    // cardNum, groupid or orderUuid is caught below and only
                                    // printed, and by then setUserInfo has already run.
                                    BusinessFlown.INSTANCE.setCardInfo(new CardNumber(new Card(((JSONObject) msg).getString("cardNum")), ""));
                                    String groupId = ((JSONObject) msg).getString("groupid");
                                    String orderUuid = ((JSONObject) msg).getString("orderUuid");
                                    ImDynamicIsland.INSTANCE.jumpChatPage(context, groupId, orderUuid, null);
                                }

                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }));

        }

    }

    /**
     * Always returns "1", whatever the parameter is.
     */
    @JavascriptInterface
    public String judgeApp(final Object param) {
        return "1";
    }
}
