/*
 * Tests of the network layer. The first builds a Retrofit service from NetworkApi against a local
 * server whose base URL is put in the dev.server.url property, calls a path the server answers
 * with 404, and checks three results: the observer's error message, the last NetDataMonitor entry,
 * and a broadcast to the HTTP error report receiver. The second sends a request through an OkHttp
 * client that has DeviceInfoInterceptor followed by a capturing interceptor, and checks the
 * device-info JSON header built from the stored user, the stored launch gen and the stored
 * location. Neither test touches the real network.
 */
package com.telravex.common.net;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telravex.host.ReplacementServer;
import com.telravex.kernel.base.BaseApplication;
import com.telravex.kernel.net.BaseDataObserver;
import com.telravex.kernel.net.BaseResponse;
import com.telravex.kernel.net.NetDataMonitor;
import com.telravex.kernel.net.Transformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.http.GET;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkApiTest {

    /**
     * A Retrofit interface with one GET, so that the failing call has a known path to compare with
     * the monitor's record.
     */
    interface Probe {
        @GET("user/v1/nothing")
        Observable<BaseResponse<Object>> nothing();
    }

    @Test
    public void httpErrorsReachTheObserverAndAreMonitoredAndReported() throws Exception {
        ReplacementServer server = new ReplacementServer();
        // The property is set before NetworkApi.get() creates the service, so the call goes to
        // this server.
        System.setProperty("dev.server.url", server.start());
        try {
            // A one-element array lets the anonymous observer store the message, and a non-null
            // value ends the wait loop.
            String[] error = new String[1];
            NetworkApi.get().createApiService(Probe.class, new DeviceInfoInterceptor()).nothing()
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new BaseDataObserver<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                        }

                        @Override
                        protected void onError(Throwable t, String errorMsg) {
                            error[0] = errorMsg;
                        }
                    });
            // Waits at most 400 × 50 ms = 20 seconds, idling the main looper each time so that
            // callbacks queued there get to run.
            for (int i = 0; i < 400 && error[0] == null; i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            // A 404 response reaches onError with the status code inside the message rather than
            // reaching onSuccess.
            assertEquals("网络错误(404)", error[0]);
            List<NetDataMonitor> calls = BaseApplication.i().getNetDataMonitorList();
            // The last monitor entry records the request path with a leading slash, without the
            // host.
            assertEquals("/user/v1/nothing", calls.get(calls.size() - 1).getMethod());
            assertEquals("GET", calls.get(calls.size() - 1).getReqMethod());

            List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            Intent report = sent.get(sent.size() - 1);
            // The error report goes out as an explicit broadcast to a named receiver class,
            // carrying the HTTP code as the "code" extra.
            assertEquals("com.telravex.module.user.receiver.HttpErrorReportReceiver", report.getComponent().getClassName());
            assertEquals(404, report.getIntExtra("code", 0));
        } finally {
            server.stop();
        }
    }

    @Test
    public void deviceInfoCarriesTheLaunchGenAndTheUser() throws Exception {
        // The third argument true makes SPUtils commit the value synchronously, so the interceptor
        // reads it on the very next call.
        SPUtils.getInstance().put("logged_user_key", "{\"id\":7,\"phone\":\"13800000000\"}", true);
        SPUtils.getInstance().put("last_location", "{\"city\":\"杭州市\",\"lat\":30.2,\"lon\":120.1}", true);
        Request[] seen = new Request[1];
        // The capturing interceptor runs after DeviceInfoInterceptor, so it sees the header, and
        // it returns a ready 200 response so no connection is opened.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new DeviceInfoInterceptor()).addInterceptor(chain -> {
            seen[0] = chain.request();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "{}")).build();
        }).build();
        client.newCall(new Request.Builder().url("http://127.0.0.1/").build()).execute();

        JsonObject info = JsonParser.parseString(seen[0].header("device-info")).getAsJsonObject();
        String gen = SPUtils.getInstance().getString("APPLICATION_LIFECYCLE_GEN_KEY");
        // The gen value must be present and not empty, because the header's genNo is compared with
        // it.
        assertFalse(gen.isEmpty());
        assertEquals(gen, info.get("genNo").getAsString());
        assertEquals("7", info.get("userId").getAsString());
        assertEquals("13800000000", info.get("mobile").getAsString());
        // The city is sent URL-encoded as UTF-8, so only an encoded prefix is compared and not the
        // raw city text.
        assertTrue(info.get("city").getAsString().startsWith("%E6%9D%AD"));
    }
}
