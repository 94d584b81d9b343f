/*
 * Page and size are held as boxed Integers, so either can be left null. Each setter returns this
 * so calls chain, and subclasses inherit both fields.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;

/**
 *  页码
 */
public class CommonPageRequest implements Serializable {
    private Integer page;

    private Integer size;

    public Integer getPage() {
        return page;
    }

    public CommonPageRequest setPage(Integer page) {
        this.page = page;
        return this;
    }

    public Integer getSize() {
        return size;
    }

    public CommonPageRequest setSize(Integer size) {
        this.size = size;
        return this;
    }
}
