package com.telravex.kernel.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.telravex.kernel.R;
import com.telravex.kernel.databinding.LayoutEmptyBinding;
import com.telravex.kernel.weight.ActionBar;

/**
 * Page with the action bar of activity_base: title, back icon (finish by default) and right icon.
 */
public abstract class BaseActionBarActivity<VM extends ViewModel, VB extends ViewBinding> extends BaseMvvmActivity<VM, VB> {

    private LayoutEmptyBinding emptyBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftIcon(v -> finish());
    }

    public ActionBar getTitleBar() {
        return baseBinding.actionbar;
    }

    public void setCenterText(int resId) {
        setCenterText(getString(resId));
    }

    public void setCenterText(String text) {
        getTitleBar().setCenterText(text);
    }

    public void setLeftIcon(View.OnClickListener listener) {
        getTitleBar().setLeftIcon(listener);
    }

    public void setRightIcon(int drawableRes, View.OnClickListener listener) {
        getTitleBar().setRightIcon(drawableRes, listener);
    }

    //页面背景色
    public void setPageBg(int colorRes) {
        llTopMain.setBackgroundColor(getResources().getColor(colorRes));
    }

    /**
     * 空数据显示，盖住页面内容
     */
    protected void showEmptyView() {
        if (emptyBinding == null) {
            emptyBinding = LayoutEmptyBinding.inflate(getLayoutInflater(), llTopMain, true);
            emptyBinding.ivEmpty.setBackgroundResource(R.mipmap.bg_no_data);
            emptyBinding.tvEmpty.setText(R.string.no_data);
            emptyBinding.tvTryAgain.setVisibility(View.GONE);
        }
        binding.getRoot().setVisibility(View.GONE);
        emptyBinding.getRoot().setVisibility(View.VISIBLE);
    }

    protected void hideEmptyView() {
        if (emptyBinding != null) {
            emptyBinding.getRoot().setVisibility(View.GONE);
        }
        binding.getRoot().setVisibility(View.VISIBLE);
    }
}
