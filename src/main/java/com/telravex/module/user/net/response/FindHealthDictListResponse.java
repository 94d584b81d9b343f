/*
 * Holds one dictionary entry made of an id, createTime/createBy and updateTime/updateBy values, a
 * level, its own dictCode and a dictFatherCode, a name, detail and remark, an isDelete marker, and
 * a selection flag. It implements Serializable, so Java serialization writes every non-transient
 * field, isSelect included. Each setter returns this, so an entry can be filled and marked in one
 * chain.
 */
package com.telravex.module.user.net.response;

import java.io.Serializable;

public class FindHealthDictListResponse implements Serializable {

    /**
     * id is boxed and may be null, while dictLevel and isDelete are primitives that read 0 until
     * set.
     */
    private Long id;
    private String createTime;
    private String createBy;
    private String updateTime;
    private String updateBy;
    private int dictLevel;
    private String dictCode;
    private String dictFatherCode;
    private String dictName;
    private String dictDetail;
    private String remark;
    private int isDelete;
    /**
     * Selection state kept on the entry itself; it starts false and only changes through
     * setSelect, and because it is not transient it is copied with the object when serialized.
     */
    private boolean isSelect;

    public Long getId() {
        return id;
    }

    public FindHealthDictListResponse setId(Long id) {
        this.id = id;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public FindHealthDictListResponse setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getCreateBy() {
        return createBy;
    }

    public FindHealthDictListResponse setCreateBy(String createBy) {
        this.createBy = createBy;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public FindHealthDictListResponse setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public FindHealthDictListResponse setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
        return this;
    }

    public int getDictLevel() {
        return dictLevel;
    }

    public FindHealthDictListResponse setDictLevel(int dictLevel) {
        this.dictLevel = dictLevel;
        return this;
    }

    public String getDictCode() {
        return dictCode;
    }

    public FindHealthDictListResponse setDictCode(String dictCode) {
        this.dictCode = dictCode;
        return this;
    }

    public String getDictFatherCode() {
        return dictFatherCode;
    }

    public FindHealthDictListResponse setDictFatherCode(String dictFatherCode) {
        this.dictFatherCode = dictFatherCode;
        return this;
    }

    public String getDictName() {
        return dictName;
    }

    public FindHealthDictListResponse setDictName(String dictName) {
        this.dictName = dictName;
        return this;
    }

    public String getDictDetail() {
        return dictDetail;
    }

    public FindHealthDictListResponse setDictDetail(String dictDetail) {
        this.dictDetail = dictDetail;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public FindHealthDictListResponse setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public FindHealthDictListResponse setIsDelete(int isDelete) {
        this.isDelete = isDelete;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Mutates this instance in place and returns the same object, so any list already holding the
     * entry sees the new selection state.
     */
    public FindHealthDictListResponse setSelect(boolean select) {
        isSelect = select;
        return this;
    }
}
