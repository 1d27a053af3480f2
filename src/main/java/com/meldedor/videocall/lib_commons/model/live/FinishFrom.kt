package com.meldedor.videocall.lib_commons.model.live

/** Where a finished call or live came from; its name is what gets reported. */
enum class FinishFrom {
    LiveFinish,
    PrivateFinish,
    VideoFinish
}
