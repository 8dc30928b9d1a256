package com.zalvono.dsdrive.widget.candidate

/** An entry the candidate lists offer and keep: an id (-1 when unknown), a name and a nickname. */
interface Candidate {
    val id: Long
    val name: String?
    val nickname: String?

    /** What the lists show: the nickname, or the name when there is none. */
    val displayNickname: String
        get() = nickname?.takeIf { it.isNotEmpty() } ?: name ?: ""
}
