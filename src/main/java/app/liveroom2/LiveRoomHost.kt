package app.liveroom2

import android.app.Activity

/** A live room part that hosts the report input (TaskRunnable kind 6 opens the keyboard in its activity). */
interface LiveRoomHost {
    fun getActivity(): Activity?
}
