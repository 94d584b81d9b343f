/*
 * Holds one page of weight-log data with summary figures. These are the paging counters, the
 * initial and newest weight as text, the weight difference, the BMI values as doubles, a BMI index
 * label and the list of WeightLogInnerList entries. Every setter returns this, so one chained
 * expression such as new WeightLogDataResponse().setTotal(5).setPageIndex(1) fills a response.
 * Nothing is computed here: diffWeight and diffBMI are stored as given, not derived from the other
 * fields.
 */
package com.telravex.module.user.net.response;

import java.io.Serializable;
import java.util.List;

public class WeightLogDataResponse implements Serializable {
    /**
     * The paging counters are ints that default to 0. Nothing here checks that pageIndex stays
     * within totalPageCount or that total matches the size of logDtoList.
     */
    private int total;
    private int pageIndex;
    private int pageSize;
    private int totalPageCount;

    public int getTotal() {
        return total;
    }

    public WeightLogDataResponse setTotal(int total) {
        this.total = total;
        return this;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public WeightLogDataResponse setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public WeightLogDataResponse setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public WeightLogDataResponse setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
        return this;
    }



        /**
         * The weights are strings but the BMI figures are doubles, so weights must be parsed
         * before any arithmetic that uses both.
         */
        private String initialWeight;
        private String newestWeight;
        private String newestWeightDate;
        private String diffWeight;
        private double initialBMI;
        private double newestBMI;
        /**
         * A diffBMI that was never set reads as 0.0, the same as a real zero change.
         */
        private double diffBMI;

    public String getInitialWeight() {
        return initialWeight;
    }

    public WeightLogDataResponse setInitialWeight(String initialWeight) {
        this.initialWeight = initialWeight;
        return this;
    }

    public String getNewestWeight() {
        return newestWeight;
    }

    public WeightLogDataResponse setNewestWeight(String newestWeight) {
        this.newestWeight = newestWeight;
        return this;
    }

    public String getNewestWeightDate() {
        return newestWeightDate;
    }

    public WeightLogDataResponse setNewestWeightDate(String newestWeightDate) {
        this.newestWeightDate = newestWeightDate;
        return this;
    }

    public String getDiffWeight() {
        return diffWeight;
    }

    public WeightLogDataResponse setDiffWeight(String diffWeight) {
        this.diffWeight = diffWeight;
        return this;
    }

    public double getInitialBMI() {
        return initialBMI;
    }

    public WeightLogDataResponse setInitialBMI(double initialBMI) {
        this.initialBMI = initialBMI;
        return this;
    }

    public double getNewestBMI() {
        return newestBMI;
    }

    public WeightLogDataResponse setNewestBMI(double newestBMI) {
        this.newestBMI = newestBMI;
        return this;
    }

    public double getDiffBMI() {
        return diffBMI;
    }

    public WeightLogDataResponse setDiffBMI(double diffBMI) {
        this.diffBMI = diffBMI;
        return this;
    }

    public String getIndexBMI() {
        return indexBMI;
    }

    public WeightLogDataResponse setIndexBMI(String indexBMI) {
        this.indexBMI = indexBMI;
        return this;
    }

    /**
     * Returns the stored list reference itself, so any change the caller makes shows through this
     * object. It is null until setLogDtoList runs.
     */
    public List<WeightLogInnerList> getLogDtoList() {
        return logDtoList;
    }

    public WeightLogDataResponse setLogDtoList(List<WeightLogInnerList> logDtoList) {
        this.logDtoList = logDtoList;
        return this;
    }
    /**
     * These two fields are declared after the accessors that use them, which Java allows for
     * fields.
     */
    private String indexBMI;
    private List<WeightLogInnerList> logDtoList;

}
