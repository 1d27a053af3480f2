package com.meldedor.videocall.lib_commons.model

// The rule-page urls as Kotlin top-level values; CommonConstantsKt (Java) holds them.

val FANS_CLUE_RULE_URL: String
    get() = CommonConstantsKt.getFANS_CLUE_RULE_URL()

val SUPER_WIN_ROOM_RULE_URL: String
    get() = CommonConstantsKt.getSUPER_WIN_ROOM_RULE_URL()

val SUPER_WIN_GAME_LIST_RULE_URL: String
    get() = CommonConstantsKt.getSUPER_WIN_GAME_LIST_RULE_URL()
