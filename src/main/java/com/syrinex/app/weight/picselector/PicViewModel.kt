/*
 * Uploads picked images one after another and publishes their URLs through LiveData. For each
 * picture, uploadPics fetches a fresh token, posts the file with it as a multipart form through
 * uploadPic2QiNiu, and appends the returned key to a fixed URL prefix.
 */
package com.syrinex.app.weight.picselector

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.syrinex.app.network.ApiService
import com.syrinex.app.network.NetworkApi
import com.syrinex.app.util.RetrofitUtil
import com.syrinex.demo.data.model.bean.ApiResponse
import com.syrinex.jetpackmvvm.base.viewmodel.BaseViewModel
import com.syrinex.jetpackmvvm.ext.request
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class PicViewModel : BaseViewModel() {

    fun uploadPics(picList: List<LocalMedia>?): MutableLiveData<List<String>> {
        // This is returned before any upload finishes, so callers must observe it to get the
        // result.
        val liveData = MutableLiveData<List<String>>()
        request(
            {
                // A null picture list skips the loop, so the success callback gets an empty list.
                val list = mutableListOf<String>()
                // Each picture gets its own upload token before being sent
                picList?.forEach { pic ->
                    val qiNiuToken = getQiNiuToken()
                    val uploadPic2QiNiu = uploadPic2QiNiu(pic.realPath, qiNiuToken.data)
                    list.add("https://cdn.uploads.example/" + uploadPic2QiNiu.key)
                }
                // Wraps the collected URLs, in picture order, in an ApiResponse with code 0.
                ApiResponse(0, "上传七牛成功", list, "")
            },
            {
                ToastUtils.showShort("上传成功")
                liveData.value = it
            },
            {
                ToastUtils.showShort("上传失败")
                // Observers see an empty list on failure, the same as for a null input list.
                liveData.value = mutableListOf()
            },
            true,
            "正在上传"
        )

        return liveData
    }

    private suspend fun getQiNiuToken() = NetworkApi.INSTANCE.getApi(
        PicApiService::class.java,
        ApiService.SERVER_URL
    ).getQiNiuToken()

    private suspend fun uploadPic2QiNiu(filePath: String, token: String): ResponseQiNiu {
        val map = hashMapOf<String, RequestBody>()
        // The values chunk 0 of 1 chunks send the whole file as a single part.
        map["chunk"] = RetrofitUtil().textRequestBody("0")
        map["chunks"] = RetrofitUtil().textRequestBody("1")
        map["token"] = RetrofitUtil().textRequestBody(token)
        val file = File(filePath)
        val requestBody: RequestBody =
            RequestBody.create(RetrofitUtil.MEDIA_TYPE_MULTIPART, file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return NetworkApi.INSTANCE.getApi(PicApiService::class.java, ApiService.SERVER_URL)
            .uploadPic2QiNiu(map, part)
    }
}
