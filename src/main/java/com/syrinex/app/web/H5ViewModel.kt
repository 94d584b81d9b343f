/*
 * An empty view model that only supplies the type both web activities need.
 */
package com.syrinex.app.web

import com.syrinex.jetpackmvvm.base.viewmodel.BaseViewModel

class H5ViewModel : BaseViewModel() {

}
