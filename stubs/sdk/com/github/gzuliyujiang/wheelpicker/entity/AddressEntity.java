// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): a region by
// code and name; a wheel shows its name. Plain stand-in written from the callers.
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
