package com.zalvono.dsdrive.activity

import androidx.viewbinding.ViewBinding

/** A BaseActivity whose screen is built from the view binding VB. */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity()
