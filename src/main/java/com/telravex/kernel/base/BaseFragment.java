/*
 * Gives fragments a shared frame from layout_base, with the subclass content in fl_content and an
 * empty or error stub beside it. onCreateView calls the static inflate(LayoutInflater) of the
 * binding class named in the generic superclass, or falls back to getLayoutId, and can register
 * with EventBus. onResume runs onLazyLoad once per instance. onResume, onPause and onHiddenChanged
 * report page start and end to MobclickAgent, with mVisible deciding which of them report. Dwell
 * time, when a subclass enables it, goes out through reportPointV2 as a broadcast carrying
 * PAGE_GEN_NO.
 */
package com.telravex.kernel.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.AppUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.telravex.kernel.R;
import com.telravex.kernel.event.Event;
import com.telravex.kernel.utils.ValidUtils;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Assigned from getActivity in onCreate, so it is null before that.
     */
    public      Context   context;
    /**
     * Stays null when no parameterized superclass is found or the reflective inflate fails; the
     * content then comes from getLayoutId.
     */
    protected   VB      binding;


    /**
     * Every empty or error view lookup goes through this frame, so those methods throw if called
     * before onCreateView.
     */
    private View rootView;


    /**
     * Current time plus a random int, fixed when the instance is built; nothing in this class
     * reads it.
     */
    public  Long fragmentId = System.currentTimeMillis() + new Random().nextInt();

    //空视图
    private ViewStub emptyView;


    /*标识第一次初始化页面*/
    private boolean mFirstInit = true;

    /*标识fragment是否已经加载过数据*/
    private boolean mIsLoaded = false;

    /*标识当前页面是否可见*/
    protected boolean mVisible;


    //当前页面打开到关闭的时长,相关数据
    protected long pageStartTime;
    /**
     * Set when the fragment is hidden and paired with pageStartTime for the dwell report.
     */
    protected long pageEndTime;


    /***
     *  当前页面GEN码
     * */
    public final String PAGE_GEN_NO = UUID.randomUUID().toString().replace("-","");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attach set to false because the fragment machinery adds the returned view
        // to the container itself.
        rootView               = inflater.inflate(R.layout.layout_base, container, false);

        try {
            // For class A extends BaseFragment<ABinding>, this is BaseFragment<ABinding>; for B
            // extends A, the walk climbs to the same type.
            Type parentType  = getParentType(getClass());
            if (ValidUtils.isValid(parentType)){
                // Takes the second type argument: for Foo<SomeViewModel, FooBinding> this is
                // FooBinding. Any exception here, such as too few arguments or no inflate method,
                // jumps to the catch and skips every later step.
                Class<VB> vbClass     =  (Class<VB>) ((ParameterizedType) parentType).getActualTypeArguments()[1];
                Method m1             =  vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                // The target is null because inflate is static; it uses the fragment's own
                // inflater, not the inflater passed in.
                this.binding          = (VB) m1.invoke(null, getLayoutInflater());
            }
            ViewGroup fl_content = rootView.findViewById(R.id.fl_content);
            // A layout inflated with a null parent drops its root layout params.
            fl_content.addView(binding != null ? binding.getRoot() : getLayoutInflater().inflate(getLayoutId(), null));

            /**注册事件订阅*/
            if (registerEventBus() && !EventBus.getDefault().isRegistered(this)) {
                // Guarded by isRegistered because onCreateView can run again on the same instance
                // and EventBus rejects a second registration; unregister happens only in
                // onDestroy.
                EventBus.getDefault().register(this);
            }
            // Timing starts only when the subclass both enables reporting and supplies data.
            if (isReportTimeOnPageEvent() && !Objects.isNull(setReportTimeOnPageData())){
                this.pageStartTime = System.currentTimeMillis();
            }
        }catch (Exception e){
            // When this runs, rootView is still returned, possibly with an empty fl_content and no
            // EventBus registration.
            e.printStackTrace();
        }
        return rootView;

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {

            initView();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 设置监听器等等其他的操作
     */
    protected abstract void initView();

    /**
     * 布局id
     * @return
     */
    @LayoutRes
    protected abstract int getLayoutId();


    @Override
    public void onResume() {
        super.onResume();

        // A fragment added hidden skips loading here and loads on a later resume once shown;
        // mIsLoaded keeps onLazyLoad to one run per instance.
        if (!mIsLoaded && !isHidden()) {
            // mIsLoaded is set after the call, so if onLazyLoad throws, the flag stays false and
            // loading is tried again on the next resume.
            onLazyLoad();
            mIsLoaded = true;
        }

        // The first resume always marks the page visible and reports its start once; the return
        // stops the block below from reporting it twice.
        if (mFirstInit) {
            mVisible = true;
            mFirstInit = false;
            // 页面打开
            MobclickAgent.onPageStart(this.getClass().getName());
            Logger.e("onPageStart ->" + this.getClass().getName());
            return;
        }

        // Later resumes report only when the fragment is not hidden, because onHiddenChanged(true)
        // clears mVisible.
        if (mVisible) {
            // 页面打开
            MobclickAgent.onPageStart(this.getClass().getName());
            Logger.e("onPageStart ->" + this.getClass().getName());
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Example: a page shown at 1000 ms and hidden at 6000 ms is reported with start 1000
            // and end 6000, a span of 5000 ms.
            pageEndTime = System.currentTimeMillis();
            mVisible = false;
            MobclickAgent.onPageEnd(this.getClass().getName());
            Logger.e("onPageEnd ->" + this.getClass().getName());

            if (isReportTimeOnPageEvent() && !Objects.isNull(setReportTimeOnPageData())){
                reportPointV2(setReportTimeOnPageData(), pageStartTime, pageEndTime,"");
            }

        } else {
            //当前页面打开时长
            pageStartTime = System.currentTimeMillis();
            // Showing the page again restarts the dwell timer, so each hidden interval is left out
            // of the next report.
            mVisible = true;
            MobclickAgent.onPageStart(this.getClass().getName());
            Logger.e("onPageStart ->" + this.getClass().getName());
        }
    }


    //是否上报页面停留事件
    protected boolean isReportTimeOnPageEvent(){
        // Hook that turns on dwell-time reporting; it is off by default.
        return false;
    };

    //页面停留上报数据
    protected Object setReportTimeOnPageData(){
        // Payload for the dwell report; it must be Serializable because reportPointV2 casts it.
        return null;
    };



    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: a hidden page already reported its end in onHiddenChanged.
        if (mVisible) {
            MobclickAgent.onPageEnd(this.getClass().getName());
            Logger.e("onPageEnd ->" + this.getClass().getName());
        }

    }


    //fragment通用数据加载方法，一个fragment在生命周期中只会执行一次
    public abstract void onLazyLoad();


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }


    //判断当前Fragment是否需要注册事件
    protected boolean registerEventBus() {
        return false;
    }


    /**
     * 空数据显示
     */
    protected void showEmptyView() {
        // Uses the no_data string and the no-data image, with no retry button.
        showEmptyView(getString(R.string.no_data));
    }

    protected void showEmptyView(String noData) {

        showEmptyOrErrorView(noData, R.mipmap.bg_no_data, false);
    }

    /**
     * 网络异常，显示
     */
    protected void showErrorView() {
        // Uses the server-error string and the no-network image, with the retry button shown.
        showErrorView(getString(R.string.network_error_server_error));
    }

    protected void showErrorView(String errorMsg) {
        showEmptyOrErrorView(errorMsg, R.mipmap.bg_no_net, true);
    }


    public void showEmptyOrErrorView(String noData, int res, boolean isNet) {
        if (emptyView == null) {
            // The stub is looked up once and cached for hideEmptyView.
            emptyView = rootView.findViewById(R.id.vs_empty);
        }
        // Making a ViewStub visible inflates its layout on first use, so the iv_empty, tv_empty
        // and tv_try_again lookups below succeed only after this line.
        emptyView.setVisibility(View.VISIBLE);
        View iv_empty = rootView.findViewById(R.id.iv_empty);
        // The image is set as the view's background, not as its image source.
        iv_empty.setBackgroundResource(res);
        TextView tv_empty = rootView.findViewById(R.id.tv_empty);
        tv_empty.setText(noData);


        View tv_try_again = rootView.findViewById(R.id.tv_try_again);
        if (isNet) {
            tv_try_again.setVisibility(View.VISIBLE);
            // Each error call installs a fresh listener that replaces the previous one.
            tv_try_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRefreshRetry();
                }
            });
        } else {
            tv_try_again.setVisibility(View.GONE);
        }
    }

    /**
     * 点击重试方法
     */
    protected void onRefreshRetry() {
    }


    /**
     * Default subscriber, delivered on the main thread; it receives events only when
     * registerEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event event) {
    }


    protected void hideEmptyView() {
        // Does nothing until a show call has cached the stub.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * 停止刷新
     *
     * @param refreshLayout
     */
    protected void stopRefresh(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        // Both the refresh and the load-more states are ended, whichever one was running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

    }


    public Type getParentType(Class clazz) {
        try {
            Type superclass = clazz.getGenericSuperclass();

            if (superclass instanceof ParameterizedType){
                return superclass;
            }else {
                // At Object the generic superclass is null, so the recursive call throws; the
                // catch then makes the result null.
                return getParentType((Class) superclass);
            }

        }catch (Exception e){

        }

        return null;
    }


    /***
     * 页面点位，统一上报接口用户跟踪用户数据，
     * */
    protected void reportPointV2(Object actionClickPreEnum){
        // Passes zero start and end times for plain click or page events.
        reportPointV2(actionClickPreEnum,0,0,"");
    }


    /**
     * 页面点位，统一上报接口用户跟踪用户数据，
     * */
    protected void reportPointV2(Object actionClickPreEnum,String targetType){
        reportPointV2(actionClickPreEnum,0,0, targetType);
    }


    /**
     * 页面点位，统一上报接口用户跟踪用户数据，
     *
     * @param actionClickPreEnum 行为入参
     * @param startClickTime    行为点击开始时间 毫秒
     * @param endClickTime    行为点击结束时间 毫秒
     * @param targetType 附加信息
     */
    protected void reportPointV2(Object actionClickPreEnum,long startClickTime,long endClickTime,String targetType){

        try {

            // The intent targets a receiver in the app's own package through an explicit
            // component, with an action built from the package name plus a suffix.
            Intent intent = new Intent(AppUtils.getAppPackageName()+".pageStartOrClickReceiver");
            // A payload that is not Serializable throws ClassCastException here, which is caught
            // below, so nothing is sent.
            intent.putExtra("data",(Serializable) actionClickPreEnum);
            intent.putExtra("pageGen",PAGE_GEN_NO);
            intent.putExtra("startTime",startClickTime);
            intent.putExtra("endTime",endClickTime);
            intent.putExtra("extra",targetType);
            intent.setComponent(new ComponentName(AppUtils.getAppPackageName(),"com.telravex.module.user.receiver.PageStartOrClickReportReceiver"));
            // requireActivity throws once the fragment is detached; the catch absorbs that as
            // well.
            requireActivity().sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected View getRootView() {
        return rootView;
    }
}
