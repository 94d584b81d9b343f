// Stand-in for Tencent TRTC (not served): the real-time audio/video room. Plain stand-in written
// from the callers: there is no media server, camera or microphone here; enterRoom checks the
// params, records the room and answers the listener with onEnterRoom (or onError), exitRoom with
// onExitRoom, on the main thread. A local preview puts a GL render view into its view, as the SDK
// does (nothing is drawn); audio and remote views are only recorded; a remote user joins or leaves
// only through remoteUserEnter/remoteUserLeave, called by a run or a test.
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.TXLiteAVCode;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.liteav.renderer.TXCGLSurfaceView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {

    /** onExitRoom reason: the user called exitRoom. */
    private static final int EXIT_REASON_USER = 0;

    private static TRTCCloud instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams roomParams;
    private int appScene;
    private TRTCCloudDef.TRTCVideoEncParam videoEncParam;
    private TRTCCloudDef.TRTCRenderParams localRenderParams;
    private TXCloudVideoView localPreviewView;
    private boolean localAudio;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        videoEncParam = param;
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
        localRenderParams = params;
    }

    /**
     * No server is contacted in this stub: only the params are checked. Success reports the
     * milliseconds until the posted callback runs (at least 1), while TRTC reports the time its
     * real room entry took. A failed check sends onError and then onEnterRoom with
     * ERR_ROOM_ENTER_FAIL.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams param, int scene) {
        long start = SystemClock.elapsedRealtime();
        String problem = checkParams(param);
        if (problem != null) {
            mainHandler.post(() -> {
                TRTCCloudListener l = listener;
                if (l != null) {
                    l.onError(TXLiteAVCode.ERR_ROOM_ENTER_FAIL, problem, new Bundle());
                    l.onEnterRoom(TXLiteAVCode.ERR_ROOM_ENTER_FAIL);
                }
            });
            return;
        }
        roomParams = param;
        appScene = scene;
        mainHandler.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null && roomParams == param) {
                l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            }
        });
    }

    public void exitRoom() {
        if (roomParams == null) {
            return;
        }
        roomParams = null;
        remoteViews.clear();
        mainHandler.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                l.onExitRoom(EXIT_REASON_USER);
            }
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
        localPreviewView = view;
        if (view != null && view.getGLSurfaceView() == null) {
            view.addVideoView(new TXCGLSurfaceView(view.getContext()));
        }
    }

    public void stopLocalPreview() {
        localPreviewView = null;
    }

    /**
     * In this stub the quality is ignored and no microphone is opened, while TRTC starts capturing
     * and sending audio at that quality.
     */
    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    /**
     * This stub only records the view. The streamType is ignored and nothing is drawn, while TRTC
     * renders that user's stream into the view.
     */
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        remoteViews.remove(userId);
    }

    /**
     * The stand-in's own entry for a run or a test: the remote user (the doctor) enters the room and
     * sends video, as the media server would report it.
     */
    public void remoteUserEnter(String userId) {
        mainHandler.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null && roomParams != null) {
                l.onRemoteUserEnterRoom(userId);
                l.onUserVideoAvailable(userId, true);
            }
        });
    }

    /** The stand-in's own entry for a run or a test: the remote user leaves the room. */
    public void remoteUserLeave(String userId, int reason) {
        mainHandler.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null && roomParams != null) {
                l.onRemoteUserLeaveRoom(userId, reason);
            }
        });
    }

    /** The room entered last, or null outside a room. */
    public TRTCCloudDef.TRTCParams getRoomParams() {
        return roomParams;
    }

    private static String checkParams(TRTCCloudDef.TRTCParams param) {
        if (param == null) {
            return "no room params";
        }
        if (param.sdkAppId <= 0) {
            return "invalid sdkAppId " + param.sdkAppId;
        }
        if (param.userId == null || param.userId.isEmpty() || param.userSig == null || param.userSig.isEmpty()) {
            return "userId or userSig is empty";
        }
        if (param.roomId <= 0) {
            return "invalid roomId " + param.roomId;
        }
        return null;
    }
}
