/*
 * Two-string holder with chained setters; unlike the other jsvo classes it does not override
 * toString, so printing it gives Object's default form.
 */
package com.telravex.module.user.common.jsvo;

public class SelectDiseaseRequest {
    private String member;

    private String memberDisease;

    public String getMember() {
        return member;
    }

    public SelectDiseaseRequest setMember(String member) {
        this.member = member;
        return this;
    }

    public String getMemberDisease() {
        return memberDisease;
    }

    public SelectDiseaseRequest setMemberDisease(String memberDisease) {
        this.memberDisease = memberDisease;
        return this;
    }
}
