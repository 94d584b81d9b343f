/*
 * Holds a share title in a StringObservableField on a BaseViewModel subclass.
 */
package com.syrinex.demo.viewmodel.state

import com.syrinex.jetpackmvvm.base.viewmodel.BaseViewModel
import com.syrinex.jetpackmvvm.callback.databind.StringObservableField

class AriticleViewModel : BaseViewModel() {

    var shareTitle = StringObservableField()

}
