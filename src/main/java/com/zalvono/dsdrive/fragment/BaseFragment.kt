package com.zalvono.dsdrive.fragment

import androidx.fragment.app.Fragment

/** Base of the app's plain fragments; each injects itself. */
abstract class BaseFragment : Fragment()
