/*
 * Manages a grid of picked images. It sets up a RecyclerView with PicAdapter, opens the
 * PictureSelector gallery after checking camera and storage permissions, and previews or deletes
 * chosen items. Each gallery result has missing sizes filled in, is logged, is handed to
 * PicViewModel for upload, and then becomes the adapter's data. uploadPicList holds the strings
 * the upload LiveData emits and is trimmed by position whenever an item is deleted, so it is meant
 * to mirror the adapter order. initPicRecyclerView must run first because it creates mAdapter, and
 * context must be an Activity that is also a LifecycleOwner.
 */
package com.syrinex.app.weight.picselector

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.MediaUtils
import com.syrinex.app.patient.ui.AddPatientActivity
import com.syrinex.app.patient.ui.adapter.PicAdapter
import com.syrinex.app.weight.recyclerview.YJGridLayoutManager
import java.io.File
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class PicSelectorHelper(val context: Context) {

    /**
     * Created in initPicRecyclerView. getPics, the click listener and onPermissionSuccess all read
     * it, so calling any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: PicAdapter

    private val mPicViewModel = PicViewModel()

    /**
     * Replaced as a whole by each upload emission and shortened by index on deletion. Its
     * positions line up with adapter positions only when the emitted list keeps the selection
     * order.
     */
    val uploadPicList = mutableListOf<String>()


    fun initPicRecyclerView(mPicRecyclerView: RecyclerView, spanCount: Int = 3) {
        // 设置图片九宫格显示
        mPicRecyclerView.layoutManager = YJGridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
        val spacingInPixels = DensityUtil.dip2px(context, 15f)
        mPicRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(4, spacingInPixels, false)
        )

        // Starts empty; items arrive only through analyticalSelectResults after a gallery pick.
        mAdapter = PicAdapter(context, ArrayList())
        mAdapter.selectMax = 9
        mPicRecyclerView.adapter = mAdapter


        mAdapter.setOnItemClickListener(object : PicAdapter.OnItemClickListener {

            override fun onItemClick(v: View, position: Int) {
                val selectList = mAdapter.data
                // Skips the preview when the adapter holds nothing. Otherwise the whole list goes
                // to the preview so it can page from the clicked position.
                if (selectList.size > 0) {
                    val media = selectList[position]
                    media.availablePath
                    PictureSelector.create(context)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorStyle())
                        .setLanguage(0)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(true)
                        .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                            // Deleting inside the preview removes the same index from the adapter
                            // and, if present, from uploadPicList. An index past the end of
                            // uploadPicList, for example before any upload has emitted, is simply
                            // skipped there.
                            override fun onPreviewDelete(position: Int) {
                                mAdapter.remove(position)
                                mAdapter.notifyItemRemoved(position)
                                if (position in uploadPicList.indices) {
                                    uploadPicList.removeAt(position)
                                }
                            }

                            override fun onLongPressDownload(media: LocalMedia): Boolean {
                                return false
                            }
                        })
                        .startActivityPreview(position, true, selectList)
                }
            }

            override fun openPicture() {
                // All three PERMS must be held. If any is missing, the request goes out with
                // PERMISSION_STORAGE_CODE and the gallery is not opened here.
                if (EasyPermissions.hasPermissions(context, *PERMS)) {
                    onPermissionSuccess()
                } else {
                    EasyPermissions.requestPermissions(context as Activity, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE, *PERMS)
                }
            }

            // Deleting from the grid itself trims uploadPicList at the same index, with the same
            // out-of-range skip as the preview path.
            override fun onDelPic(position: Int) {
                if (position in uploadPicList.indices) {
                    uploadPicList.removeAt(position)
                }
            }
        })
    }

    /**
     * Tied to PERMISSION_STORAGE_CODE so that one method serves both the already-granted path and
     * the post-grant callback.
     */
    @AfterPermissionGranted(PERMISSION_STORAGE_CODE)
    fun onPermissionSuccess() {
        val selectionModel = PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(2)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(9)
            .setRecyclerAnimationMode(-1)
            .isGif(false)
        // Passing the current adapter data preselects earlier pictures, so the result holds the
        // full set of up to nine, not just the new picks. That is why the result replaces the
        // adapter data instead of being appended to it.
        selectionModel.setSelectedData(mAdapter.data)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    analyticalSelectResults(result)
                }

                // Cancelling leaves both the adapter and uploadPicList unchanged.
                override fun onCancel() {
                }
            })
    }

    /**
     * A null result is treated as empty: nothing is logged, the upload still receives null, and
     * the adapter is set to an empty list.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>?) {
        for (media in result ?: emptyList<LocalMedia>()) {
            // Only items reporting a zero width or height are measured. The size is read from the
            // path as an image or a video according to the MIME type, and any other type keeps its
            // zero values.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageSize: MediaExtraInfo = MediaUtils.getImageSize(media.path)
                    media.width = imageSize.width
                    media.height = imageSize.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoSize: MediaExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().appContext, media.path)
                    media.width = videoSize.width
                    media.height = videoSize.height
                }
            }
            // Logs each path, flag and size variant of the item under TAG; none of these values is
            // used further here.
            LogUtils.iTag(
                TAG, "文件名: " + media.fileName
            )
            LogUtils.iTag(
                TAG, "是否压缩:" + media.isCompressed
            )
            LogUtils.iTag(
                TAG, "压缩:" + media.compressPath
            )
            LogUtils.iTag(
                TAG, "原图:" + media.path
            )
            LogUtils.iTag(
                TAG, "绝对路径:" + media.realPath
            )
            LogUtils.iTag(
                TAG, "是否裁剪:" + media.isCut
            )
            LogUtils.iTag(
                TAG, "裁剪:" + media.cutPath
            )
            LogUtils.iTag(
                TAG, "是否开启原图:" + media.isOriginal
            )
            LogUtils.iTag(
                TAG, "原图路径:" + media.originalPath
            )
            LogUtils.iTag(
                TAG, "沙盒路径:" + media.sandboxPath
            )
            LogUtils.iTag(
                TAG, "原始宽高: " + media.width + "x" + media.height
            )
            LogUtils.iTag(
                TAG, "裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight
            )
            LogUtils.iTag(
                TAG, "文件大小: " + media.size
            )
        }
        // The upload starts before the adapter is updated, but its strings land in uploadPicList
        // later, through the LiveData observer.
        uploadPic2QiNiu(result)
        mAdapter.data = (result ?: ArrayList<LocalMedia>()) as ArrayList<LocalMedia>
    }

    /**
     * 上传图片到七牛云
     */
    private fun uploadPic2QiNiu(picList: List<LocalMedia>?) {
        val stringLiveData = mPicViewModel.uploadPics(picList)
        // Each call registers a new observer bound to the context's lifecycle. Each emission
        // replaces the whole uploadPicList, so the strings from the latest emission are the ones
        // kept.
        stringLiveData.observe(context as LifecycleOwner) {
            uploadPicList.clear()
            uploadPicList.addAll(it)

        }
    }


    private fun getSandboxCameraOutputPath(context: Context): String? {
        val externalFilesDir = context.getExternalFilesDir("")
        val outFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!outFile.exists()) {
            outFile.mkdirs()
        }
        return outFile.absolutePath + File.separator
    }

    fun registerDefUIChange(): PicSelectorHelper {
        // Loading-dialog events are wired only when the context is AddPatientActivity. For any
        // other context the call just returns this for chaining.
        if (context is AddPatientActivity) {
            mPicViewModel.getLoadingChange().getShowDialog().observeInActivity(context, {
                (context as AddPatientActivity).showLoading(it)
            })
            mPicViewModel.getLoadingChange().getDismissDialog().observeInActivity(context, {
                (context as AddPatientActivity).dismissLoading()
            })
        }
        return this
    }


    /**
     * Reflects the last gallery result minus any deletions made since.
     */
    fun getPics(): ArrayList<LocalMedia> {
        return mAdapter.data
    }

    companion object {

        const val TAG = "PicSelectorHelper"

        const val PERMISSION_STORAGE_CODE = 10001
        const val PERMISSION_STORAGE_MSG = "请授予权限，否则影响使用功能"

        val PERMS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
