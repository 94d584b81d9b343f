/*
 * Handles app update checks and update downloads for the settings screen. checkUpdate asks the
 * server whether a newer version exists and passes a usable result to the caller's listener.
 * download builds its own HTTP client that reports byte progress to a listener. It writes the APK
 * into the temp directory on a background thread and starts installation. The path is checked
 * against the temp directory before any bytes are written.
 */
package com.telravex.module.user.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.telravex.common.net.ProgressResponseBody;
import com.telravex.common.net.TicketInterceptor;
import com.telravex.common.profile.ProfileManager;
import com.telravex.kernel.net.BaseDataObserver;
import com.telravex.kernel.net.Transformer;
import com.telravex.kernel.utils.FileUtils;
import com.telravex.kernel.utils.Utils;
import com.telravex.kernel.utils.ValidUtils;
import com.telravex.kernel.weight.LoadingDialog;
import com.telravex.module.user.net.ApiHelper;
import com.telravex.module.user.net.ApiService;
import com.telravex.module.user.net.response.VersionUpdateResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SettingModel extends ViewModel {

    public int updateNotificationId = 1000;

    public SettingModel() {
    }

    public interface UpdateResultListener {
        void onResult(VersionUpdateResponse resp);
    }

    /**
     * Sends the platform code "1" and the running version name. The listener runs only when
     * ValidUtils accepts the response, and errors are ignored, so on failure the caller hears
     * nothing.
     */
    public void checkUpdate(Context context, UpdateResultListener listener) {
        ApiHelper.uplusApi().checkUpdate("1", Utils.getVersionName())
                .compose(Transformer.switchSchedulers(new LoadingDialog(context).setTitleText("检查中...")))
                .subscribe(new BaseDataObserver<VersionUpdateResponse>() {
                    @Override
                    protected void onSuccess(VersionUpdateResponse data) {
                        if (ValidUtils.isValid(data)) {
                            listener.onResult(data);
                        }
                    }

                    @Override
                    protected void onError(Throwable e, String message) {

                    }
                });
    }

    /**
     * Builds a separate client rather than using ApiHelper so that a network interceptor can wrap
     * each response body. The listener sees bytes as they are read, with a 15-second connect
     * timeout and the base URL from the current profile.
     */
    public void download(String url, String versionName, ProgressResponseBody.ProgressListener listener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.addInterceptor(new TicketInterceptor());
        // wraps the response body so download progress is reported to the listener
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder().body(new ProgressResponseBody(originalResponse.body(), listener)).build();
            }
        });
        OkHttpClient okHttpClient = builder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ProfileManager.profile().getServiceBase());
        retrofitBuilder.client(okHttpClient);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = retrofitBuilder.build();

        // Error and completion are ignored, so a failed download only shows through the progress
        // listener, if at all.
        retrofit.create(ApiService.class).download(url).compose(Transformer.switchSchedulers()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                // The file name comes from versionName; for example, "2.1" gives update_2.1.apk in
                // the temp directory.
                String path = FileUtils.getTempPath() + File.separator + "update_" + versionName + ".apk";

                // The write runs on a single background thread, so reading the body, which can be
                // large, stays off the observer's thread.
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        // If versionName holds path parts such as "../", the canonical path falls
                        // outside the temp directory and nothing is written or installed.
                        if (!isInsideTempPath(path)) {
                            return null;
                        }

                        // The whole body is read into memory before writing, and installation
                        // starts only if the write reports success.
                        if (FileIOUtils.writeFileFromBytesByStream(path, responseBody.bytes())) {
                            AppUtils.installApp(path);
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {

                    }
                });
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Compares canonical paths so that "..", "." and symbolic links are resolved first. A
     * separator is added to the base so that, for a base of /tmp/t, /tmp/tx/a.apk does not count
     * as inside while /tmp/t/a.apk does.
     */
    private static boolean isInsideTempPath(String path) throws IOException {
        String base = new File(FileUtils.getTempPath()).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }
}
