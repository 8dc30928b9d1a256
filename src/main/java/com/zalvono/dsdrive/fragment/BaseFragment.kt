package com.zalvono.dsdrive.fragment

import androidx.fragment.app.Fragment

/** Base of the app's full-screen pages. */
abstract class BaseFragment : Fragment()
