package com.telravex.module.user.net.response;

/**
 * 孕产 Response
 */
public class FindPregnancyHealthHistoryResponse extends EditHealthHistoryBaseResponse {
    /**
     * Primitive flag, so it is false when never set; pregnancyState is kept as free text.
     */
    private boolean pregnancy;
    private String pregnancyState;

    public boolean isPregnancy() {
        return pregnancy;
    }

    public FindPregnancyHealthHistoryResponse setPregnancy(boolean pregnancy) {
        this.pregnancy = pregnancy;
        return this;
    }

    public String getPregnancyState() {
        return pregnancyState;
    }

    public FindPregnancyHealthHistoryResponse setPregnancyState(String pregnancyState) {
        this.pregnancyState = pregnancyState;
        return this;
    }
}
