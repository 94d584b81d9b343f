/*
 * Holds allergy details: a free-text other allergy plus separate drug and food allergy lists of
 * FindDiseaseList items, on top of the inherited base fields.
 */
package com.telravex.module.user.net.response;

import java.util.List;

/**
 * 过敏 Response
 */
public class FindOtherAllergyHealthHistoryResponse extends EditHealthHistoryBaseResponse {
    private String otherAllergy;
    private List<FindDiseaseList> drugAllergyList;
    private List<FindDiseaseList> foodAllergyList;

    public String getOtherAllergy() {
        return otherAllergy;
    }

    public FindOtherAllergyHealthHistoryResponse setOtherAllergy(String otherAllergy) {
        this.otherAllergy = otherAllergy;
        return this;
    }

    public List<FindDiseaseList> getDrugAllergyList() {
        return drugAllergyList;
    }

    /**
     * The list setters store the caller's list itself rather than a copy, so later changes to that
     * list show through the getters.
     */
    public FindOtherAllergyHealthHistoryResponse setDrugAllergyList(List<FindDiseaseList> drugAllergyList) {
        this.drugAllergyList = drugAllergyList;
        return this;
    }

    public List<FindDiseaseList> getFoodAllergyList() {
        return foodAllergyList;
    }

    public FindOtherAllergyHealthHistoryResponse setFoodAllergyList(List<FindDiseaseList> foodAllergyList) {
        this.foodAllergyList = foodAllergyList;
        return this;
    }
}
