/*
 * Builds Retrofit service proxies for each backend address in the current profile. Every service
 * gets a client derived from one shared OkHttpClient, with its own timeouts, the caller's
 * interceptor and a MonitorInterceptor that records each exchange in the application's monitor
 * list and, for services that report errors, broadcasts failed HTTP statuses. Services return
 * RxJava 2 types and convert bodies with Gson.
 */
package com.telravex.common.net;

import android.content.ComponentName;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.telravex.common.profile.ProfileManager;
import com.telravex.kernel.base.BaseApplication;
import com.telravex.kernel.net.NetDataMonitor;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 服务工厂，每个方法对应 IProfile 中的一个服务地址
 */
public class NetworkApi {

    /**
     * Shared by every service; each call derives its own client from it, so the connection pool
     * and dispatcher are reused.
     */
    private final OkHttpClient baseClient = new OkHttpClient();

    private static final class InstanceHolder {
        /**
         * The holder is initialized on the first get call, so the instance and its shared client
         * are made once, when first needed.
         */
        static final NetworkApi INSTANCE = new NetworkApi();
    }

    public static NetworkApi get() {
        return InstanceHolder.INSTANCE;
    }

    public <T> T createApiService(Class<T> service, Interceptor interceptor) {
        // The base address is read once, when the service is built; later profile changes do not
        // reach services already created.
        return create(service, ProfileManager.profile().getServiceBase(), interceptor, HttpHelper.DEFAULT_TIMEOUT, true);
    }

    /**
     * The service's calls pass the full address with @Url, so the base is only Retrofit's
     * required default.
     */
    public <T> T createNotificationService(Class<T> service, Interceptor interceptor, int timeoutSeconds) {
        return create(service, ProfileManager.profile().getMedUrl(), interceptor, timeoutSeconds, true);
    }

    /**
     * Errors of the statistics service are not reported, since the report itself goes through it.
     */
    public <T> T createStatisticsService(Class<T> service, Interceptor interceptor) {
        return create(service, ProfileManager.profile().getStatisticsUrl(), interceptor, HttpHelper.DEFAULT_TIMEOUT, false);
    }

    public <T> T createAddressService(Class<T> service, Interceptor interceptor) {
        return create(service, ProfileManager.profile().getAddressUrl(), interceptor, HttpHelper.DEFAULT_TIMEOUT, true);
    }

    public <T> T createSdkVideoService(Class<T> service, Interceptor interceptor) {
        return create(service, ProfileManager.profile().getSdkVideoServiceUrl(), interceptor, HttpHelper.DEFAULT_TIMEOUT, true);
    }

    public <T> T createImService(Class<T> service, Interceptor interceptor) {
        return create(service, ProfileManager.profile().getImServiceUrl(), interceptor, HttpHelper.DEFAULT_TIMEOUT, true);
    }

    private <T> T create(Class<T> service, String baseUrl, Interceptor interceptor, long timeoutSeconds, boolean reportError) {
        // Timeouts apply separately to connect, read and write. Application interceptors run in
        // the order added, so the caller's interceptor wraps MonitorInterceptor, which sees the
        // request with the caller's changes; OkHttp rejects a null interceptor.
        OkHttpClient client = baseClient.newBuilder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(new MonitorInterceptor(reportError))
                .build();
        // Retrofit rejects a base address whose path does not end in '/'.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * 记录每次请求到网络监控列表；HTTP 状态码出错时广播给 HttpErrorReportReceiver
     */
    private static final class MonitorInterceptor implements Interceptor {
        /**
         * 1024 * 1024 = 1,048,576 bytes; peekBody copies at most this much, so larger bodies are
         * cut short in the record and the report while the caller still reads the full body.
         */
        private static final long MAX_BODY = 1024 * 1024;
        private final boolean reportError;

        MonitorInterceptor(boolean reportError) {
            this.reportError = reportError;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Date date = new Date();
            long start = System.currentTimeMillis();
            Response response = chain.proceed(request);
            // proceed returns once the response headers arrive, so loadedTime excludes reading the
            // body; an IOException from proceed skips the record entirely.
            long loadedTime = System.currentTimeMillis() - start;

            String body = response.peekBody(MAX_BODY).string();
            HttpUrl url = request.url();
            List<NetDataMonitor> list = BaseApplication.i().getNetDataMonitorList();
            // Calls can run on several threads at once; the lock keeps each entry's index equal to
            // its position, numbering entries 0, 1, 2 in order.
            synchronized (list) {
                list.add(new NetDataMonitor(list.size(), request.method(),
                        url.scheme() + "://" + url.host() + ":" + url.port(), url.encodedPath(),
                        date, loadedTime, body));
            }

            // isSuccessful covers 200 to 299, so redirects and error statuses are both reported.
            if (reportError && !response.isSuccessful()) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(AppUtils.getAppPackageName(), "com.telravex.module.user.receiver.HttpErrorReportReceiver"));
                intent.putExtra("url", url.toString());
                intent.putExtra("code", response.code());
                intent.putExtra("responseParams", body);
                intent.putExtra("requestParams", requestBody(request));
                BaseApplication.i().sendBroadcast(intent);
            }
            return response;
        }

        private String requestBody(Request request) throws IOException {
            // writeTo serializes the body into a buffer that is read back as UTF-8 text, so binary
            // content comes out as those bytes decoded.
            if (request.body() == null) {
                return "";
            }
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            return buffer.readUtf8();
        }
    }
}
