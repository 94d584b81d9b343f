package com.telravex.common.base.bean;

import java.io.Serializable;

/**
 * 实体基类
 */
public class BaseBean implements Serializable {
}
