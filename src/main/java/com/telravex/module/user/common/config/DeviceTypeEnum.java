/*
 * Three device kinds, each carrying a fixed int from 1 to 3 that getType returns.
 */
package com.telravex.module.user.common.config;

public enum DeviceTypeEnum {

    ANDROID(1),

    IPHONE(2),

    H5(3);

    private final int type;

    DeviceTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
