package com.zalvono.sylib.ui3.fragment;

/**
 * A fragment that names the title its screen shows (0: none).
 */
public interface IfTitleFragment {
    int getTitleResId();
}
