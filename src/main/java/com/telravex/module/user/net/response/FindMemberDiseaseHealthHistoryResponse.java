/*
 * Carries the family disease history: a flag saying whether relatives had any disease and the list
 * of those diseases as FindDiseaseList items, with chainable setters over the inherited base
 * fields.
 */
package com.telravex.module.user.net.response;

import java.util.List;

/**
 * 家族病史 Response
 */
public class FindMemberDiseaseHealthHistoryResponse extends EditHealthHistoryBaseResponse {
    /**
     * Boxed Boolean, so it can be null when unset; using isMemberDisease() directly in an if or a
     * boolean assignment then throws a NullPointerException on unboxing.
     */
    private Boolean memberDisease;
    private List<FindDiseaseList> memberDiseaseList;

    public Boolean isMemberDisease() {
        return memberDisease;
    }

    public FindMemberDiseaseHealthHistoryResponse setMemberDisease(Boolean memberDisease) {
        this.memberDisease = memberDisease;
        return this;
    }

    public List<FindDiseaseList> getMemberDiseaseList() {
        return memberDiseaseList;
    }

    public FindMemberDiseaseHealthHistoryResponse setMemberDiseaseList(List<FindDiseaseList> memberDiseaseList) {
        this.memberDiseaseList = memberDiseaseList;
        return this;
    }
}
