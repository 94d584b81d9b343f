/*
 * Stores and reloads app-wide objects as JSON strings in the default SPUtils preferences, one
 * fixed key per object: last location, logged-in user, current family member, current health file
 * and mall tab config. Each saver serializes with JsonUtils.toJson, and each getter reads the
 * string back and parses it with JsonUtils.getObject. Getters return null when nothing is stored,
 * and all but getLocation also log an error. The class keeps no cached fields, so every read goes
 * back to preferences. One shared instance comes from a holder class.
 */
package com.telravex.module.user.repository;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.logger.Logger;
import com.telravex.address.net.response.UserLocation;
import com.telravex.kernel.utils.JsonUtils;
import com.telravex.module.user.net.response.FamilyMemberBean;
import com.telravex.module.user.net.response.FindHealthInfoResponse;
import com.telravex.module.user.net.response.TabBarConfigResponse;
import com.telravex.module.user.net.response.UserInfoResponse;

public class UserRepository {

    /**
     * These key strings identify the saved data; renaming one leaves data saved under the old key
     * unread.
     */
    private static final String user_location_key = "last_location";
    private static final String logged_user_key = "logged_user_key";
    private static final String CURRENT_FAMILY_MEMBER_KEY = "CURRENT_FAMILY_MEMBER_KEY";
    private static final String CURRENT_HEALTH_FILE_KEY = "CURRENT_HEALTH_FILE_INFO";
    private static final String mall_tab_config_key = "MALL_TAB_CONFIG_KEY";

    private UserRepository() {
    }

    /**
     * i() and getInstance() return the same shared instance.
     */
    public static UserRepository i() {
        return UserRepositoryHolder.INSTANCE;
    }

    public static UserRepository getInstance() {
        return i();
    }

    /**
     * A null or empty location is ignored and the previous value is kept, while the other savers
     * throw on null. The true argument makes SPUtils commit synchronously instead of applying in
     * the background.
     */
    public void saveLastLocationInfo(UserLocation userLocation) {
        if (ObjectUtils.isNotEmpty(userLocation)) {
            SPUtils.getInstance().put(user_location_key, JsonUtils.toJson(userLocation), true);
        }
    }

    /**
     * Unlike the other getters, this one returns null without logging when nothing is stored.
     */
    public UserLocation getLocation() {
        String json = SPUtils.getInstance().getString(user_location_key);
        if (StringUtils.isEmpty(json)) {
            return null;
        }

        return JsonUtils.getObject(json, UserLocation.class);
    }


    public void saveUserInfo(UserInfoResponse userInfoDTO) {
        // Passing null throws a RuntimeException, so callers must check for null first.
        if (userInfoDTO == null) throw new RuntimeException("CtUserVODTO is empty , saveUserInfo error");
        // The key is first removed in its own committed write, then written again with a committed
        // put.
        SPUtils.getInstance().remove(logged_user_key, true);
        SPUtils.getInstance().put(logged_user_key, JsonUtils.toJson(userInfoDTO), true);

    }

    /**
     * Returns null and logs an error when no user has been saved. toJumpChatroomSdk relies on this
     * null to skip the chat login.
     */
    public UserInfoResponse getUserInfo() {

        String json = SPUtils.getInstance().getString(logged_user_key);
        if (StringUtils.isEmpty(json)) {
            Logger.e("getUserInfo.%s", "json is empty , getUserInfo error");
            return null;
        }

        return JsonUtils.getObject(json, UserInfoResponse.class);
    }



    public void saveCurrentFamilyMember(FamilyMemberBean data) {
        if (data == null) throw new RuntimeException("FamilyMemberBean is empty , saveFamilyMember error");
        SPUtils.getInstance().remove(CURRENT_FAMILY_MEMBER_KEY, true);
        SPUtils.getInstance().put(CURRENT_FAMILY_MEMBER_KEY, JsonUtils.toJson(data), true);
    }


    public FamilyMemberBean getCurrentFamilyMember() {

        String json = SPUtils.getInstance().getString(CURRENT_FAMILY_MEMBER_KEY);
        if (StringUtils.isEmpty(json)) {
            Logger.e("getCurrentFamilyMember.%s", "json is empty , getCurrentFamilyMember error");
            return null;
        }

        return JsonUtils.getObject(json, FamilyMemberBean.class);
    }


    public void saveCurrentHealthFile(FindHealthInfoResponse data) {
        if (data == null) throw new RuntimeException("FindHealthInfoResponse is empty , saveCurrentHealthFile error");
        SPUtils.getInstance().remove(CURRENT_HEALTH_FILE_KEY, true);
        SPUtils.getInstance().put(CURRENT_HEALTH_FILE_KEY, JsonUtils.toJson(data), true);
    }


    public FindHealthInfoResponse getCurrentHealthFile() {

        String json = SPUtils.getInstance().getString(CURRENT_HEALTH_FILE_KEY);
        if (StringUtils.isEmpty(json)) {
            Logger.e("getCurrentHealthFile.%s", "json is empty , getCurrentHealthFile error");
            return null;
        }

        return JsonUtils.getObject(json, FindHealthInfoResponse.class);
    }


    public void saveMallTabConfig(TabBarConfigResponse data) {
        if (data == null) throw new RuntimeException("TabBarConfigResponse is empty , saveMallTabConfig error");
        // This remove uses the one-argument form, without the commit flag, unlike the other
        // savers.
        SPUtils.getInstance().remove(mall_tab_config_key);
        SPUtils.getInstance().put(mall_tab_config_key, JsonUtils.toJson(data), true);

    }


    public TabBarConfigResponse getMallTabConfig() {
        String json = SPUtils.getInstance().getString(mall_tab_config_key);
        if (StringUtils.isEmpty(json)) {
            Logger.e("getMallTabConfig.%s", "json is empty , getMallTabConfig error");
            return null;
        }
        return JsonUtils.getObject(json, TabBarConfigResponse.class);
    }

    /**
     * After this call, getMallTabConfig returns null and logs an error until a new config is
     * saved.
     */
    public void removeMallTabConfig() {
        SPUtils.getInstance().remove(mall_tab_config_key, true);
    }

    /**
     * INSTANCE is built when this holder class is first initialized, which happens on the first
     * i() call. The JVM's class-initialization rules ensure it is created only once, even if the
     * first calls happen at the same time.
     */
    private static class UserRepositoryHolder {
        private static final UserRepository INSTANCE = new UserRepository();
    }
}
