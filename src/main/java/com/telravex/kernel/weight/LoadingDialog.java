/*
 * Shows a modal spinner dialog with a text prompt. The constructor inflates the binding, sets the
 * default prompt, installs the layout and clears the window background. setTitleText later swaps
 * the prompt on that same binding.
 */
package com.telravex.kernel.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.telravex.kernel.databinding.DialogLoadingBinding;

/**
 * 网络请求时的加载弹框：转圈 + 提示文字（默认"加载中..."）
 */
public class LoadingDialog extends Dialog {

    private final DialogLoadingBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, because the platform rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.loadingText.setText("加载中...");
        setContentView(binding.getRoot());
        // 去掉系统弹框背景，只显示布局自身的背景
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    //替换提示文字，返回自身便于链式调用
    public LoadingDialog setTitleText(String text) {
        binding.loadingText.setText(text);
        return this;
    }
}
