/*
 * Shows picked images in a RecyclerView grid, opens a gallery picker and full-screen preview for
 * them, and keeps uploadPicList in step with the adapter's items. initPicRecyclerView must run
 * before any other call, because it sets the lateinit mAdapter that getPics and the picker use.
 * Tapping add checks the camera and storage permissions, or shows a tip dialog, and then opens the
 * gallery. The picked result replaces the adapter data and is passed to uploadPic2QiNiu, whose
 * observer refills uploadPicList. Deletes from the grid or the preview remove the same index from
 * uploadPicList. context must be a FragmentActivity and a LifecycleOwner, because it is cast to
 * both.
 */
package com.telravex.sdkbiz.utils

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.MediaUtils
import com.telravex.common.helper.PermissionsHelper
import com.telravex.common.widget.dialog.PermissionTipDialog
import com.telravex.sdkbiz.R
import com.telravex.sdkbiz.view.adapter.PicAdapter
import com.telravex.common.helper.GlideEngine
import com.telravex.sdkbiz.view.widget.PicViewModel
import com.telravex.sdkbiz.view.widget.YJGridLayoutManager

class PicSelectorHelper(val context: Context) {

    /**
     * Created on the first denied request and reused afterwards, so one dialog instance backs
     * every later prompt.
     */
    private var permissionDialog: PermissionTipDialog? = null

    private val mPicViewModel = PicViewModel()

    //上传后返回的图片结果
    val uploadPicList = mutableListOf<String>()

    private lateinit var mAdapter: PicAdapter
    fun initPicRecyclerView(mPicRecyclerView: RecyclerView, spanCount: Int = 3) {
        mPicRecyclerView.layoutManager = YJGridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
        mPicRecyclerView.addItemDecoration(GridSpacingItemDecoration(4, DensityUtil.dip2px(context, 15f), false))
        mAdapter = PicAdapter(context, arrayListOf())
        // The cap of 9 matches setMaxSelectNum(9) in onPermissionSuccess, so the two must be
        // changed together.
        mAdapter.setSelectMax(9)
        mPicRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : PicAdapter.OnItemClickListener {

            override fun onItemClick(v: View?, position: Int) {
                val selectList = mAdapter.getData()
                // With no items there is nothing to preview; position indexes into selectList.
                if (selectList.size > 0) {
                    PictureSelector.create(context)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorStyle())
                        .setLanguage(LanguageConfig.CHINESE)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(true, mPicRecyclerView)
                        .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                            // Removes the adapter item and its uploaded entry, so uploadPicList
                            // stays in step with getPics.
                            override fun onPreviewDelete(position: Int) {
                                mAdapter.remove(position)
                                mAdapter.notifyItemRemoved(position)
                                // uploadPicList is filled only when the upload observer fires, so
                                // it can be shorter than the adapter data; the bounds check skips
                                // removal then.
                                if (position >= 0 && position < uploadPicList.size) {
                                    uploadPicList.removeAt(position)
                                }
                            }

                            override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                return false
                            }
                        })
                        .startActivityPreview(position, true, selectList)
                }

            }

            override fun openPicture() {
                // All three permissions must already be granted to skip the prompt.
                if (XXPermissions.isHasPermission(
                        context,
                        Permission.CAMERA,
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    onPermissionSuccess()
                } else {
                    // Once the user has gone through the tip dialog this flag is stored, so later
                    // missing permissions only show a toast and the system request is not made
                    // again.
                    if (!SPUtils.getInstance().getBoolean("PERMISSION_CAMERA_APPLY_KEY")) {
                        if (permissionDialog == null) {
                            permissionDialog =
                                PermissionTipDialog(context, "相册访问权限", "为您提供拍摄照片或视频，用于视频医生、服务申请、健康档案服务聊天处的图文上传功能") {
                                    permissionDialog?.dismiss()
                                    SPUtils.getInstance().put("PERMISSION_CAMERA_APPLY_KEY", true)
                                    // The cast throws ClassCastException if context is not a
                                    // FragmentActivity.
                                    PermissionsHelper.checkPermissions(
                                        context as FragmentActivity,
                                        Permission.CAMERA,
                                        Permission.READ_EXTERNAL_STORAGE,
                                        Permission.WRITE_EXTERNAL_STORAGE
                                    ).subscribe {
                                        if (it) {
                                            onPermissionSuccess()
                                        } else {
                                            ToastUtils.showLong(context.getString(R.string.permission_deny_album_tip))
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

            // Uses the same index and bounds rule as onPreviewDelete, keeping the two lists
            // aligned.
            override fun onDelPic(position: Int) {
                if (position >= 0 && position < uploadPicList.size) {
                    uploadPicList.removeAt(position)
                }
            }
        })
    }

    private fun onPermissionSuccess() {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(9)
            .setRecyclerAnimationMode(1)
            .isGif(false)
            .setSelectedData(mAdapter.getData())
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    analyticalSelectResults(result)
                }

                override fun onCancel() {
                }

            })

    }

    /**
     * Items reporting a width or height of 0 get their real size read from the file, by image or
     * video mime type; other items are left as they are. A null result empties the adapter and is
     * still passed on to the upload.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>?) {
        result?.forEach { media ->
            val w = media.width
            val h = media.height
            if (w == 0 || h == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo =
                        MediaUtils.getVideoSize(
                            PictureAppMaster.getInstance().appContext,
                            media.path
                        )
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }

        }
        // Replaces the whole list, which is why uploadPicList is cleared rather than appended to
        // when the upload reports back.
        mAdapter.setData(result ?: arrayListOf())
        uploadPic2QiNiu(result)
    }

    private fun uploadPic2QiNiu(picList: List<LocalMedia>?) {
        // Each emission replaces uploadPicList wholesale, so index-based removal stays correct
        // only if uploadPics emits results in the same order as picList.
        mPicViewModel.uploadPics(picList).observe(context as LifecycleOwner) {
            uploadPicList.clear()
            uploadPicList.addAll(it)
        }
    }

    /**
     * Returns the adapter's list, so it needs initPicRecyclerView to have run first.
     */
    fun getPics() = mAdapter.getData()
}
