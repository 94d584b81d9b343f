/*
 * Opens the address management screen, either for a result through a launcher the caller
 * registered or as a plain start; both read the auth id from the current BusinessFlown user info.
 */
package com.telravex.sdkbiz.common

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.telravex.address.ui.activity.AddressManagementActivity
import com.telravex.sdkbiz.BusinessFlown

object InsideJumpClient {
    fun startAddressActivityWithCallback(context: Context, jump: ActivityResultLauncher<Intent>) {
        Intent(context, AddressManagementActivity::class.java).apply {
            // A missing user or auth id falls back to 0L.
            putExtra("key_auth_id", BusinessFlown.userInfo?.user?.authId ?: 0L)
            putExtra("key_item_click_mode", true)
            jump.launch(this)
        }
    }

    fun startAddressActivity(context: Context) {
        Intent(context, AddressManagementActivity::class.java).apply {
            // Here the nullable id is passed as is, with no 0L fallback, and the click-mode flag
            // is not set.
            putExtra("key_auth_id", BusinessFlown.userInfo?.user?.authId)
            context.startActivity(this)
        }
    }
}
