/*
 * Bundles a list of suggested-medicine responses with one config response and one amount response;
 * each var defaults to null, so the holder can be built empty and filled later.
 */
package com.syrinex.order.viewmodel

import java.util.ArrayList

data class DataMedicineSuggested(var responseMedicineSuggested:  ArrayList<ResponseMedicineSuggested>? = null
                                 , var responseMedicineConfig: ResponseMedicineConfig? = null
                                 , var responseMedicineAmount: ResponseMedicineAmount? = null) {
}
