package com.telravex.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.telravex.common.databinding.DialogAppBinding;

/**
 * 通用对话框：标题/内容/自定义内容加左右按钮，底部弹出视图，或整个替换成自定义视图
 */
public class AppDialog extends Dialog {

    private final Builder builder;

    private AppDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // dialog_app: ll_center holds title, content and the button row ll_bottom; the bottom
        // style uses bottom_scroll_view with its container ll_context.
        DialogAppBinding binding = DialogAppBinding.inflate(LayoutInflater.from(builder.context));
        binding.edtInput.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        if (builder.allDialogView != null) {
            binding.llCenter.setVisibility(View.GONE);
            binding.bottomScrollView.setVisibility(View.GONE);
            binding.dialogLayout.addView(builder.allDialogView);
        } else if (builder.bottomView != null) {
            binding.llCenter.setVisibility(View.GONE);
            binding.bottomScrollView.setVisibility(View.VISIBLE);
            binding.llContext.addView(builder.bottomView);
        } else {
            binding.llCenter.setVisibility(View.VISIBLE);
            binding.bottomScrollView.setVisibility(View.GONE);
            initCenter(binding);
        }
        setContentView(binding.getRoot());

        // setCanceledOnTouchOutside(true) turns cancelable back on, so it goes first.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setCancelable(builder.cancelable);
        setOnDismissListener(builder.dismissListener);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        if (builder.bottomView != null) {
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.gravity = Gravity.CENTER;
            params.width = builder.centerDialogWidth > 0
                    ? builder.centerDialogWidth : (int) (ScreenUtils.getScreenWidth() * 0.8);
        }
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void initCenter(DialogAppBinding binding) {
        binding.tvTitle.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(builder.title);
        binding.tvContent.setVisibility(TextUtils.isEmpty(builder.content) ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(builder.content);
        if (builder.contentView != null) {
            binding.llContentLayout.addView(builder.contentView);
        }

        if (builder.singleText != null) {
            // One button only: setSingleButton shows the right one, setSingleLeftButton the left one.
            TextView single = builder.singleLeft ? binding.btnLeft : binding.btnRight;
            (builder.singleLeft ? binding.btnRight : binding.btnLeft).setVisibility(View.GONE);
            single.setText(builder.singleText);
            if (builder.singleButtonTextColor != null) {
                single.setTextColor(builder.singleButtonTextColor);
            }
            // The listener is read at click time, so a later setter on the builder still applies.
            single.setOnClickListener(v -> onButtonClick(builder.singleListener, builder.singleText));
        } else {
            binding.btnLeft.setText(builder.leftText);
            binding.btnRight.setText(builder.rightText);
            binding.btnLeft.setOnClickListener(v -> onButtonClick(builder.leftListener, builder.leftText));
            binding.btnRight.setOnClickListener(v -> onButtonClick(builder.rightListener, builder.rightText));
        }
    }

    private void onButtonClick(OnButtonClickListener listener, String text) {
        if (listener != null) {
            listener.onClick(text);
        }
        dismiss();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private View contentView;
        private View allDialogView;
        private View bottomView;
        private int centerDialogWidth;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private String leftText = "取消";
        private OnButtonClickListener leftListener;
        private String rightText = "确定";
        private OnButtonClickListener rightListener;
        private String singleText;
        private OnButtonClickListener singleListener;
        private boolean singleLeft;
        private Integer singleButtonTextColor;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Shown under the title and content, above the buttons.
         */
        public Builder addContentView(View view) {
            this.contentView = view;
            return this;
        }

        /**
         * The view replaces the whole dialog: no title, content or buttons.
         */
        public Builder addAllDialogView(View view) {
            this.allDialogView = view;
            return this;
        }

        /**
         * The view is shown alone at the bottom of the screen, full width.
         */
        public Builder setBottomView(View view) {
            this.bottomView = view;
            return this;
        }

        /**
         * Width in pixels of a centred dialog; without it the dialog takes 80% of the screen width.
         */
        public Builder setCenterDialogWidth(int width) {
            this.centerDialogWidth = width;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * The left button only closes the dialog.
         */
        public Builder setLeftButton(String text) {
            return setLeftButton(text, null);
        }

        public Builder setLeftButton(String text, OnButtonClickListener listener) {
            this.leftText = text;
            this.leftListener = listener;
            return this;
        }

        /**
         * Keeps the text "确定".
         */
        public Builder setRightButton(OnButtonClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public Builder setRightButton(String text, OnButtonClickListener listener) {
            this.rightText = text;
            this.rightListener = listener;
            return this;
        }

        public Builder setSingleButton(String text, OnButtonClickListener listener) {
            this.singleText = text;
            this.singleListener = listener;
            this.singleLeft = false;
            return this;
        }

        public Builder setSingleLeftButton(String text, OnButtonClickListener listener) {
            this.singleText = text;
            this.singleListener = listener;
            this.singleLeft = true;
            return this;
        }

        public Builder setSingleButtonTextColor(int color) {
            this.singleButtonTextColor = color;
            return this;
        }

        public Builder setDialogDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public AppDialog create() {
            return new AppDialog(this);
        }
    }
}
