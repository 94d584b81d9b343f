/*
 * Runs a one-to-one video call with the doctor on top of the TRTC SDK. Permissions are checked
 * first, then the SDK app id and user signature are fetched through TRTCViewModel, the room is
 * entered, and a signalling invite goes to the doctor once entry succeeds. A nested listener
 * passes SDK callbacks back to the activity, which moves the local preview and the remote stream
 * between a big view and a small draggable view. Minimizing moves the render surface into a system
 * overlay window, and a click on that window moves it back. Every exit path goes through
 * realExitRoom, which tears down the SDK, the shared TRTCConstant flags and the overlay.
 */
package com.telravex.sdkbiz.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.TXLiteAVCode
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.liteav.renderer.TXCGLSurfaceView
import com.tencent.qcloud.tuikit.tuichat.bean.CallModel
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.tencent.trtc.base.util.TRTCLogger
import com.callanex.videocall.consts.TRTCConstant
import com.callanex.videocall.widget.floatview.FloatingListener
import com.telravex.kernel.base.BaseFullScreenActivity
import com.telravex.kernel.utils.PxUtils
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.databinding.ActivityVideoCallingBinding
import com.telravex.sdkbiz.view.viewmodel.ServiceGuideViewModel
import com.telravex.sdkbiz.view.viewmodel.TRTCViewModel

import java.lang.ref.WeakReference
import java.util.Timer

import kotlin.concurrent.fixedRateTimer

/**
 * 远程视频通话页
 *
 **/
