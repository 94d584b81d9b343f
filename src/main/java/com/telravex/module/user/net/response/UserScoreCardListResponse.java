/*
 * Models a list reply for cards: one overall total amount as text, plus one entry per card holding
 * ids, code, use scope, rule name, notice text, end time, amounts and a usage description. Both
 * classes are plain Serializable beans with getters and setters, and nothing here converts or
 * checks values. Each entry also keeps a display flag, isShowDesc, which starts false and changes
 * only through its setter.
 */
package com.telravex.module.user.net.response;

import java.io.Serializable;
import java.util.List;



public class UserScoreCardListResponse implements Serializable {





    /**
     * The total is kept as a String, so callers must parse it before doing any arithmetic; it
     * stays null until setTotalAmount is called.
     */
    private String totalAmount;
    private List<InfoRespsDTO> infoResps;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<InfoRespsDTO> getInfoResps() {
        return infoResps;
    }

    public void setInfoResps(List<InfoRespsDTO> infoResps) {
        this.infoResps = infoResps;
    }

    /**
     * InfoRespsDTO is a non-static inner class, so every entry belongs to an enclosing
     * UserScoreCardListResponse. Code that builds an entry directly needs an outer instance,
     * written as outer.new InfoRespsDTO().
     */
    public class InfoRespsDTO  implements Serializable {



        private Integer uid;
        private String savingCardId;
        private String uuid;
        private String savingCardCode;
        private String useScope;
        private String cashCardRuleName;
        private String noticeCopywriting;
        /**
         * The end time is stored as received text and is never parsed into a date here.
         */
        private String endTime;
        private String totalAmount;
        /**
         * The frozen and over amounts are also strings, so comparing them with totalAmount needs
         * parsing first.
         */
        private String frozenAmount;
        private String overAmount;
        private String useDesc;
        /**
         * recordList holds a single String, not a collection.
         */
        private String recordList;
        public Integer getUid() {
            return uid;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }
        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
        public String getSavingCardId() {
            return savingCardId;
        }

        public void setSavingCardId(String savingCardId) {
            this.savingCardId = savingCardId;
        }

        public String getSavingCardCode() {
            return savingCardCode;
        }

        public void setSavingCardCode(String savingCardCode) {
            this.savingCardCode = savingCardCode;
        }

        public String getUseScope() {
            return useScope;
        }

        public void setUseScope(String useScope) {
            this.useScope = useScope;
        }

        public String getNoticeCopywriting() {
            return noticeCopywriting;
        }

        public void setNoticeCopywriting(String noticeCopywriting) {
            this.noticeCopywriting = noticeCopywriting;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getOverAmount() {
            return overAmount;
        }

        public void setOverAmount(String overAmount) {
            this.overAmount = overAmount;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getUseDesc() {
            return useDesc;
        }

        public void setUseDesc(String useDesc) {
            this.useDesc = useDesc;
        }

        public String getRecordList() {
            return recordList;
        }

        public void setRecordList(String recordList) {
            this.recordList = recordList;
        }

        public String getCashCardRuleName() {
            return cashCardRuleName;
        }

        public void setCashCardRuleName(String cashCardRuleName) {
            this.cashCardRuleName = cashCardRuleName;
        }

        /**
         * This flag is not part of the card data and defaults to false. Its accessors are
         * isShowDesc() and setShowDesc(), so bean-style tools see a property named showDesc.
         */
        private boolean isShowDesc = false;

        public boolean isShowDesc() {
            return isShowDesc;
        }

        public void setShowDesc(boolean showDesc) {
            isShowDesc = showDesc;
        }

        public String getFrozenAmount() {
            return frozenAmount;
        }

        public void setFrozenAmount(String frozenAmount) {
            this.frozenAmount = frozenAmount;
        }



    }
}
