package com.meldedor.videocall.lib_commons.model.user

/** The state of an intimacy relation; an unknown value reads as NORMAL. */
enum class IntimacyStatus(val value: Int) {
    NORMAL(0),
    REDUCED(1),
    ALMOST_EXPIRED(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): IntimacyStatus = values().firstOrNull { it.value == value } ?: NORMAL
    }
}
