/*
 * Holds a page of service orders as a two-level tree. The response wraps a list of orders. Each
 * order carries a type, status, delivery method, amount, detail URL and its own list of line
 * items, each with a name, price, dosage, quantity and picture. Every level is a static nested
 * Serializable class, so serializing the top object carries the whole tree. All numeric fields are
 * boxed and stay null when absent.
 */
package com.telravex.module.user.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * 服务订单列表
 */
public class OrderListResponse implements Serializable {
    /**
     * Null until set, so a missing list and an empty page are different states.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Static nested class, so each order serializes without a reference to the enclosing response.
     */
    public static class ListDTO implements Serializable {
        //1 商品订单，其他为服务订单
        private Integer type;
        /**
         * This class fixes no meaning for status values; unboxing a null into an int throws
         * NullPointerException.
         */
        private Integer status;
        //配送方式 1 自提
        private String expressMethod;
        /**
         * A Double, so sums of such amounts carry binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private Double medAmount;
        private String detailUrl;
        private List<DetailListDTO> detailList;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getExpressMethod() {
            return expressMethod;
        }

        public void setExpressMethod(String expressMethod) {
            this.expressMethod = expressMethod;
        }

        public Double getMedAmount() {
            return medAmount;
        }

        public void setMedAmount(Double medAmount) {
            this.medAmount = medAmount;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public List<DetailListDTO> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListDTO> detailList) {
            this.detailList = detailList;
        }

        /**
         * Static nested inside ListDTO, so a line item holds no reference to its order.
         */
        public static class DetailListDTO implements Serializable {
            private String commonName;
            private Double price;
            //规格
            private String dosage;
            /**
             * A boxed quantity that may be null. This class computes no line total from price and
             * num.
             */
            private Integer num;
            private String picUrl;

            public String getCommonName() {
                return commonName;
            }

            public void setCommonName(String commonName) {
                this.commonName = commonName;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public String getDosage() {
                return dosage;
            }

            public void setDosage(String dosage) {
                this.dosage = dosage;
            }

            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }
    }
}
