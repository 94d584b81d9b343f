/*
 * Serializable query with one String field, the parent dictionary code; its setter returns this.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;

public class HealthFindDictRequest implements Serializable {

    /**
     * 当前编码对应的父级编码（关联），如果是0则表示查询一级字典，只有在查询第二级别字典的时候才需要关联
     */
    private String dictFatherCode;

    public String getDictFatherCode() {
        return dictFatherCode;
    }

    /**
     * Pass the top level as the String "0", not as a number.
     */
    public HealthFindDictRequest setDictFatherCode(String dictFatherCode) {
        this.dictFatherCode = dictFatherCode;
        return this;
    }
}
