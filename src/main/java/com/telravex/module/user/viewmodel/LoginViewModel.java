/*
 * Drives the login screen by turning user input held in LiveData fields into network calls and
 * posting results back through LiveData. Sending an SMS code starts a 60-second countdown on
 * success, and the page watches it through codeTimerLeft. loginV1 builds one request for either
 * SMS or password login. It then reads the raw response and splits it three ways: a login result
 * in loginResp, a company list in companyList when the account needs a company picked, or a toast.
 * loginForSms and loginForCard send requests but do nothing with a success.
 */
package com.telravex.module.user.viewmodel;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.telravex.common.net.RequestBodyUtil;
import com.telravex.kernel.net.BaseDataObserver;
import com.telravex.kernel.net.BaseResponse;
import com.telravex.kernel.net.ResponseHelper;
import com.telravex.kernel.net.Transformer;
import com.telravex.kernel.utils.JsonUtils;
import com.telravex.kernel.weight.LoadingDialog;
import com.telravex.module.user.R;
import com.telravex.module.user.common.LoginModeEnum;
import com.telravex.module.user.common.LoginTypeEnum;
import com.telravex.module.user.net.ApiHelper;
import com.telravex.module.user.net.request.LoginOrRegOrPwdReqParam;
import com.telravex.module.user.net.response.CompanyResponse;
import com.telravex.module.user.net.response.LoginResponseBean;
import com.telravex.module.user.net.response.LoginResponseV1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LoginViewModel extends ViewModel {

    public enum LoginPageType {PAGE_LOGIN_CODE, PAGE_LOGIN_PASSWORD, PAGE_ACTIVE}

    /**
     * Opens on the SMS-code page.
     */
    public MutableLiveData<LoginPageType> showLoginPageFlag = new MutableLiveData<>(LoginPageType.PAGE_LOGIN_CODE);

    public MutableLiveData<String> inputPhone = new MutableLiveData<>("");
    public MutableLiveData<String> inputCode = new MutableLiveData<>("");
    public MutableLiveData<String> inputCard = new MutableLiveData<>("");
    public MutableLiveData<String> inputPassword = new MutableLiveData<>("");

    /**
     * Holds the milliseconds left on the resend countdown and is set to 0 when the countdown ends;
     * it has no value until the first countdown starts.
     */
    public MutableLiveData<Long> codeTimerLeft = new MutableLiveData<>();
    public MutableLiveData<LoginResponseV1> loginResp = new MutableLiveData<>();
    /**
     * Set only when loginV1 gets response code 10; the page must then get a company choice and
     * call loginV1 again with that companyId.
     */
    public MutableLiveData<ArrayList<CompanyResponse>> companyList = new MutableLiveData<>();

    private CountDownTimer codeTimer;

    /**
     * Each constant carries the string code sent to the SMS endpoint; only LOGIN is used here.
     */
    public enum SMS_CODE_TYPE {
        LOGIN("1"), REGISTER("2"), LOGOUT("3");

        public String type;

        SMS_CODE_TYPE(String type) {
            this.type = type;
        }
    }

    /**
     * Sends whatever is in inputPhone without checking it here. A loading dialog on the given
     * context stays up for the call, and errors are shown as a long toast.
     */
    public void sendSms(Context context) {
        ApiHelper.uplusApi().sendSms(inputPhone.getValue(), LoginViewModel.SMS_CODE_TYPE.LOGIN.type)
                .compose(Transformer.switchSchedulers(new LoadingDialog(context)))
                .subscribe(new BaseDataObserver<String>() {
                    @Override
                    protected void onError(Throwable e, String message) {
                        ToastUtils.showLong(message);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        startCountDown();
                    }
                });
    }

    /**
     * Sets the login mode to LOGIN every time. The companyId and channelCode are passed through
     * unchanged, so the first attempt can carry whatever the caller has, and a retry after code 10
     * carries the chosen company.
     */
    public void loginV1(Context context, String companyId, String channelCode, LoginTypeEnum loginType) {
        LoginOrRegOrPwdReqParam param = new LoginOrRegOrPwdReqParam();
        param.setLoginMode(LoginModeEnum.LOGIN.getStatus());
        param.setMobile(inputPhone.getValue());

        // Any login type other than SMS takes the password branch, and only the credential for the
        // chosen branch is set on the request.
        if (Objects.equals(loginType.getStatus(), LoginTypeEnum.SMS.getStatus())) {
            param.setLoginType(LoginTypeEnum.SMS.getStatus());
            param.setSmsCode(inputCode.getValue());
        } else {
            param.setLoginType(LoginTypeEnum.PWD.getStatus());
            param.setPassword(inputPassword.getValue());
        }

        param.setCompanyId(companyId);
        param.setChannelCode(channelCode);

        ApiHelper.uplusApi().loginV1(param)
                .compose(Transformer.switchSchedulers(new LoadingDialog(context)))
                .subscribe(new BaseDataObserver<Object>() {
                    @Override
                    protected void onError(Throwable e, String message) {
                        ToastUtils.showLong(TextUtils.isEmpty(message) ? context.getString(R.string.tip_network_error_refresh) : message);
                    }

                    // Overrides the raw-response hook so that non-success codes can be examined;
                    // onSuccess is left empty because every outcome is handled here.
                    @Override
                    public void doOnNext(BaseResponse<Object> response) {
                        try {
                            if (ResponseHelper.checkResult(response)) {
                                // The data arrives as a loosely typed Object, so it is turned back
                                // into JSON and parsed into the concrete type.
                                String json = JsonUtils.toJson(response.data);
                                LoginResponseV1 loginResponseV1 = JsonUtils.getObject(json, LoginResponseV1.class);

                                loginResp.postValue(loginResponseV1);
                            } else {
                                // code 10: the account belongs to several companies, let the user choose one
                                if (response.code == 10) {
                                    // An anonymous TypeToken subclass keeps the generic element
                                    // type, which a plain ArrayList.class would lose, so Gson
                                    // builds CompanyResponse elements.
                                    final Type companyType = new TypeToken<ArrayList<CompanyResponse>>() {
                                    }.getType();
                                    String json = JsonUtils.toJson(response.data);
                                    ArrayList<CompanyResponse> companyResponses = (ArrayList<CompanyResponse>) JsonUtils.getObject(json, companyType);
                                    companyList.postValue(companyResponses);
                                } else {
                                    ToastUtils.showLong(TextUtils.isEmpty(response.getMessage()) ? context.getString(R.string.tip_network_error_refresh) : response.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            // A parse or cast failure shows the general network-error toast
                            // instead of letting the exception escape the observer.
                            e.printStackTrace();
                            ToastUtils.showLong(context.getString(R.string.tip_network_error_refresh));
                        }
                    }

                    @Override
                    protected void onSuccess(Object data) {
                    }
                });
    }

    /**
     * Posts mobile and smsCode as a request body; a successful response is not stored or passed
     * anywhere.
     */
    public void loginForSms(Context context) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("mobile", inputPhone.getValue());
        params.put("smsCode", inputCode.getValue());

        ApiHelper.uplusApi().loginForSms(RequestBodyUtil.createRequest(params))
                .compose(Transformer.switchSchedulers(new LoadingDialog(context)))
                .subscribe(new BaseDataObserver<LoginResponseBean>() {
                    @Override
                    protected void onError(Throwable e, String message) {
                        ToastUtils.showLong(message);
                    }

                    @Override
                    protected void onSuccess(LoginResponseBean data) {
                    }
                });
    }

    /**
     * Sends the card value alongside the phone and SMS code; as with loginForSms, success produces
     * nothing.
     */
    public void loginForCard(Context context) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("mobile", inputPhone.getValue());
        params.put("smsCode", inputCode.getValue());
        params.put("cardPass", inputCard.getValue());

        ApiHelper.uplusApi().loginCard(RequestBodyUtil.createRequest(params))
                .compose(Transformer.switchSchedulers(new LoadingDialog(context)))
                .subscribe(new BaseDataObserver<LoginResponseBean>() {
                    @Override
                    protected void onError(Throwable e, String message) {
                        ToastUtils.showLong(message);
                    }

                    @Override
                    protected void onSuccess(LoginResponseBean data) {
                    }
                });
    }

    /**
     * Counts 60 seconds in 1-second ticks. postValue lets the LiveData hand each value to
     * observers on the main thread.
     */
    public void startCountDown() {
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeTimerLeft.postValue(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                codeTimerLeft.postValue(0L);
            }
        };
        codeTimer.start();
    }

}
