/*
 * Carries a version-update reply: a download address, three numeric codes (flag, updateType and
 * version), and a description with a version label. It is a plain Serializable bean with no checks
 * or logic.
 */
package com.telravex.module.user.net.response;

import java.io.Serializable;

public class VersionUpdateResponse implements Serializable {



    private String dowloadUrl;
    /**
     * The numeric fields are primitive longs, so a value that was never set reads as 0 rather than
     * null.
     */
    private long flag;
    private long updateType;
    private long version;
    private String versionDescription;
    private String versionNo;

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
