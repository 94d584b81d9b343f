/*
 * Shows a dialog holding a numeric progress bar and optional loading text, configured through the
 * nested Builder. Each show call inflates a fresh layout, resets the bar to 0, and creates and
 * shows a new AppDialog. setProgress reaches the bar only once show has run. dismiss closes the
 * dialog and drops the reference to it.
 */
package com.telravex.common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telravex.common.R;
import com.telravex.common.widget.NumberProgressBar;
import com.telravex.kernel.utils.ValidUtils;

public class ProgressBarDialog {

    /**
     * Set only through Builder.create, so show can rely on the context and options it holds.
     */
    private Builder builder;
    private AppDialog progressDialog;
    private NumberProgressBar progressBar;

    private ProgressBarDialog() {

    }

    private ProgressBarDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * Before the first show, progressBar is null and the value is dropped.
     */
    public void setProgress(int num) {
        if (progressBar != null) {
            progressBar.setProgress(num);
        }
    }

    public void show() {
        View view = View.inflate(builder.context, R.layout.dialog_progressbar, null);
        progressBar = (NumberProgressBar) view.findViewById(R.id.numberProgress);
        // The text view is filled only when ValidUtils accepts the text; otherwise the layout's
        // own text stays.
        if (ValidUtils.isValid(builder.loadingText)) {
            TextView textView = (TextView) view.findViewById(R.id.tvLoadingText);
            textView.setText(builder.loadingText);
        }
        progressBar.setProgress(0);

        progressDialog = new AppDialog.Builder(builder.context).addAllDialogView(view)
                .setCancelable(builder.cancelable).create();
        progressDialog.show();
    }

    public void dismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes a second dismiss call do nothing.
            progressDialog = null;
        }
    }

    public static class Builder {
        Context context;
        String loadingText;
        /**
         * Defaults to false unless setCancelable is called.
         */
        boolean cancelable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLoadingText(String loadingText) {
            this.loadingText = loadingText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ProgressBarDialog create() {
            return new ProgressBarDialog(this);
        }
    }
}
