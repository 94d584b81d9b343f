/*
 * Static helpers for map search results: showerror turns an AMap service error code into a long
 * toast, and the other three format raw distances, durations and bus line names as Chinese display
 * text. The helpers share no state and each can be called alone; the formatters truncate with
 * integer division rather than round, except in the one-decimal kilometre case.
 */
package com.telravex.kernel.utils;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.blankj.utilcode.util.ToastUtils;

import java.text.DecimalFormat;

public class AmapUtil {

    /**
     * Each recognised code throws an AMapException holding its message, which the catch below
     * turns into the toast text; codes outside the switch show "查询失败：" followed by the number,
     * e.g. 9999 gives "查询失败：9999".
     */
    public static void showerror(Context mContext, int errorCode) {
        try {
            switch (errorCode) {
                case 1100:
                    throw new AMapException("请求服务响应错误");
                case 1101:
                    throw new AMapException("引擎返回数据异常");
                case 1102:
                    throw new AMapException("服务端请求链接超时");
                case 1103:
                    throw new AMapException("读取服务结果超时");
                case 1200:
                    throw new AMapException("请求参数非法");
                case 1201:
                    throw new AMapException("缺少必填参数");
                case 1202:
                    throw new AMapException("请求协议非法");
                case 1203:
                    throw new AMapException("其他未知错误");
                case 1800:
                    throw new AMapException("没有对应的错误");
                case 1801:
                    throw new AMapException("协议解析错误 - ProtocolException");
                case 1802:
                    throw new AMapException("socket 连接超时 - SocketTimeoutException");
                case 1803:
                    throw new AMapException("url异常 - MalformedURLException");
                case 1804:
                    throw new AMapException("未知主机 - UnKnowHostException");
                case 1806:
                    throw new AMapException("http或socket连接失败 - ConnectionException");
                case 1900:
                    throw new AMapException("未知错误");
                case 1901:
                    throw new AMapException("无效的参数 - IllegalArgumentException");
                case 1902:
                    throw new AMapException("IO 操作异常 - IOException");
                case 1903:
                    throw new AMapException("空指针异常 - NullPointException");
                case 2000:
                    throw new AMapException("tableID格式不正确不存在");
                case 2001:
                    throw new AMapException("ID不存在");
                case 2002:
                    throw new AMapException("服务器维护中");
                case 2003:
                    throw new AMapException("key对应的tableID不存在");
                case 2100:
                    throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
                case 2101:
                    throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
                case 2200:
                    throw new AMapException("已开启自动上传");
                case 2201:
                    throw new AMapException("USERID非法");
                case 2202:
                    throw new AMapException("NearbyInfo对象为空");
                case 2203:
                    throw new AMapException("两次单次上传的间隔低于7秒");
                case 2204:
                    throw new AMapException("Point为空，或与前次上传的相同");
                case 4000:
                    throw new AMapException("短串分享认证失败");
                case 4001:
                    throw new AMapException("短串请求失败");
                case 3000:
                    throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
                case 3001:
                    throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
                case 3002:
                    throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
                case 3003:
                    throw new AMapException("起点终点距离过长");
                case 1001:
                    throw new AMapException("用户签名未通过");
                case 1002:
                    throw new AMapException("用户key不正确或过期");
                case 1003:
                    throw new AMapException("请求服务不存在");
                case 1004:
                    throw new AMapException("访问已超出日访问量");
                case 1005:
                    throw new AMapException("用户访问过于频繁");
                case 1006:
                    throw new AMapException("用户IP无效");
                case 1007:
                    throw new AMapException("用户域名无效");
                case 1008:
                    throw new AMapException("用户MD5安全码未通过");
                case 1009:
                    throw new AMapException("请求key与绑定平台不符");
                case 1010:
                    throw new AMapException("IP访问超限");
                case 1011:
                    throw new AMapException("服务不支持https请求");
                case 1012:
                    throw new AMapException("权限不足，服务请求被拒绝");
                case 1013:
                    throw new AMapException("开发者删除了key，key被删除后无法正常使用");
                default:
                    ToastUtils.showLong("查询失败：" + errorCode);
                    break;
            }
        } catch (Exception e) {
            // The AMapException from a recognised code is caught here and its message shown, so it
            // never reaches the caller.
            ToastUtils.showLong(e.getMessage());
        }

    }

    /**
     * 转换米距离
     *
     * @param meter
     * @return
     */
    public static String getFriendlyLength(int meter) {
        // Above 10000 metres, whole kilometres by truncation: 12345 gives "12公里"; exactly 10000
        // falls to the next branch as "10.0公里".
        if (meter > 10000) {
            int dis = meter / 1000;
            return dis + "公里";
        }
        // From 1001 to 10000 metres, one decimal rounded by DecimalFormat (half-even by default):
        // 1500 gives "1.5公里", 1001 gives "1.0公里".
        if (meter > 1000) {
            float dis = (float) meter / 1000;
            DecimalFormat fnum = new DecimalFormat("##0.0");
            String dstr = fnum.format(dis);
            return dstr + "公里";
        }
        // From 101 to 1000 metres, rounded down to a multiple of 50: 237 gives "200米", 1000 gives
        // "1000米".
        if (meter > 100) {
            int dis = meter / 50 * 50;
            return dis + "米";
        }
        // 100 and below round down to a multiple of 10: 95 gives "90米", 100 gives "100米".
        int dis = meter / 10 * 10;
        // Anything that truncates to 0, i.e. 0 to 9 and -1 to -9, is shown as "10米" instead of
        // "0米".
        if (dis == 0) {
            dis = 10;
        }
        return dis + "米";
    }

    /**
     * 转换时间
     *
     * @param second
     * @return
     */
    public static String getFriendlyTime(int second) {
        // Hours appear only strictly above 3600 and leftover seconds are dropped: 3725 gives
        // "1小时2分钟", while 3600 goes to the minutes branch as "60分钟".
        if (second > 3600) {
            int hour = second / 3600;
            int miniate = (second % 3600) / 60;
            return hour + "小时" + miniate + "分钟";
        }
        // 60 to 3600 seconds show whole minutes, truncated: 119 gives "1分钟"; under 60, including
        // negatives, the raw seconds are shown.
        if (second >= 60) {
            int miniate = second / 60;
            return miniate + "分钟";
        }
        return second + "秒";
    }


    /**
     * 去除线路名称中括号内的内容
     *
     * @param lineName
     * @return
     */
    public static String getSimpleBusLineName(String lineName) {
        // Null returns the empty string instead of throwing.
        if (lineName == null) {
            return "";
        }
        // The non-greedy match removes each ASCII-parenthesised part separately, so "10路(东站--西站)"
        // becomes "10路"; full-width brackets are kept, and nested "a(b(c)d)" becomes "ad)".
        return lineName.replaceAll("\\(.*?\\)", "");
    }


}
