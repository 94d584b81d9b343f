/*
 * Overlay that covers a web page with a loading indicator, a load-failure message or an empty-data
 * message, or stays hidden. The inflated layout holds a progress area and a message area made of
 * an image and a text. Each show method switches which area is visible, sets mStatus and decides
 * whether taps reach the refresh listener. Images and texts come from resource defaults that
 * XLoadView attributes or setters can override. Making the view non-visible always forces mStatus
 * to HIDE_LAYOUT, so isLoading and isLoadFailed are true only while the mask is visible.
 */
package com.telravex.common.jsbridge.webview;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telravex.common.R;

public class WebViewMask extends FrameLayout implements View.OnClickListener {

    /**
     * Status codes stored in mStatus and accepted by setStatus; because they are private, outside
     * callers must pass the raw values 1 to 4.
     */
    private static final int LOADING = 0x01;
    private static final int LOAD_FAILED = 0x02;
    private static final int EMPTY = 0x03;

    private static final int HIDE_LAYOUT = 0x04;

    private ViewGroup messageLayout;
    private TextView messageTv;
    private ImageView statusIv;
    private FrameLayout progressLayout;
    private int mLoadFailedImageId = R.mipmap.load_failed;
    private int mEmptyImageId = R.mipmap.load_empty;
    private View.OnClickListener listener;

    /**
     * Starts at 0, which matches none of the status codes until a show method, dismiss or a
     * visibility change sets it.
     */
    private int mStatus;

    private String mLoadFailedMsg;
    private String mEmptyMsg;

    /**
     * True only in the load-failed state, so taps reach the refresh listener only there.
     */
    private boolean clickEnable;

    private long clickTime = 0L;

    public WebViewMask(Context context) {
        this(context, null);
    }

    public WebViewMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflated without attaching so the root's layout params are applied, then added
        // explicitly below.
        View mDecorView = LayoutInflater.from(getContext()).inflate(R.layout.view_web_load_layout, this, false);

        messageLayout = (ViewGroup) mDecorView.findViewById(R.id.message_layout);
        statusIv = (ImageView) mDecorView.findViewById(R.id.status_iv);
        messageTv = (TextView) mDecorView.findViewById(R.id.message_tv);

        progressLayout = (FrameLayout) mDecorView.findViewById(R.id.progress_layout);
        ImageView progressView = (ImageView) mDecorView.findViewById(R.id.progress_view);
        // The mask itself is the click target, so a tap anywhere on it counts as a refresh tap.
        setOnClickListener(this);

        addView(mDecorView);

        //默认加载失败
        mLoadFailedMsg = getResources().getString(R.string.tip_network_error_refresh);
        //默认空数据提示内容
        mEmptyMsg = getResources().getString(R.string.tip_default_empty_text);

        if (attrs != null) {

            // Each attribute falls back to the same default resource used when no attributes are
            // given.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.XLoadView);
            progressView.setImageResource(typedArray.getResourceId(
                    R.styleable.XLoadView_loaning_image, R.mipmap.loading));
            mLoadFailedImageId = typedArray.getResourceId(
                    R.styleable.XLoadView_load_failed_image, R.mipmap.load_failed);
            mEmptyImageId = typedArray.getResourceId(
                    R.styleable.XLoadView_empty_image, R.mipmap.load_empty);

            if (typedArray.hasValue(R.styleable.XLoadView_load_failed_text)) {
                mLoadFailedMsg = typedArray.getString(R.styleable.XLoadView_load_failed_text);
            }
            if (typedArray.hasValue(R.styleable.XLoadView_empty_text)) {
                mEmptyMsg = typedArray.getString(R.styleable.XLoadView_empty_text);
            }
            typedArray.recycle();
        }


    }

    public void setOnRefreshClick(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        mStatus = HIDE_LAYOUT;
        setVisibility(GONE);
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Any value other than the four codes leaves the mask visible with its previous content and
     * mStatus unchanged.
     */
    public void setStatus(int status) {
        setVisibility(VISIBLE);
        switch (status) {
            case LOADING:
                showLoading();
                break;
            case LOAD_FAILED:
                showLoadFailed();
                break;
            case EMPTY:
                showEmpty();
                break;
            // Going through setVisibility(GONE) makes the override set mStatus to HIDE_LAYOUT.
            case HIDE_LAYOUT:
                setVisibility(GONE);
                break;
        }
    }

    public boolean isLoadFailed() {
        return mStatus == LOAD_FAILED;
    }

    public boolean isLoading() {
        return mStatus == LOADING;

    }

    @Override
    public void onClick(View view) {
        long curTime = System.currentTimeMillis();
        // Debounces taps: with clicks at 1000 and 1150 ms, the second is dropped; clickTime is
        // updated even when clicks are disabled.
        if (curTime - clickTime < 200) {
            return;
        }
        clickTime = curTime;
        if (clickEnable) {
            if (listener != null) {
                listener.onClick(view);
            }
        }

    }

    /**
     * Changes only the shown text, not mLoadFailedMsg, so the next showLoadFailed or showEmpty
     * overwrites it.
     */
    public void setErrorMessage(String msg) {
        messageTv.setText(msg);
    }

    public void setErrorImage(int resId) {
        try {
            statusIv.setImageResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Stores the image for later showEmpty calls and also applies it at once, whatever state is
     * showing.
     */
    public void setEmptyImage(int errorImageId) {
        mEmptyImageId = errorImageId;
        statusIv.setImageResource(mEmptyImageId);
    }

    public void showLoading() {
        setVisibility(View.VISIBLE);
        mStatus = LOADING;
        progressLayout.setVisibility(View.VISIBLE);
        messageLayout.setVisibility(View.GONE);
        clickEnable = false;
    }

    public void showEmpty() {
        setVisibility(View.VISIBLE);
        mStatus = EMPTY;
        messageLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);

        statusIv.setImageResource(mEmptyImageId);
        messageTv.setText(mEmptyMsg);
        clickEnable = false;
    }


    public void showLoadFailed() {
        setVisibility(View.VISIBLE);
        mStatus = LOAD_FAILED;
        messageLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        boolean isNetworkConnected = isNetworkConnected();
        // When offline, the fixed no-network text and the default failure image are used, ignoring
        // any custom failure text or image.
        if (isNetworkConnected) {
            messageTv.setText(mLoadFailedMsg);
            statusIv.setImageResource(mLoadFailedImageId);
        } else {
            messageTv.setText(R.string.tip_no_network_connection);
            statusIv.setImageResource(R.mipmap.load_failed);
        }
        clickEnable = true;
    }

    private boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Only checks that an active network exists, not whether it is currently connected.
        return info != null;
    }

    /**
     * Takes effect at the next showEmpty; the text on screen is not changed now.
     */
    public void setEmptyMsg(String msg) {
        mEmptyMsg = msg;
    }

    @Override
    public void setVisibility(int visibility) {
        // Keeps mStatus in step with visibility, so GONE or INVISIBLE from any caller marks the
        // mask as hidden.
        if (visibility != View.VISIBLE) {
            mStatus = HIDE_LAYOUT;
        }
        super.setVisibility(visibility);
    }
}
