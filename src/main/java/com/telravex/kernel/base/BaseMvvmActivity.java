/*
 * Adds a ViewModel, resolved from the first type argument of the generic superclass, to
 * BaseActivity, sets a transparent status bar with dark text, and offers short toast helpers that
 * ignore empty input.
 */
package com.telravex.kernel.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.telravex.kernel.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvvmActivity<VM extends  ViewModel, VB extends ViewBinding> extends BaseActivity<VB> {
    public VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the immediate superclass is read. For X extends BaseFullScreenActivity<MainVm,
        // MainBinding>, index 0 gives MainVm. If that superclass has no type arguments, viewModel
        // stays null.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Class c = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            // ViewModelProvider keeps one instance per activity scope, so the same ViewModel comes
            // back after a configuration change.
            this.viewModel = (VM) new ViewModelProvider(this).get(c);
        }

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent) //把状态栏颜色改为透明
                .statusBarDarkFont(true)   //状态栏字体颜色为黑色（true）
                .fullScreen(false)   //内容延伸到虚拟按键（true）
                .fitsSystemWindows(false)   //状态栏补位（true）
                .init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //<editor-fold desc="消息提示区域">
    //短提示
    public void tips(int resid) {
        // Zero or negative ids are ignored without a toast.
        if (resid <= 0) {
            return;
        }
        tips(getString(resid));
    }

    //短提示
    public void tips(String str) {
        // Null or empty text shows nothing.
        if (StringUtils.isEmpty(str)) {
            return;
        }
        ToastUtils.showShort(str);
    }
    //</editor-fold>
}
