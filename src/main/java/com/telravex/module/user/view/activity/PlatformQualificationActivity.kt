/*
 * Shows three qualification images whose URLs come from the view model, blocks screenshots of the
 * window, and opens a full-screen preview when an image is tapped. A tap goes to onPreviewClick,
 * which builds the shared preview list once and passes the tapped image's index to previewPicture.
 * previewPicture then starts the picture selector library's external preview at that index.
 */
package com.telravex.module.user.view.activity

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.telravex.common.helper.GlideEngine
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.kernel.image.ImageHelper
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivityPlatformQualificationBinding
import com.telravex.module.user.viewmodel.PlatformQualificationViewModel

/**
 * 平台资质
 */

@Route(path = "/user/PlatformQualificationActivity")
class PlatformQualificationActivity :
    BaseActionBarActivity<PlatformQualificationViewModel, ActivityPlatformQualificationBinding>() {
    /**
     * Filled on the first tap and reused afterwards, so its three entries keep the URLs read at
     * that first tap.
     */
    private var previewList = arrayListOf<LocalMedia>()
    override fun getLayoutId(): Int
        = R.layout.activity_platform_qualification

    override fun initView() {
        // FLAG_SECURE blocks screenshots and screen recording, and hides the window content in the
        // recent-apps screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE)
        setCenterText("平台资质")
        ImageHelper.loadImage(binding.ivPlatformQualification1, viewModel.platformQualificationUrl1, R.mipmap.icon_load_image_error)
        ImageHelper.loadImage(binding.ivPlatformQualification2, viewModel.platformQualificationUrl2, R.mipmap.icon_load_image_error)
        ImageHelper.loadImage(binding.ivPlatformQualification3, viewModel.platformQualificationUrl3, R.mipmap.icon_load_image_error)
    }

    /**
     * Maps the clicked view's id to the preview start index; for example, ivPlatformQualification2
     * opens at index 1, and any other id opens nothing.
     */
    fun onPreviewClick(view: View) {
        // The list is built only when it is empty, and its order 0, 1, 2 must match the indices
        // chosen below.
        if (previewList.size == 0) {
            previewList = arrayListOf()
            LocalMedia().apply {
                position = 0
                path = viewModel.platformQualificationUrl1
                previewList.add(this)
            }
            LocalMedia().apply {
                position = 1
                path = viewModel.platformQualificationUrl2
                previewList.add(this)
            }
            LocalMedia().apply {
                position = 2
                path = viewModel.platformQualificationUrl3
                previewList.add(this)
            }
        }
        if (view.id == R.id.ivPlatformQualification1) {
            previewPicture(0, previewList)
        } else if (view.id == R.id.ivPlatformQualification2) {
            previewPicture(1, previewList)
        } else if (view.id == R.id.ivPlatformQualification3) {
            previewPicture(2, previewList)
        }
    }

    /**
     * Any Throwable from building or starting the preview is printed and swallowed, so a failed
     * preview leaves this screen unchanged.
     */
    private fun previewPicture(currentPosition: Int, list: ArrayList<LocalMedia>) {
        try {
            PictureSelector.create(this@PlatformQualificationActivity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorStyle())
                .setLanguage(0)
                .isPreviewFullScreenMode(true)
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                        return false
                    }

                    override fun onPreviewDelete(position: Int) {}
                })
                .startFragmentPreview(currentPosition, false, list)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
