package com.zalvono.sylibx.synoactionsheet

import com.zalvono.sylibx.synoactionsheet.util.AnimationUtil

// The animations BaseSynoActionSheet reads in property form from AnimationUtil's getters.

internal val AnimationUtil.mediumPopupShowForMobile
    get() = getMediumPopupShowForMobile()

internal val AnimationUtil.mediumPopupExitForMobile
    get() = getMediumPopupExitForMobile()
