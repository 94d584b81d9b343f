/*
 * Declares a BaseViewModel subclass with no state or members of its own.
 */
package com.syrinex.demo.viewmodel.state

import com.syrinex.jetpackmvvm.base.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel()
