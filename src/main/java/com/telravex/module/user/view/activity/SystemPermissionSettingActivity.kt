/*
 * Shows permission rows whose taps all open the system permission settings for this app through
 * XXPermissions. No specific permission is requested, so each listed row leads to the same screen.
 */
package com.telravex.module.user.view.activity

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.permissions.XXPermissions
import com.telravex.kernel.base.BaseActionBarActivity
import com.telravex.module.user.R
import com.telravex.module.user.databinding.ActivitySystemPermissionSettingBinding
import com.telravex.module.user.viewmodel.SystemPermissionSetViewModel

@Route(path = "/user/SystemPermissionSettingActivity")
class SystemPermissionSettingActivity : BaseActionBarActivity<SystemPermissionSetViewModel, ActivitySystemPermissionSettingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_system_permission_setting
    }

    override fun initView() {
        setCenterText(getString(R.string.system_permission_set))
    }

    /**
     * 设置权限管理
     */
    fun onViewClick(view: View) {
        // Only the five listed row ids open settings; any other view id does nothing.
        when(view.id){
            R.id.clPermissionLocationLayout,R.id.clPermissionCameraLayout,
            R.id.clPermissionMacLayout,R.id.clPermissionPictureLayout,
            R.id.clPermissionNotifyLayout -> {
                XXPermissions.gotoPermissionSettings(this)
            }
        }
    }

}
