/*
 * Lets a screen pick up to ten images from the gallery and hand them off for upload, reporting the
 * outcome through a listener. openPicture checks camera and storage permissions and goes straight
 * to onPermissionSuccess if they are held; otherwise it shows an explanatory dialog and opens the
 * picker only after approval. The picker result passes through analyticalSelectResults, which
 * fills in missing dimensions and logs each item. It then goes to uploadPic2QiNiu, which observes
 * the PicViewModel upload and forwards each emitted list to the listener. The context must be both
 * a FragmentActivity and a LifecycleOwner, because both casts happen along this path.
 */
package com.telravex.sdkbiz.utils

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.MediaUtils
import com.telravex.common.helper.PermissionsHelper
import com.telravex.common.widget.dialog.PermissionTipDialog
import com.telravex.sdkbiz.R
import com.telravex.common.helper.GlideEngine
import com.telravex.sdkbiz.view.widget.PicViewModel
import java.io.File

/**
 * listener is a var so a caller can attach or replace it after construction; it is read only when
 * an upload emits, and while it is null the result is dropped.
 */
class SelectPictureHelper(val context: Context, var listener: SelectPictureListener? = null) {

    companion object {
        const val TAG = "PicSelectorHelper"
        const val PERMISSION_STORAGE_MSG: String = "请授予权限，否则影响使用功能"
        const val PERMISSION_STORAGE_CODE: Int = 10001
        val PERMS = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private var permissionDialog: PermissionTipDialog? = null

    private val mPicViewModel: PicViewModel = PicViewModel()
    val uploadPicList: MutableList<String> = mutableListOf()


    /* 打开相册或者相机 */
    fun openPicture() {
        // All three permissions must be held for the direct path; if any one is missing, the
        // request flow below runs instead.
        if (XXPermissions.isHasPermission(
                this.context,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            onPermissionSuccess()
        } else {
            // The persisted flag is set the first time the user taps through the dialog, before
            // the system request answers, so every later call without permissions skips the dialog
            // and only shows the denial toast.
            if (!SPUtils.getInstance().getBoolean("PERMISSION_CAMERA_APPLY_KEY")) {
                // The dialog is built lazily once and kept, so repeated calls before the flag is
                // set reuse the same instance and callback.
                if (permissionDialog == null) {
                    permissionDialog = PermissionTipDialog(
                        this.context,
                        "相册访问权限",
                        "为您提供拍摄照片或视频，用于视频医生、服务申请、健康档案服务聊天处的图文上传功能"
                    ) {
                        permissionDialog?.dismiss()
                        //点击申请授权
                        SPUtils.getInstance().put("PERMISSION_CAMERA_APPLY_KEY", true)
                        // The cast requires the context to be a FragmentActivity; any other
                        // Context throws ClassCastException here.
                        val permissionsObservable = PermissionsHelper.checkPermissions(
                            this.context as FragmentActivity,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )

                        // The subscription receives one boolean for the whole set of permissions:
                        // false shows the denial toast, true opens the picker.
                        permissionsObservable.subscribe {
                            if (!it) {
                                //授权失败
                                ToastUtils.showLong(context.getString(R.string.permission_deny_album_tip))
                            } else {
                                onPermissionSuccess()
                            }
                        }
                    }
                }
                permissionDialog?.show()
            } else {
                ToastUtils.showLong(context.getString(R.string.permission_deny_album_tip))
            }
        }
    }

    internal fun onPermissionSuccess() {
        // Only images are offered, in multiple selection up to 10 with GIFs hidden; cancelling the
        // picker does nothing, so the listener is not called.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(PictureSelectorStyle()) //设置相册主题
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE) //选择模式
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(10) //最大选择数
            .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION) //过度动画
            .isGif(false) //是否显示Gif
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    analyticalSelectResults(result)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 处理选择结果
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            for (media in result) {
                // Dimensions are looked up only when the picker reported width or height as 0, so
                // a 0x1080 item is re-measured from its path; items that are neither image nor
                // video keep their zeros.
                if (media.width == 0 || media.height == 0) {
                    if (PictureMimeType.isHasImage(media.mimeType)) {
                        val imageExtraInfo: MediaExtraInfo = MediaUtils.getImageSize(media.path)
                        media.width = imageExtraInfo.width
                        media.height = imageExtraInfo.height
                    } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                        val videoExtraInfo: MediaExtraInfo = MediaUtils.getVideoSize(
                            PictureAppMaster.getInstance().appContext,
                            media.path
                        )
                        media.width = videoExtraInfo.width
                        media.height = videoExtraInfo.height
                    }
                }
                LogUtils.iTag(TAG, "文件名: " + media.fileName)
                LogUtils.iTag(TAG, "是否压缩:" + media.isCompressed())
                LogUtils.iTag(TAG, "压缩:" + media.compressPath)
                LogUtils.iTag(TAG, "原图:" + media.path)
                LogUtils.iTag(TAG, "绝对路径:" + media.realPath)
                LogUtils.iTag(TAG, "是否裁剪:" + media.isCut())
                LogUtils.iTag(TAG, "裁剪:" + media.cutPath)
                LogUtils.iTag(TAG, "是否开启原图:" + media.isOriginal())
                LogUtils.iTag(TAG, "原图路径:" + media.originalPath)
                LogUtils.iTag(TAG, "沙盒路径:" + media.sandboxPath)
                LogUtils.iTag(TAG, "原始宽高: " + media.width + "x" + media.height)
                LogUtils.iTag(
                    TAG,
                    "裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight
                )
                LogUtils.iTag(TAG, "文件大小: " + media.size)
            }
        }
        // This runs even for a null or empty result, which is passed to the upload unchanged.
        uploadPic2QiNiu(result)
    }

    private fun uploadPic2QiNiu(picList: List<LocalMedia>?) {
        // The cast requires the context to be a LifecycleOwner; the observer is bound to that
        // lifecycle and calls the listener with each value the upload emits.
        mPicViewModel.uploadPics(picList).observe(context as LifecycleOwner) {
            listener?.selectPicture(it)
        }
    }

    /**
     * 自定义压缩存储地址
     */
    private fun getSandboxCameraOutputPath(context: Context): String {
        // Builds a Sandbox directory under the app's external files directory, creating it on
        // first use, and returns the path with a trailing separator so a file name can be appended
        // directly.
        val file = File(context.getExternalFilesDir("")?.absolutePath, "Sandbox")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath + File.separator
    }


    /**
     * Receives upload results; pictureUrls defaults to null, so selectPicture can be invoked with
     * no argument.
     */
    interface SelectPictureListener {
        fun selectPicture(pictureUrls: List<String>? = null)
    }
}