class VideoCallActivity :
    BaseFullScreenActivity<ServiceGuideViewModel, ActivityVideoCallingBinding>() {
    /**
     * Starts false. Each changeVideoContainer call flips it: when true the local preview is in the
     * big view and the remote stream is in the small view.
     */
    private var isChanged = false
    private var isLocalPreview = false
    /**
     * Root of the overlay window; non-null means it is attached to mWindowManager and must be
     * removed before the call ends.
     */
    private var mFloatingLayout: View? = null
    private var mFloatCloudVideoView: TXCloudVideoView? = null
    private var mTRTCCloud: TRTCCloud? = null
    private var mTXDeviceManager: TXDeviceManager? = null
    private var mUserCount = 0
    private var mRoomId: String? = null
    private var mIsFrontCamera = true
    private val mRemoteUidList: MutableList<String> = ArrayList()
    private val mRemoteViewList: MutableList<TXCloudVideoView> = ArrayList()
    /**
     * Empty until userVideoAvailable reports a remote user; initFloating and the overlay click
     * handler use emptiness to choose which surface to move.
     */
    private var remoteUid: String = ""
    /**
     * User id whose stream is in the big view; initFloating compares it with the local user id to
     * choose between the texture view and the GL surface.
     */
    private var currentBigUserId: String? = null
    private var wmParams: WindowManager.LayoutParams? = null
    private var mWindowManager: WindowManager? = null
    private var inflater: LayoutInflater? = null
    private var timer: Timer? = null
    /**
     * Counts granted entries from one permission result; onRequestPermissionsResult resets it to 0
     * after each result.
     */
    var mGrantedCount = 0
    /**
     * Set when a permission or overlay request is issued, and cleared once
     * onRequestPermissionsResult has handled the answer.
     */
    var isPermissionRequire = false

    override fun getLayoutId(): Int = R.layout.activity_video_calling

    //超时时间
    private val TIME_OUT_COUNT = 30


    /**
     * requestWindowFeature only works before content is added to the window, so it runs ahead of
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //保持屏幕常亮
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    /**
     * A hang-up launch is handled before any listener is wired, so the activity exits at once.
     * Otherwise the room id is resolved and, if every permission is already held, the parameter
     * fetch starts. If not, onRequestPermissionsResult continues the flow.
     */
    override fun initView() {
        setFullscreen(true, true)
        if (intent.getStringExtra("op") == "hangUp") {
            exitRoom()
            return
        }
        //最小化
        binding?.mBtnVideoMinimized?.setOnClickListener {
            requestDrawOverLays()
        }
        //挂断
        binding?.mBtnVideoHangup?.setOnClickListener {
            exitRoom()
        }
        //大小窗口切换
        binding?.mLocalCloudVideoView?.setOnClickListener { changeVideoContainer() }
        //摄像头切换
        binding?.mBtnVideoSwitchCamera?.setOnClickListener {
            // The flag is flipped first so that later startLocalPreview calls reopen the camera
            // that is now active.
            mIsFrontCamera = !mIsFrontCamera
            mTXDeviceManager?.switchCamera(mIsFrontCamera)
        }

        //房间号
        mRoomId = intent.getStringExtra("roomId")
        // Falls back to the order's room id, then to an empty string, which enterRoom turns into
        // room -1.
        if (mRoomId.isNullOrEmpty()) {
            mRoomId =
                BusinessFlown.orderBaseInfo?.spys?.roomId ?: ""
        }

        //用户ID赋值
        TRTCConstant.userId = BusinessFlown.userInfo?.userId.toString()
        //鉴权才能进入页面
        if (checkPermission()) {
            getTRTCParams()
        }
    }

    /**
     *隐藏虚拟键和状态
     */
    private fun setFullscreen(isShowStatusBar: Boolean, isShowNavigationBar: Boolean) {
        // Called here as (true, true), so only LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION,
        // LAYOUT_FULLSCREEN and IMMERSIVE_STICKY are set. Content is drawn behind both bars while
        // the bars stay visible; passing false would add FULLSCREEN or HIDE_NAVIGATION.
        var option = 0
        option = if (!isShowStatusBar) {
            option or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        } else {
            option or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        if (!isShowNavigationBar) {
            option = option or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        window.decorView.systemUiVisibility = option
        actionBar?.hide()
        setNavigationStatusColor(Color.TRANSPARENT)
    }

    /**
     *颜色透明
     */
    private fun setNavigationStatusColor(color: Int) {
        // Setting the system bar colors requires API 21, and the DRAWS_SYSTEM_BAR_BACKGROUNDS flag
        // must be set for them to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = color
            window.statusBarColor = color
        }
    }

    /**
     *呼叫医生进入房间
     */
    private fun enterRoom() {
        // The drag gesture goes on the small view, which also swaps the two views on a tap.
        mRemoteViewList.add(binding.mRemoteCloudVideoView)
        val anchor = binding?.mLocalCloudVideoView
        initGestureListener(anchor)
        (binding?.mLocalCloudVideoView?.layoutParams is FrameLayout.LayoutParams)
        //创建 TRTCCloud 单例
        mTRTCCloud = TRTCCloud.sharedInstance(this)
        // The listener is attached before enterRoom so that onEnterRoom and the later callbacks
        // reach this activity.
        mTRTCCloud?.setListener(
            TRTCCloudImplListener(
                this, mTRTCCloud, mRemoteUidList, mRemoteViewList, mUserCount
            )
        )
        //设置美颜manager
        mTXDeviceManager = mTRTCCloud?.deviceManager
        val mTXBeautyManager = mTRTCCloud?.beautyManager
        mTXBeautyManager?.setBeautyStyle(1)
        mTXBeautyManager?.setBeautyLevel(5f)

        //本地视频编码参数设置，设置视频具体的分辨率大小和质量
        val encParam = TRTCCloudDef.TRTCVideoEncParam()
        // Encodes at 15 fps and 1000 kbps in portrait mode, and lets the SDK lower the resolution
        // when the network requires it.
        encParam.videoResolution = 64
        encParam.videoFps = 15
        encParam.videoBitrate = 1000
        encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
        encParam.enableAdjustRes = true
        mTRTCCloud?.setVideoEncoderParam(encParam)

        //该机型的本地画面需要旋转90度
        if (Build.MODEL == "XDH-0F-A1") {
            val renderParams = TRTCCloudDef.TRTCRenderParams()
            renderParams.rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_90
            mTRTCCloud?.setLocalRenderParams(renderParams)
        }

        val param = TRTCCloudDef.TRTCParams()
        param.sdkAppId = TRTCConstant.sdkAppId
        param.userId = TRTCConstant.userId
        // A numeric id such as "12345" becomes 12345; an empty or non-numeric id such as "abc"
        // becomes -1.
        param.roomId = mRoomId?.toIntOrNull() ?: -1
        //服务端签发的用户签名
        param.userSig = TRTCConstant.userSig

        mTRTCCloud?.enterRoom(param, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)
        // Shared flag that other code can read to tell that a call is in progress; realExitRoom
        // clears it.
        TRTCConstant.isCalling = true
    }

    /**
     *进入房间成功
     */
    fun enterRoomSuccess() {
        isLocalPreview = true
        currentBigUserId = TRTCConstant.userId
        mTRTCCloud?.startLocalPreview(mIsFrontCamera, binding?.mRemoteCloudVideoView)
        mTRTCCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        //通知医生
        notifyDoctor()
    }

    /**
     *呼叫医生成功后即对方用户进入后的视频效果
     */
    fun userEnter(remoteUserId: String) {
        binding?.mLocalCloudVideoView?.visibility = View.VISIBLE
        binding?.mLayoutSwitchCamera?.visibility = View.VISIBLE
        currentBigUserId = remoteUserId
        mTRTCCloud?.stopLocalPreview()
        mTRTCCloud?.startLocalPreview(mIsFrontCamera, binding?.mLocalCloudVideoView)
        mTRTCCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        startTimer()
    }

    /**
     *对方用户是否正在发视屏
     */
    fun userVideoAvailable(remoteUid: String, available: Boolean) {
        this.remoteUid = remoteUid
        val renderView =
            if (TRTCConstant.isShowFloatWindow) mFloatCloudVideoView else binding?.mRemoteCloudVideoView
        if (available) {
            mTRTCCloud?.startRemoteView(
                remoteUid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, renderView
            )
        } else {
            mTRTCCloud?.stopRemoteView(remoteUid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
        }
    }

    /**
     *退出房间
     */
    fun exitRoom() {
        realExitRoom()
        finish()
    }

    /**
     * The SDK is stopped and the listener is detached before the shared instance is destroyed, so
     * late callbacks no longer reach this activity. The shared flags are then reset, the timer is
     * stopped, and any attached overlay is removed from the window manager.
     */
    private fun realExitRoom() {
        mTRTCCloud?.stopLocalAudio()
        mTRTCCloud?.stopLocalPreview()
        mTRTCCloud?.exitRoom()
        mTRTCCloud?.setListener(null)
        remoteUid = ""
        mTRTCCloud = null
        TRTCCloud.destroySharedInstance()
        TRTCConstant.isCalling = false
        TRTCConstant.isShowFloatWindow = false
        stopTimer()
        if (mFloatingLayout != null) {
            mWindowManager?.removeView(mFloatingLayout)
            mFloatingLayout = null
        }
    }

    /**
     * The timer thread is not a daemon, so it is cancelled here; otherwise it would keep posting
     * ticks after the activity is gone.
     */
    override fun onDestroy() {
        stopTimer()
        super.onDestroy()
    }

    /**
     * When an existing instance receives a new intent, a hang-up request ends the call just as it
     * does in initView.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getStringExtra("op") == "hangUp") {
            exitRoom()
        }
    }

    /**
     * Both streams are stopped, then each is restarted in the other view. Example: with isChanged
     * false, the local preview moves to the big view and the remote stream to the small one,
     * currentBigUserId becomes the local id, and isChanged becomes true.
     */
    private fun changeVideoContainer() {
        mTRTCCloud?.stopRemoteView(remoteUid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
        mTRTCCloud?.stopLocalPreview()
        if (isChanged) {
            mTRTCCloud?.startLocalPreview(mIsFrontCamera, binding?.mLocalCloudVideoView)
            mTRTCCloud?.startRemoteView(
                remoteUid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, binding?.mRemoteCloudVideoView
            )
            currentBigUserId = remoteUid
        } else {
            mTRTCCloud?.startLocalPreview(mIsFrontCamera, binding?.mRemoteCloudVideoView)
            mTRTCCloud?.startRemoteView(
                remoteUid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, binding?.mLocalCloudVideoView
            )
            currentBigUserId = TRTCConstant.userId
        }
        isChanged = !isChanged
    }

    //拨打电话时的计时器
    private var mTimeCount = 0
    /**
     * Any earlier timer is cancelled first, so calling this again does not leave two timers
     * running. It ticks at once and then every 1000 ms; the post-increment runs on the UI thread,
     * so the first text shows count 0.
     */
    private fun startTimer() {
        stopTimer()
        mTimeCount = 0
        timer = fixedRateTimer("time-count-thread", false, 0L, 1000L) {
            this@VideoCallActivity.runOnUiThread {
                binding?.mVideoCalledTime?.visibility = View.VISIBLE
                val timeStr = getShowTime(mTimeCount++)
                binding?.mVideoCalledTime?.text = timeStr
            }
        }
    }

    private fun stopTimer() {
        timer?.cancel()
    }

    /**
     * Splits seconds into minutes and seconds for the format string. Example: 125 gives 2 and 5.
     */
    internal fun getShowTime(count: Int): String {
        return getString(
            com.tencent.trtc.videocall.R.string.videocall_called_time_format,
            count / 60,
            count % 60
        )
    }

    /**
     *视频的手势操作
     */
    private fun initGestureListener(view: View?) {
        val gestureDetector = GestureDetector(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    view?.performClick()
                    return false
                }

                override fun onScroll(
                    e1: MotionEvent,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // Only FrameLayout params carry margins to move. Margins are shifted by the
                    // distance from the gesture's first touch to the current event.
                    val params = view?.layoutParams
                    if (params is FrameLayout.LayoutParams) {
                        val layoutParams = params as FrameLayout.LayoutParams
                        var left = (layoutParams.leftMargin + (e2.x - e1.x)).toInt()
                        var top = (layoutParams.topMargin + (e2.y - e1.y)).toInt()
                        // Left is clamped to [0, screen width − view width]. Example: on a
                        // 1080-px-wide screen with a 300-px view, left 900 becomes 780. Top is
                        // only capped at the bottom edge.
                        if (left < 0) {
                            left = 0
                        }
                        if (left > ScreenUtils.getScreenWidth() - (view?.width ?: 0)) {
                            left = ScreenUtils.getScreenWidth() - (view?.width ?: 0)
                        }
                        if (top > ScreenUtils.getScreenHeight() - (view?.height ?: 0)) {
                            top = ScreenUtils.getScreenHeight() - (view?.height ?: 0)
                        }
                        // Top is never raised to 0, so a drag that would put the view above the
                        // top edge fails this check and the view stays where it was.
                        if (left <= ScreenUtils.getScreenWidth() - (view?.width ?: 0) && left >= 0 && top >= 0 && top <= ScreenUtils.getScreenHeight() - (view?.height
                                ?: 0)
                        ) {
                            layoutParams.leftMargin = left
                            layoutParams.topMargin = top
                            view?.layoutParams = layoutParams
                        }
                    }
                    return true
                }

                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }
            })
        // Returning the detector's result lets onDown's true claim the whole gesture for this
        // view.
        view?.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(
                event
            )
        }
    }

    /**
     * The application context's window manager is used so the overlay stays on screen while the
     * task is in the background.
     */
    private fun initWindow() {
        //获取WindowManager
        mWindowManager = applicationContext.getSystemService(WINDOW_SERVICE) as WindowManager
        //设置LayoutParams(全局变量）相关参数
        wmParams = getWParams()
        wmParams?.gravity = Gravity.START or Gravity.TOP
        //以屏幕左上角为原点，设置x、y初始值，相对于gravity
        wmParams?.x = ScreenUtils.getScreenWidth() - PxUtils.dp2px(89f)
        wmParams?.y = PxUtils.dp2px(62f)
        wmParams?.alpha = 1f
        wmParams?.format = PixelFormat.TRANSLUCENT // 背景透明

        //获取浮动窗口视图所在布局
        inflater = LayoutInflater.from(applicationContext)
        mFloatingLayout =
            inflater?.inflate(com.tencent.trtc.videocall.R.layout.trtc_view_float_video_layout, null)
        mWindowManager?.addView(mFloatingLayout, wmParams)
    }

    /**
     * Also stores the new params in wmParams, which FloatingListener later uses to move the
     * window.
     */
    private fun getWParams(): WindowManager.LayoutParams? {
        wmParams = WindowManager.LayoutParams()
        //设置window type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            wmParams?.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        //设置窗口标志
        wmParams?.flags =
            (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        //调整悬浮窗大小
        wmParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being not focusable and not touch-modal, the overlay takes no key input, and touches
        // outside it go to the windows below.
        wmParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return wmParams
    }

    /**
     * Moves the render surface that already exists out of the big view and into the floating view,
     * so the stream keeps drawing without being restarted. When remoteUid is empty, or the local
     * user is in the big view, the GL surface is moved. When the remote user is in the big view,
     * the texture view is tried first and the GL surface is the fallback.
     */
    private fun initFloating() {
        mFloatCloudVideoView =
            mFloatingLayout?.findViewById(R.id.mFloatCloudVideoView)
        if (remoteUid.isEmpty()) {
            val glSurfaceView: TXCGLSurfaceView? = binding?.mRemoteCloudVideoView?.glSurfaceView
            if ((glSurfaceView != null) && (glSurfaceView.parent != null)) {
                (glSurfaceView.parent as ViewGroup).removeView(glSurfaceView)
                mFloatCloudVideoView?.addVideoView(glSurfaceView)
            }
        } else if (TRTCConstant.userId != currentBigUserId) {
            val textureView: TextureView? = binding?.mRemoteCloudVideoView?.videoView
            if ((textureView != null) && (textureView.parent != null)) {
                (textureView.parent as ViewGroup).removeView(textureView)
                mFloatCloudVideoView?.addVideoView(textureView)
            } else {
                val glSurfaceView: TXCGLSurfaceView? = binding?.mRemoteCloudVideoView?.glSurfaceView
                if ((glSurfaceView != null) && (glSurfaceView.parent != null)) {
                    (glSurfaceView.parent as ViewGroup).removeView(glSurfaceView)
                    mFloatCloudVideoView?.addVideoView(glSurfaceView)
                }
            }
        } else {
            val glSurfaceView: TXCGLSurfaceView? = binding?.mRemoteCloudVideoView?.glSurfaceView
            if ((glSurfaceView != null) && (glSurfaceView.parent != null)) {
                (glSurfaceView.parent as ViewGroup).removeView(glSurfaceView)
                mFloatCloudVideoView?.addVideoView(glSurfaceView)
            }
        }
        // From here on, userVideoAvailable renders into the floating view.
        TRTCConstant.isShowFloatWindow = true
        mFloatingLayout?.setOnTouchListener(FloatingListener(this, mFloatingLayout, wmParams, mWindowManager))
        mFloatingLayout?.setBackgroundResource(com.tencent.trtc.videocall.R.drawable.trtc_float_layout_background_12_0)
        // The click brings the activity back to the front and moves the surface back into the big
        // view, using the same branch choice as above. It then removes the overlay and clears the
        // flag so that rendering targets the big view again.
        mFloatingLayout?.setOnClickListener {
            val intent = Intent(this, VideoCallActivity::class.java)
            startActivity(intent)
            if (mFloatingLayout != null) {
                if (remoteUid.isEmpty()) {
                    val glSurfaceView: TXCGLSurfaceView? = mFloatCloudVideoView?.glSurfaceView
                    val parent: ViewParent? = glSurfaceView?.parent
                    (parent as ViewGroup).removeView(glSurfaceView)
                    binding?.mRemoteCloudVideoView?.addVideoView(glSurfaceView)
                } else if (TRTCConstant.userId != currentBigUserId) {
                    val textureView: TextureView? = mFloatCloudVideoView?.videoView
                    if ((textureView != null) && (textureView.parent != null)) {
                        val parent: ViewParent? = textureView.parent
                        (parent as ViewGroup).removeView(textureView)
                        binding?.mRemoteCloudVideoView?.addVideoView(textureView)
                    }
                } else {
                    val glSurfaceView: TXCGLSurfaceView? = mFloatCloudVideoView?.glSurfaceView
                    val textureView: TextureView? = mFloatCloudVideoView?.videoView
                    val parent: ViewParent? = glSurfaceView?.parent
                    (parent as ViewGroup).removeView(glSurfaceView)
                    binding?.mRemoteCloudVideoView?.addVideoView(glSurfaceView)
                }
                mWindowManager?.removeView(mFloatingLayout)
                mFloatingLayout = null
                TRTCConstant.isShowFloatWindow = false
            }
        }
    }

    /**
     * Without overlay permission on API 23 and above, only the system settings page is opened and
     * the overlay is not shown. Otherwise the task moves to the background and the overlay is
     * built. initWindow must run first because initFloating looks up views inside mFloatingLayout.
     */
    private fun requestDrawOverLays() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                    "package:$packageName"
                )
            )
            startActivityForResult(intent,
                OVERLAY_PERMISSION_REQ_CODE
            )
        } else {
            moveTaskToBack(true)
            initWindow()
            initFloating()
        }
    }

    /**
     *调接口获取TRTC参数
     */
    private fun getTRTCParams() {
        TRTCViewModel().getTRTCParams(TRTCConstant.userId)
            .observe(this, Observer {
                if (checkPermission()){
                    if (!it.sdkAppId.isNullOrEmpty()) TRTCConstant.sdkAppId =
                        it.sdkAppId?.toInt()!!
                    TRTCConstant.userSig = it.userSig?.sign ?: ""
                    enterRoom()
                }
            })
    }

    /**
     *呼叫用户后显示TIM消息
     */
    private fun notifyDoctor() {
        ToastUtils.showShort("正在帮你接通医生")
        val user: String =
            BusinessFlown.orderBaseInfo?.gywz?.doctor.toString()
        val roomId: String = mRoomId ?: ""

        sendModel(user, roomId)
    }

    /**
     *组装TIM聊天通道
     */
    private fun sendModel(user: String, roomId: String): String {
        //构造信令
        val map = HashMap<String, Any>()
        map[CallModel.SIGNALING_EXTRA_KEY_VERSION] = 1
        map[CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE] = 2
        map[CallModel.SIGNALING_EXTRA_KEY_ROOM_ID] = roomId
        val data = Gson().toJson(map)

        //返回callID
        val callID =
            V2TIMManager.getSignalingManager().invite(user,
                data,
                false,
                null,
                TIME_OUT_COUNT,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        TRTCLogger.d(TAG, "invite success: ")
                    }

                    override fun onError(code: Int, desc: String) {
                        TRTCLogger.e(TAG, "invite  callID:,error:" + code + " desc:" + desc)
                    }
                })
        return callID
    }

    /**
     *视频权限
     */
    private fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionList = mutableListOf<String>()
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.CAMERA)
            }
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.RECORD_AUDIO)
            }
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (permissionList.size != 0) {
                isPermissionRequire = true
                ActivityCompat.requestPermissions(
                    this,
                    permissionList.toTypedArray(),
                    REQ_PERMISSION_CODE
                )
                return false
            }
        }
        return true
    }

    /**
     * The call continues only if every requested permission was granted. Example: 4 requested and
     * 3 granted gives 3 ≠ 4, so a toast is shown and the call ends. Empty result arrays give 0 ==
     * 0, and getTRTCParams then runs the permission check again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQ_PERMISSION_CODE -> {
                for (ret in grantResults) {
                    if (PackageManager.PERMISSION_GRANTED == ret) {
                        mGrantedCount++
                    }
                }
                if (mGrantedCount == permissions.size) {
                    getTRTCParams()
                } else {
                    Toast.makeText(
                        this,
                        getString(com.tencent.trtc.videocall.R.string.common_no_permission),
                        Toast.LENGTH_SHORT
                    ).show()
                    exitRoom()
                }
                mGrantedCount = 0
                isPermissionRequire = false
            }
        }
    }

    /**
     *Android6.0需要动态获取权限
     */
    fun checkCameraPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionList = mutableListOf<String>()
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.CAMERA)
            }
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (permissionList.size != 0) {
                isPermissionRequire = true
                ActivityCompat.requestPermissions(
                    this,
                    permissionList.toTypedArray(),
                    REQ_PERMISSION_CODE
                )
                return false
            }
        }
        return true
    }

    /**
     *屏幕共享需要的权限
     */
    fun checkScreenSharePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(applicationContext)) {
                isPermissionRequire = true
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                        "package:$packageName"
                    )
                )
                startActivityForResult(intent,
                    REQ_PERMISSION_CODE
                )
                return false
            }
        }
        return true
    }

    /**
     * Acts as a toggle: a visible dialog is dismissed, with any exception only printed, and a
     * dialog not yet added is shown. An added but hidden dialog, or null, is left as it is.
     */
    fun showDialogFragment(dialogFragment: DialogFragment?, tag: String) {
        if (null != dialogFragment) {
            if (dialogFragment.isVisible) {
                try {
                    dialogFragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (!dialogFragment.isAdded) {
                    dialogFragment.show(supportFragmentManager, tag)
                }
            }
        }
    }

    /**
     * Holds the activity through a WeakReference so the SDK singleton's listener does not keep a
     * finished activity alive. Each callback that needs the activity returns quietly if it has
     * been collected.
     */
    private class TRTCCloudImplListener(
        activity: VideoCallActivity,
        val mTRTCCloud: TRTCCloud?,
        val mRemoteUidList: List<String>,
        val mRemoteViewList: List<TXCloudVideoView>,
        val mUserCount: Int
    ) :
        TRTCCloudListener() {
        private val mContext: WeakReference<VideoCallActivity> = WeakReference<VideoCallActivity>(
            activity
        )

        /**
         * Every error is shown as a toast; only a room-entry failure also ends the call through
         * the activity. The captured SDK instance is told to exit the room in all cases.
         */
        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle) {
            Log.d(TAG, "sdk callback onError")
            val activity = mContext.get()
            if (activity != null) {
                Toast.makeText(activity, "视频接听失败，原因: $errMsg[$errCode]", Toast.LENGTH_SHORT)
                    .show()
                if (errCode == TXLiteAVCode.ERR_ROOM_ENTER_FAIL) {
                    activity.exitRoom()
                }
            }
            mTRTCCloud?.exitRoom()
        }

        override fun onExitRoom(reason: Int) {
            Log.i(TAG, "onExitRoom: reason = $reason")
        }

        /**
         * Only a positive result is treated as a successful entry; other values do nothing here.
         */
        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            if (result > 0) {
                val activity = mContext.get()
                activity?.enterRoomSuccess()
            }
        }

        /**
         * A null user id is passed on as an empty string.
         */
        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
            val activity = mContext.get()
            activity?.userEnter(userId ?: "")
        }

        /**
         * Any remote user leaving ends the whole call.
         */
        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            val activity = mContext.get() ?: return
            activity.exitRoom()
        }

        /**
         * mUserCount is the value captured when the listener was created and is used only in this
         * log line.
         */
        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            Log.d(
                TAG,
                "onUserVideoAvailable userId " + userId + ", mUserCount " + mUserCount + ",available " + available
            )
            val activity = mContext.get() ?: return
            activity.userVideoAvailable(userId, available)
        }
    }

    companion object {
        val TAG: String = VideoCallActivity::class.java.simpleName
        /**
         * Shared by the permission checks and the overlay request in checkScreenSharePermission.
         */
        protected const val REQ_PERMISSION_CODE = 0x1000
        /**
         * Request code for the overlay settings page opened when minimizing.
         */
        const val OVERLAY_PERMISSION_REQ_CODE = 1234
        /**
         * Passes the room id in the "roomId" extra, which initView reads before falling back to
         * the order's room id.
         */
        fun start(context: Context, roomId: String) {
            val starter = Intent(context, VideoCallActivity::class.java)
            starter.putExtra("roomId", roomId)
            context.startActivity(starter)
        }

        /**
         *立即挂断返回消息界面
         */
        fun hangUp(context: Context) {
            val starter = Intent(context, VideoCallActivity::class.java)
            starter.putExtra("op", "hangUp")
            context.startActivity(starter)
        }
    }
}
