package com.zalvono.dsdrive.activity

import androidx.viewbinding.ViewBinding

/** Base of the screens whose views come from a view binding of type [VB]. */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity()
