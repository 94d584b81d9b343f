/*
 * Builds OkHttp request bodies: objects are serialized to JSON with Gson, and raw strings are
 * wrapped as they are.
 */
package com.telravex.sdkbiz.utils

import com.google.gson.GsonBuilder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RetrofitUtil {

    companion object {
        val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val MEDIA_TYPE_TEXT = "text/plain".toMediaTypeOrNull()
        val MEDIA_TYPE_MULTIPART = "multipart/form-data".toMediaTypeOrNull()

    }


    /**
     * The ?: "" fallback means a null from the serializer still gives a body, which is empty.
     */
    fun requestBody(obj: Any?): RequestBody {
        return (toJSONStr(obj) ?: "").toRequestBody(MEDIA_TYPE_JSON)
    }

    private fun toJSONStr(obj: Any?): String? {
        // A default Gson is built on each call, so null fields are left out of the JSON.
        return GsonBuilder().create().toJson(obj)
    }

    /**
     * The string is sent unchanged, labelled with the multipart/form-data type.
     */
    fun textRequestBody(param: String): RequestBody {
        return param.toRequestBody(MEDIA_TYPE_MULTIPART)
    }
}
