/*
 * Builds every page inside a shared outer layout. onCreate inflates either the layout with the
 * title bar or the full-screen one, resolves the page's view binding by reflection on the generic
 * superclass, and adds the page content to llTopMain at full size. initView() waits until
 * onPostCreate, so it sees the finished view tree. Subclasses steer the rest through overridable
 * hooks: EventBus registration, analytics page start and end, and an optional page-open report.
 * Reports go out as an explicit broadcast tagged with the instance's PAGE_GEN_NO, so all reports
 * from one page instance share one id.
 */
package com.telravex.kernel.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.AppUtils;
import com.telravex.kernel.databinding.ActivityBaseBinding;
import com.telravex.kernel.databinding.ActivityBaseFullBinding;
import com.telravex.kernel.event.Event;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.UUID;

/**
 * Base activity: the page binding goes into ll_top_main of activity_base (with the action bar) or
 * activity_base_full. initView() runs from onPostCreate, after the subclasses' onCreate (viewModel) is done.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    public Context context;
    protected VB binding;

    //带标题栏的外层布局，全屏页面为null
    protected ActivityBaseBinding baseBinding;
    /**
     * Container that receives the page content in both layout variants; it is assigned in onCreate
     * before anything is added to it.
     */
    protected LinearLayout llTopMain;

    /***
     *  当前页面GEN码
     * */
    public final String PAGE_GEN_NO = UUID.randomUUID().toString().replace("-", "");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        // The outer layout has to be chosen first, because both variants expose llTopMain and the
        // page content is placed inside it.
        if (isFullScreenLayout()) {
            ActivityBaseFullBinding full = ActivityBaseFullBinding.inflate(getLayoutInflater());
            llTopMain = full.llTopMain;
            setContentView(full.getRoot());
        } else {
            baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
            llTopMain = baseBinding.llTopMain;
            setContentView(baseBinding.getRoot());
        }
        // Any reflection failure (no parameterized superclass, no inflate method, wrong type
        // argument) is caught and leaves binding null, so the next step falls back to
        // getLayoutId().
        try {
            // Index 1 of the first generic superclass is the binding class, as in BaseFragment.
            Type parentType = getParentType(getClass());
            if (parentType != null) {
                Class<VB> vbClass = (Class<VB>) ((ParameterizedType) parentType).getActualTypeArguments()[1];
                // Calls the static inflate(LayoutInflater) that generated binding classes provide;
                // the receiver is null because the method is static.
                binding = (VB) vbClass.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // attachToRoot is false so the view is not added twice; addView below attaches it with
        // MATCH_PARENT params that replace whatever the layout root declared.
        View content = binding != null ? binding.getRoot() : getLayoutInflater().inflate(getLayoutId(), llTopMain, false);
        llTopMain.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // The isRegistered check keeps a second register call from throwing inside EventBus.
        if (registerEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both the flag and non-null data are required; the hook is evaluated twice, once for the
        // check and once to build the report.
        if (isReportPageOpenEvent() && setReportPageOpenData() != null) {
            reportPointV2(setReportPageOpenData());
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onStart and any state restore, and after the subclass onCreate has set up its
        // viewModel, so views can be filled from both.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end both use the class name as the key, so the analytics SDK can pair them.
        if (onlyActivity()) {
            MobclickAgent.onPageStart(getClass().getName());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (onlyActivity()) {
            MobclickAgent.onPageEnd(getClass().getName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the condition used for registering, so registerEventBus() must return the same
        // value for the activity's whole lifetime.
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 布局id，没有ViewBinding泛型时使用
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 设置监听器等等其他的操作
     */
    protected abstract void initView();

    //是否全屏布局（无标题栏）
    protected boolean isFullScreenLayout() {
        return false;
    }

    //页面内没有Fragment时由Activity统计页面
    protected boolean onlyActivity() {
        return true;
    }

    //判断当前Activity是否需要注册事件
    protected boolean registerEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event<?> event) {
    }

    //是否上报页面打开事件
    protected boolean isReportPageOpenEvent() {
        return false;
    }

    //页面打开上报数据
    protected Object setReportPageOpenData() {
        return null;
    }

    protected void reportPointV2(Object actionClickPreEnum) {
        reportPointV2(actionClickPreEnum, "");
    }

    /**
     * 页面点位，同BaseFragment.reportPointV2，发给PageStartOrClickReportReceiver
     */
    protected void reportPointV2(Object actionClickPreEnum, String targetType) {
        try {
            // The action is the app package name plus a fixed suffix, and setComponent below also
            // addresses the receiver class directly.
            Intent intent = new Intent(AppUtils.getAppPackageName() + ".pageStartOrClickReceiver");
            // Data that is not Serializable throws ClassCastException here; the catch swallows it,
            // so no report is sent.
            intent.putExtra("data", (Serializable) actionClickPreEnum);
            intent.putExtra("pageGen", PAGE_GEN_NO);
            intent.putExtra("startTime", 0L);
            intent.putExtra("endTime", 0L);
            intent.putExtra("extra", targetType);
            intent.setComponent(new ComponentName(AppUtils.getAppPackageName(), "com.telravex.module.user.receiver.PageStartOrClickReportReceiver"));
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks up the superclass chain until it finds a parameterized superclass, so intermediate
     * non-generic subclasses still resolve; Object's generic superclass is null, which ends the
     * walk with null.
     */
    private Type getParentType(Class clazz) {
        Type superclass = clazz.getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return superclass;
        }
        return superclass instanceof Class ? getParentType((Class) superclass) : null;
    }
}
