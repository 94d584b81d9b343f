/*
 * Application subclass that keeps a static reference to itself once onCreate runs and registers a
 * ProfileFactory with ProfileManager there; its static block sets the default header and footer
 * creators for SmartRefreshLayout when the class loads, before any layout exists.
 */
package com.telravex.module.user;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telravex.common.profile.ProfileManager;
import com.telravex.kernel.base.BaseApplication;
import com.telravex.module.user.common.ProfileFactory;

public class UserApplication extends BaseApplication {

    private static UserApplication application;

    static {
        // Every refresh layout without its own gets the classic pull-down header and pull-up footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * Returns the instance stored in onCreate, or null if called before onCreate has run.
     */
    public static UserApplication i() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = UserApplication.this;
        ProfileManager.inst.factory(new ProfileFactory());
    }
}
