/*
 * Bottom sheet offering album, camera and cancel choices, built in the constructor so show can be
 * called right away. Each accepted tap on one of the three options is forwarded to the
 * OnClickListener, if one is set, and then the dialog closes. A tap that FastDoubleClick reports
 * as a rapid repeat is dropped without closing the dialog.
 */
package com.telravex.common.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telravex.common.R;
import com.telravex.common.databinding.DialogSelectAlbumCameraBinding;
import com.telravex.kernel.utils.FastDoubleClick;

import java.lang.ref.WeakReference;

public class SelectPhotoWithCameraOrAlbumDialog {
    /**
     * Held weakly so the dialog does not keep the Context alive.
     */
    private final WeakReference<Context> context;
    private DialogSelectAlbumCameraBinding binding;
    private AppDialog appDialog;
    private OnClickListener listener;


    public SelectPhotoWithCameraOrAlbumDialog(Context mContext) {
        this.context = new WeakReference<>(mContext);
        init();
    }

    /**
     * Dismisses only when the dialog exists and is showing, so calling it on a hidden dialog is
     * harmless.
     */
    private void dimiss() {
        if (appDialog != null && appDialog.isShowing()) {
            appDialog.dismiss();
        }
    }

    private void init() {
        binding = DialogSelectAlbumCameraBinding.inflate(LayoutInflater.from(context.get()));
        LinearLayout linearLayout = binding.getRoot();
        appDialog = new AppDialog.Builder(context.get()).setBottomView(linearLayout)
                .setCanceledOnTouchOutside(false).create();
        binding.tvPhoto.setOnClickListener(this::onViewClick);
        binding.tvCamera.setOnClickListener(this::onViewClick);
        binding.tvCancel.setOnClickListener(this::onViewClick);
    }

    private void onViewClick(View view) {
        if (FastDoubleClick.isViewFastDoubleClick(view)) {
            return;
        }
        if (view.getId() == R.id.tvPhoto) {
            if (listener != null) {
                listener.album();
            }
        } else if (view.getId() == R.id.tvCamera) {
            if (listener != null) {
                listener.camera();
            }
        } else if (view.getId() == R.id.tvCancel) {
            if (listener != null) {
                listener.cacel();
            }
        }
        // Runs after every accepted click on the three options, so the dialog closes whether or
        // not a listener is set.
        dimiss();
    }

    public void show() {
        if (appDialog != null) {
            appDialog.show();
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * One method is called per accepted tap: album for tvPhoto, camera for tvCamera, and cacel for
     * tvCancel.
     */
    public interface OnClickListener {
        void album();

        void camera();

        void cacel();
    }
}
