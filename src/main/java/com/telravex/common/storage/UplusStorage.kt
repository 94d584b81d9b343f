/*
 * Wraps SPUtils key-value storage so string and boolean writes and string reads run on
 * Dispatchers.IO. Writes are fire-and-forget, and reads return their value through a callback.
 */
package com.telravex.common.storage

import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class UplusStorage {

    fun setValue(key: String, any: String) {
        // Each call starts a new scope tied to no lifecycle, so the method returns before the
        // write finishes and failures are only printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                SPUtils.getInstance().put(key, any)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun setValue(key: String, value: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                SPUtils.getInstance().put(key, value)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun getValue(key: String, result: ((String) -> Unit)) {
        CoroutineScope(Dispatchers.IO).launch {
            val value = try {
                SPUtils.getInstance().getString(key) ?: ""
            } catch (e: Throwable) {
                ""
            }

            // The callback always runs on the main thread and gets an empty string when the value
            // is null or the read throws.
            withContext(Dispatchers.Main) {
                result.invoke(value)
            }
        }

    }
}
