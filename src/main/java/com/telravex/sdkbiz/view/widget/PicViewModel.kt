/*
 * Uploads local images to a remote storage host one at a time inside a ViewModel coroutine and
 * reports the resulting CDN URLs through LiveData. For each image it first requests an upload
 * token, then posts the file as multipart data with that token, and builds the public URL from the
 * key in the reply. Any failure aborts the whole batch and delivers an empty list instead.
 */
package com.telravex.sdkbiz.view.widget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.telravex.common.profile.ProfileManager
import com.telravex.kernel.net.BaseResponse
import com.telravex.kernel.utils.L
import com.telravex.sdkbiz.net.ApiHelper
import com.telravex.sdkbiz.net.ResponseQiNiu
import com.telravex.sdkbiz.utils.RetrofitUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PicViewModel : ViewModel() {

    /**
     * Returns the LiveData at once; it is filled later. A null or empty picList produces an empty
     * list, which is not posted, so observers receive nothing in that case.
     */
    fun uploadPics(picList: List<LocalMedia>?,isShowToast: Boolean=true): MutableLiveData<List<String>> {
        val data = MutableLiveData<List<String>>()

        viewModelScope.launch {
            val runCatching = runCatching {
                val picUrlList = ArrayList<String>()
                picList?.let {
                    // Each async is awaited immediately, so the uploads run one after another
                    // rather than in parallel, and a fresh token is fetched for every image.
                    for (localMedia in it) {
                        //1、获取图片上传到七牛后的token
                        val qiniuTokenResponse = async { getQiNiuToken() }
                        val qiniuToken =  qiniuTokenResponse.await().data
                        //2、将图片文件file上传到需要的地址
                        val responseQiNiu = async { uploadPic2QiNiu(localMedia.realPath, qiniuToken) }
                        val picRealUrl = "https://cdn.media-host.example/${responseQiNiu.await().key}"
                        L.d("上传七牛的最终地址=>${picRealUrl}")
                        picUrlList.add(picRealUrl)
                    }
                }
                picUrlList
            }
            runCatching.onSuccess {
                if (CollectionUtils.isNotEmpty(it)) {
                    if(isShowToast){
                        ToastUtils.showShort("上传成功")
                    }
                    data.value = it
                }
            }
            // An exception on any image discards URLs already collected for earlier images and
            // posts an empty list.
            runCatching.onFailure {
                ToastUtils.showShort("上传失败")
                data.value = arrayListOf<String>()
                LogUtils.iTag("felix", "异常.%s" + it)
                it.printStackTrace()
            }
        }
        return data
    }

    /**
     * 获取图片上传到七牛的token凭证
     */
    private suspend fun getQiNiuToken():BaseResponse<String>{
        return ApiHelper.qiniu().getQiNiuToken()
    }

    /**
     * 图片真正上传到七牛的站点
     */
    private suspend fun uploadPic2QiNiu(filePath:String,token:String):ResponseQiNiu{
        val params = HashMap<String, RequestBody>()
        val tokenBody = RetrofitUtil().textRequestBody(token)
        val file = File(filePath)
        params["token"] = tokenBody
        val requestBody = file.asRequestBody(RetrofitUtil.MEDIA_TYPE_MULTIPART)
        // The file goes in the form part named "file" under its own name, while the token travels
        // as a separate text part keyed "token"; the target URL comes from the current profile.
        val photoBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return ApiHelper.qiniu().uploadPic2QiNiu(ProfileManager.profile().uploadUrl, params, photoBody)
    }


}
