/*
 * Groups the user's benefits by goods: each response has a goods name and a list of DtosDTO
 * entries. Each entry carries a display name, description, icon URL, return URL and type. Both
 * levels are Serializable, so the nested list serializes together with its parent.
 */
package com.telravex.module.user.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * 我的权益：一个商品下的若干权益
 */
public class EquityMineResponse implements Serializable {
    private String goodsName;
    /**
     * Null until set, so iterate only after a null check.
     */
    private List<DtosDTO> dtos;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<DtosDTO> getDtos() {
        return dtos;
    }

    public void setDtos(List<DtosDTO> dtos) {
        this.dtos = dtos;
    }

    /**
     * Static nested class, so an entry serializes without a hidden reference to an outer
     * EquityMineResponse.
     */
    public static class DtosDTO implements Serializable {
        private String showName;
        private String describe;
        private String typeImgUrl;
        private String returnUrl;
        /**
         * Unlike EquityExclusiveResponse, type here is a String, so a code arrives as text such as
         * "5" and not the number 5.
         */
        private String type;

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getTypeImgUrl() {
            return typeImgUrl;
        }

        public void setTypeImgUrl(String typeImgUrl) {
            this.typeImgUrl = typeImgUrl;
        }

        public String getReturnUrl() {
            return returnUrl;
        }

        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
