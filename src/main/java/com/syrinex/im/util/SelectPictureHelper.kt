/*
 * Lets the user pick up to ten images, uploads them and hands the resulting URLs to a listener.
 * openPicture checks camera and storage permissions and either opens the picker at once or asks
 * for them, after which EasyPermissions calls onPermissionSuccess. The picker result goes through
 * analyticalSelectResults, which fills missing sizes and logs each item, then to the upload, whose
 * LiveData feeds the listener. The context is cast to Activity for the permission request and to
 * LifecycleOwner for the upload, so it must be both.
 */
package com.syrinex.im.util

import android.Manifest
import android.app.Activity
import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.LogUtils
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
import com.syrinex.app.weight.picselector.GlideEngine
import com.syrinex.app.weight.picselector.PicViewModel

import java.io.File
import java.util.ArrayList

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * listener is a var so the caller can set or replace it after construction; with a null listener
 * the upload result goes nowhere.
 */
class SelectPictureHelper constructor(val context: Context, var listener: SelectPictureListener? = null){
    private val mPicViewModel = PicViewModel()
    val uploadPicList : MutableList<String> = mutableListOf()

    /**
     * 选择图片
     * 回调
     */
    interface SelectPictureListener{
        /**
         * 选择完图片
         * @param pictureUrls 上传成功后的 七牛云 图片url 配置中七牛云地址
         */
        fun selectPicture(pictureUrls: List<String>?=null)
    }

    /**
     * 打开图片选择器
     */
    fun openPicture(){
        if (EasyPermissions.hasPermissions(context, *PERMS)) {
            onPermissionSuccess()
        }else {
            // All three permissions are requested together even if only one is missing; the same
            // request code ties the grant back to onPermissionSuccess.
            EasyPermissions.requestPermissions(context as Activity, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE,*PERMS)
        }
    }

    /**
     * 权限通过触发
     */
    @AfterPermissionGranted(PERMISSION_STORAGE_CODE)
    fun onPermissionSuccess(){
        // Runs directly when permissions are already held, or via EasyPermissions once the request
        // with PERMISSION_STORAGE_CODE is fully granted. GIFs are hidden and selection stops at
        // ten items.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isMaxSelectEnabledMask(true)// 选择数到了最大阈值列表是否启用蒙层效果
                .setMaxSelectNum(10)// 最大图片选择数量
                .setRecyclerAnimationMode(-1)// 列表动画效果(默认)
                .isGif(false)//是否显示gif
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        analyticalSelectResults(result)
                    }

                    // Cancelling does nothing, so the listener is not called and no upload starts.
                    override fun onCancel() {
                    }
                })
    }



    /**
     * 解析图片选择结果
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>?) {
        if (result != null) {
            for (media in result) {
                // A zero width or height means the size is unknown, so it is read from the file:
                // for example 0x1080 makes the image branch set both values from
                // MediaUtils.getImageSize. Items that are neither image nor video keep their
                // zeros.
                if (media.width == 0 || media.height == 0) {
                    if (PictureMimeType.isHasImage(media.mimeType)) {
                        val imageExtra: MediaExtraInfo =
                            MediaUtils.getImageSize(media.path)
                        media.width = imageExtra.width
                        media.height = imageExtra.height
                    } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                        val videoExtra: MediaExtraInfo = MediaUtils.getVideoSize(
                            PictureAppMaster.getInstance().appContext,
                            media.path
                        )
                        media.width = videoExtra.width
                        media.height = videoExtra.height
                    }
                }
                LogUtils.iTag(TAG, "文件名: " + media.fileName)
                LogUtils.iTag(TAG, "是否压缩:" + media.isCompressed)
                LogUtils.iTag(TAG, "压缩:" + media.compressPath)
                LogUtils.iTag(TAG, "原图:" + media.path)
                LogUtils.iTag(TAG, "绝对路径:" + media.realPath)
                LogUtils.iTag(TAG, "是否裁剪:" + media.isCut)
                LogUtils.iTag(TAG, "裁剪:" + media.cutPath)
                LogUtils.iTag(TAG, "是否开启原图:" + media.isOriginal)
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
        // The upload runs even for a null result, passing null on to PicViewModel.
        uploadPic2QiNiu(result)
    }

    /**
     * 上传图片
     */
    private fun uploadPic2QiNiu(picList: List<LocalMedia>?){
        val data = mPicViewModel.uploadPics(picList)
        // Each call adds a new observer to the LiveData returned for this batch; by LiveData
        // rules, values reach the listener only while the owner is at least started, and each
        // emitted list, null included, is passed on.
        data.observe(context as LifecycleOwner) {
            listener?.selectPicture(it)
        }
    }

    /**
     * 获取图片路径方法
     *
     * @param context
     * @return
     */
    private fun getSandboxCameraOutputPath(context: Context): String {
        // getExternalFilesDir may return null, in which case the Sandbox folder path is relative;
        // the returned path always ends with a separator so a file name can be appended.
        val externalFilesDir = context.getExternalFilesDir("")
        val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    companion object{
        val PERMS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        const val TAG = "PicSelectorHelper"
        const val PERMISSION_STORAGE_CODE = 10001
        const val PERMISSION_STORAGE_MSG = "请授予权限，否则影响使用功能"
    }
}
