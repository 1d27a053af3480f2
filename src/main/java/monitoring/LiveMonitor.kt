package monitoring

/**
 * Live-room monitoring state. [hook] hears each stats sample and sampler start/stop of
 * LiveRoomController; [level] is the live status, where 2 means living.
 */
object LiveMonitor {
    fun interface Hook {
        fun onChanged()
    }

    @JvmField
    var hook: Hook? = null

    @JvmField
    @Volatile
    var level: Int = 0
}
