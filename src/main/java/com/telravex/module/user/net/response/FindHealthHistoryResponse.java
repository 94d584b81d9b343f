/*
 * Carries a set of health history texts as a Serializable value: allergy, blood, disease, liver,
 * memberDisease, pregnancy, renal, surgery and trauma. It also holds a health info id and a
 * pregnancyIsShow flag. Unlike the neighbouring response classes its setters return void, so
 * values are set one statement at a time rather than chained.
 */
package com.telravex.module.user.net.response;

import java.io.Serializable;

public class FindHealthHistoryResponse implements Serializable {

    private String allergyContent;//过敏史
    private String booldContent;//血液病史
    private String diseaseContent;//常见病史
    /**
     * Kept as a String here, while other responses in this package hold their health info id as a
     * Long, so values passed between them need converting.
     */
    private String healthInfoId;//id
    private String liverContent;//肝病
    private String memberDiseaseContent;
    private String pregnancyContent;//怀孕史
    /**
     * Primitive boolean, so it reads false until setPregnancyIsShow is called and can never be
     * null.
     */
    private boolean pregnancyIsShow;
    private String renalContent;//肾病史
    private String surgeryContent;//手术史
    private String traumaContent;//外伤史

    /**
     * Java serialization does not run this constructor when restoring the object; it serves code
     * that creates an empty instance and fills it through the setters.
     */
    public FindHealthHistoryResponse() {
    }

    public String getAllergyContent() {
        return allergyContent;
    }

    public void setAllergyContent(String allergyContent) {
        this.allergyContent = allergyContent;
    }

    public String getBooldContent() {
        return booldContent;
    }

    public void setBooldContent(String booldContent) {
        this.booldContent = booldContent;
    }

    public String getDiseaseContent() {
        return diseaseContent;
    }

    public void setDiseaseContent(String diseaseContent) {
        this.diseaseContent = diseaseContent;
    }

    public String getHealthInfoId() {
        return healthInfoId;
    }

    public void setHealthInfoId(String healthInfoId) {
        this.healthInfoId = healthInfoId;
    }

    public String getLiverContent() {
        return liverContent;
    }

    public void setLiverContent(String liverContent) {
        this.liverContent = liverContent;
    }

    public String getMemberDiseaseContent() {
        return memberDiseaseContent;
    }

    public void setMemberDiseaseContent(String memberDiseaseContent) {
        this.memberDiseaseContent = memberDiseaseContent;
    }

    public String getPregnancyContent() {
        return pregnancyContent;
    }

    public void setPregnancyContent(String pregnancyContent) {
        this.pregnancyContent = pregnancyContent;
    }

    public boolean getPregnancyIsShow() {
        return pregnancyIsShow;
    }

    public void setPregnancyIsShow(boolean isShow) {
        this.pregnancyIsShow = isShow;
    }

    public String getRenalContent() {
        return renalContent;
    }

    public void setRenalContent(String renalContent) {
        this.renalContent = renalContent;
    }

    public String getSurgeryContent() {
        return surgeryContent;
    }

    public void setSurgeryContent(String surgeryContent) {
        this.surgeryContent = surgeryContent;
    }

    public String getTraumaContent() {
        return traumaContent;
    }

    public void setTraumaContent(String traumaContent) {
        this.traumaContent = traumaContent;
    }
}
