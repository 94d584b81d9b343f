/*
 * Order-page error handler that does nothing, so a failure leaves every LiveData unchanged.
 */
package com.syrinex.order.viewmodel

import com.syrinex.jetpackmvvm.network.AppException

object OrderPageError: (p1: AppException) ->Unit{
    override fun invoke(p1: AppException) {

    }

}
