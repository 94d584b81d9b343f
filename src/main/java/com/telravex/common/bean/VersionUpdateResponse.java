/*
 * Holds a version-update result as plain fields with getters and setters on top of BaseBean, and
 * has no logic of its own. Unset numeric fields read 0 and unset strings read null. Any meaning of
 * the values belongs to the code that reads them.
 */
package com.telravex.common.bean;

import com.telravex.common.base.bean.BaseBean;

/**
 * @desc: 版本更新实体
 */
public class VersionUpdateResponse extends BaseBean {
    private String dowloadUrl;
    /**
     * flag and updateType are raw longs, and this class never checks or limits their values.
     */
    private long flag;
    private long updateType;
    /**
     * The numeric version is stored apart from the string versionNo, and nothing here keeps the
     * two in step.
     */
    private long version;
    private String versionDescription;
    private String versionNo;

    /**
     * Accessor names keep the field's spelling dowloadUrl, so any code or mapping that refers to
     * this property must use that exact name.
     */
    public String getDowloadUrl() {
        return dowloadUrl;
    }

    public void setDowloadUrl(String dowloadUrl) {
        this.dowloadUrl = dowloadUrl;
    }

    public long getFlag() {
        return flag;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public long getUpdateType() {
        return updateType;
    }

    public void setUpdateType(long updateType) {
        this.updateType = updateType;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    public void setVersionDescription(String versionDescription) {
        this.versionDescription = versionDescription;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
