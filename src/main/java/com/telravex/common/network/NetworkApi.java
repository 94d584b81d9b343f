/*
 * Process-wide network entry point that builds Retrofit services against three base URLs from the
 * current profile. Retrofit instances are cached per base URL plus service class, each with Gson
 * conversion, RxJava2 call adapters and an OkHttp client that has a 15-second connect timeout and
 * logging. applySchedulers runs work on the io pool and delivers on the main thread. It turns
 * BaseResponse codes of 500 or more into ServerException and hands errors to HttpErrorHandler.
 */
package com.telravex.common.network;

import com.telravex.common.network.errorhandler.ExceptionHandle;
import com.telravex.common.network.errorhandler.HttpErrorHandler;
import com.telravex.common.network.interceptor.LoggingInterceptorBak;
import com.telravex.common.profile.ProfileManager;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkApi {

    private OkHttpClient okHttpClient;
    /**
     * The key is the base URL joined with the service class name, so one interface used against
     * two hosts gets two Retrofit instances.
     */
    private final HashMap<String, Retrofit> retrofitHashMap = new HashMap<>();
    private INetworkRequiredInfo iNetworkRequiredInfo;

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first call to get.
     */
    private static final class InstanceHolder {
        static final NetworkApi INSTANCE = new NetworkApi();
    }

    public static NetworkApi get() {
        return InstanceHolder.INSTANCE;
    }

    public <T> T createApiService(final Class<T> service) {
        return getRetrofit(service, ProfileManager.profile().getServiceBase()).create(service);
    }

    public <T> T createAddressService(final Class<T> service) {
        return getRetrofit(service, ProfileManager.profile().getAddressUrl()).create(service);
    }

    public <T> T createStatisticsService(final Class<T> service) {
        return getRetrofit(service, ProfileManager.profile().getStatisticsUrl()).create(service);
    }

    private Retrofit getRetrofit(Class<?> service, String url) {
        // On a cache hit the stored Retrofit is returned; on a miss one is built and stored under
        // the same key.
        if (retrofitHashMap.get(url + service.getName()) != null) {
            return retrofitHashMap.get(url + service.getName());
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(url);
        builder.client(getOkHttpClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        Retrofit retrofit = builder.build();
        retrofitHashMap.put(url + service.getName(), retrofit);
        return retrofit;
    }

    public <T> ObservableTransformer<T, T> applySchedulers(final Observer<T> observer) {
        return upstream -> {
            // The error check sits after observeOn, so it runs on the main thread.
            // onErrorResumeNext comes last, so HttpErrorHandler also receives the ServerException
            // thrown by the map step.
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    //判断结果
                    .map(getAppErrorHandler())
                    //异常处理
                    .onErrorResumeNext(new HttpErrorHandler());
            try {
                // The transformer subscribes the given observer itself and also returns the
                // observable; an exception thrown synchronously by subscribe is printed, not
                // propagated.
                observable.subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return observable;
        };
    }

    /**
     * 验证返回错误码
     *
     * @param <T> 泛型
     * @return 结果
     */
    protected <T> Function<T, T> getAppErrorHandler() {
        return response -> {
            // A BaseResponse with code 503 and a null message becomes a ServerException with code
            // 503 and an empty message; code 200, or a value that is not a BaseResponse, passes
            // through unchanged.
            if (response instanceof BaseResponse && ((BaseResponse) response).code >= 500) {
                ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException();
                exception.code = ((BaseResponse) response).code;
                exception.message = ((BaseResponse) response).message != null ? ((BaseResponse) response).message : "";
                throw exception;
            }
            return response;
        };
    }

    public void init(INetworkRequiredInfo iNetworkRequiredInfo) {
        this.iNetworkRequiredInfo = iNetworkRequiredInfo;
    }

    private OkHttpClient getOkHttpClient() {
        //定制OkHttp
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        //全局的连接超时时间
        httpClientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        httpClientBuilder.addInterceptor(new LoggingInterceptorBak());
        // Each call builds a new client, and the field keeps the most recent one.
        okHttpClient = httpClientBuilder.build();
        return okHttpClient;
    }
}
