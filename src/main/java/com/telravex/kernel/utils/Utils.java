/*
 * App and device helpers: build info through the utility library, GPS state and the settings
 * screen, installed-package checks by package name, bitmap encoding for sharing, and field
 * extraction from ID numbers.
 */
package com.telravex.kernel.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.provider.Settings;

import com.blankj.utilcode.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class Utils {

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static String getPackageName() {
        return AppUtils.getAppPackageName();
    }

    //GPS 定位开关是否打开
    public static boolean getGpsStatus(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as GPS off instead of throwing.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    //打开系统定位设置页
    public static void goToOpenGps(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Pass an Activity: starting an activity from another context without
        // FLAG_ACTIVITY_NEW_TASK throws.
        context.startActivity(intent);
    }

    public static boolean isWeiXinInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    //应用市场是否已安装
    public static boolean isMarketAvailable(Context context, String packageName) {
        return isInstalled(context, packageName);
    }

    /**
     * A package counts as installed when getPackageInfo finds it; NameNotFoundException means it
     * is absent, and other exceptions reach the caller.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //Bitmap 转 PNG 字节（微信分享缩略图）
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling comes after compress because the bytes are already in the stream; the
            // caller must not use bmp afterwards.
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * 从 15 或 18 位身份证号取出生日（yyyy-MM-dd）、周岁年龄和性别（男/女），
     * key 为 birthday、age、sexCode。调用方已校验号码格式
     */
    public static Map<String, String> getBirAgeSex(String idCard) {
        String year;
        String month;
        String day;
        int sexNum;
        // 18 digits: year at 6-9, month 10-11, day 12-13, sex digit at 16. 15 digits: a two-digit
        // year at 6-7 given the prefix 19, then month, day, and the sex digit at 14.
        if (idCard.length() == 18) {
            year = idCard.substring(6, 10);
            month = idCard.substring(10, 12);
            day = idCard.substring(12, 14);
            sexNum = idCard.charAt(16) - '0';
        } else {
            year = "19" + idCard.substring(6, 8);
            month = idCard.substring(8, 10);
            day = idCard.substring(10, 12);
            sexNum = idCard.charAt(14) - '0';
        }

        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - Integer.parseInt(year);
        int birthMonth = Integer.parseInt(month);
        int birthDay = Integer.parseInt(day);
        int nowMonth = now.get(Calendar.MONTH) + 1;
        // 今年生日还没到，少算一岁
        if (nowMonth < birthMonth || (nowMonth == birthMonth && now.get(Calendar.DAY_OF_MONTH) < birthDay)) {
            age--;
        }

        Map<String, String> map = new HashMap<>();
        map.put("birthday", year + "-" + month + "-" + day);
        map.put("age", String.valueOf(age));
        // An odd sex digit maps to 男 and an even one to 女; the key is sexCode but the value is the
        // label.
        map.put("sexCode", sexNum % 2 == 1 ? "男" : "女");
        return map;
    }
}
