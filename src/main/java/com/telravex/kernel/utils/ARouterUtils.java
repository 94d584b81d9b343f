/*
 * Fetches a routed fragment by path through ARouter, casting the navigation result to
 * BaseFragment.
 */
package com.telravex.kernel.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.telravex.kernel.base.BaseFragment;

import java.io.Serializable;

/**
 * 封装ARouter获取Fragment的方法
 */

public class ARouterUtils {

    public static BaseFragment getFragment(String path) {
        Postcard build = ARouter.getInstance().build(path);
        return (BaseFragment) build.navigation();
    }

    public static BaseFragment getFragment(String path, String key, Serializable data) {
        Postcard build = ARouter.getInstance().build(path);
        // The argument is attached only when the key is non-empty and data is non-null; otherwise
        // this behaves like the one-argument overload.
        if (!StringUtils.isEmpty(key) && data != null) {
            build.withSerializable(key, data);
        }
        return (BaseFragment) build.navigation();
    }
}
