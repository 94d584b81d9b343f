// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): a county.
// Plain stand-in written from the callers.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
