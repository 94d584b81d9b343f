/*
 * Picks the app cache directory for temporary files, falling back from external to internal
 * storage when the external path is empty.
 */
package com.telravex.kernel.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;

public class FileUtils {

    /**
     * 临时文件目录（下载的安装包等）：应用外部缓存目录，不可用时用内部缓存目录
     */
    public static String getTempPath() {
        String path = PathUtils.getExternalAppCachePath();
        if (TextUtils.isEmpty(path)) {
            path = PathUtils.getInternalAppCachePath();
        }
        return path;
    }
}
