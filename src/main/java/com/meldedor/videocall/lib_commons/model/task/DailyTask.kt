package com.meldedor.videocall.lib_commons.model.task

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One daily task, as listed by the sign-in screen and handed to the free card guide dialog. No
 * caller reads a field of it.
 */
@Parcelize
class DailyTask : Parcelable
