// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker:Common, not served): a dialog at the
// bottom of the screen. Plain stand-in written from the callers: the content view is made and initView()
// called in the constructor, initData() each time the dialog starts.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BottomDialog extends Dialog {

    protected Activity activity;
    protected View contentView;

    public BottomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = createContentView();
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView();
    }

    protected abstract View createContentView();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }
}
