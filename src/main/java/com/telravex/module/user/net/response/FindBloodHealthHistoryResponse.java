/*
 * Adds a nullable Boolean flag and a list of FindDiseaseList entries to
 * EditHealthHistoryBaseResponse, with setters that return this for chaining.
 */
package com.telravex.module.user.net.response;

import java.util.List;

public class FindBloodHealthHistoryResponse extends EditHealthHistoryBaseResponse {

    private Boolean isBoold;
    private List<FindDiseaseList> booldList;


    /**
     * Returns the boxed flag, which is null until set, so unboxing it directly in a condition
     * would throw NullPointerException.
     */
    public Boolean isBoold() {
        return isBoold;
    }

    public FindBloodHealthHistoryResponse setBoold(Boolean boold) {
        isBoold = boold;
        return this;
    }

    public List<FindDiseaseList> getBooldList() {
        return booldList;
    }

    public FindBloodHealthHistoryResponse setBooldList(List<FindDiseaseList> booldList) {
        this.booldList = booldList;
        return this;
    }

}
