/*
 * Holds three server results together: a medicine-allergy dictionary, a food-allergy dictionary
 * and an allergy history detail, each kept inside its BaseResponse wrapper rather than unwrapped.
 * The three-argument constructor fills all three at once, while the no-argument one leaves them
 * for the setters.
 */
package com.telravex.module.user.bean;

import com.telravex.kernel.net.BaseResponse;
import com.telravex.module.user.net.response.FindHealthDictListResponse;
import com.telravex.module.user.net.response.FindOtherAllergyHealthHistoryResponse;

import java.util.List;

public class AllergyHistoryDetailBean {

    private BaseResponse<List<FindHealthDictListResponse>> allergyMedicineDic;

    private BaseResponse<List<FindHealthDictListResponse>> allergyFoodDic;

    private BaseResponse<FindOtherAllergyHealthHistoryResponse> allergyDetailResponse;

    /**
     * Leaves all three fields null, so each getter returns null until its setter runs.
     */
    public AllergyHistoryDetailBean() {
    }

    /**
     * Argument order is medicine dictionary, food dictionary, then detail; the first two have the
     * same type, so swapping them still compiles and silently mixes the lists up.
     */
    public AllergyHistoryDetailBean(BaseResponse<List<FindHealthDictListResponse>> allergyMedicineDic, BaseResponse<List<FindHealthDictListResponse>> allergyFoodDic, BaseResponse<FindOtherAllergyHealthHistoryResponse> allergyDetailResponse) {
        this.allergyMedicineDic = allergyMedicineDic;
        this.allergyFoodDic = allergyFoodDic;
        this.allergyDetailResponse = allergyDetailResponse;
    }

    public BaseResponse<List<FindHealthDictListResponse>> getAllergyMedicineDic() {
        return allergyMedicineDic;
    }

    public void setAllergyMedicineDic(BaseResponse<List<FindHealthDictListResponse>> allergyMedicineDic) {
        this.allergyMedicineDic = allergyMedicineDic;
    }

    public BaseResponse<List<FindHealthDictListResponse>> getAllergyFoodDic() {
        return allergyFoodDic;
    }

    public void setAllergyFoodDic(BaseResponse<List<FindHealthDictListResponse>> allergyFoodDic) {
        this.allergyFoodDic = allergyFoodDic;
    }

    public BaseResponse<FindOtherAllergyHealthHistoryResponse> getAllergyDetailResponse() {
        return allergyDetailResponse;
    }

    public void setAllergyDetailResponse(BaseResponse<FindOtherAllergyHealthHistoryResponse> allergyDetailResponse) {
        this.allergyDetailResponse = allergyDetailResponse;
    }
}
