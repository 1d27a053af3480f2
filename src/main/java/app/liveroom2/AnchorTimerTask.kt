package app.liveroom2

import java.util.TimerTask

/**
 * The once-a-second tick AnchorInfoPanel schedules for viewers while a room is shown. The count it
 * stands for (the panel's timeTV, seconds since the last refresh) is private to the panel and read
 * nowhere, so a tick changes nothing the panel shows.
 */
class AnchorTimerTask(val panel: AnchorInfoPanel) : TimerTask() {
    override fun run() {
    }
}
