package app.rtc.events

/**
 * The audio files an interview call can mix into its stream: each [Source] is a file [url] inside
 * the directory [name] (RtcCallManager.awaitState mixes name + separator + url). [sources] holds
 * what was added; pickRandomSource picks one of them at random.
 */
object SourceManager {
    class Source(val name: String, val url: String)

    @JvmField
    val sources = ArrayList<Source>()

    @JvmStatic
    fun pickRandomSource(): Source {
        return sources.random()
    }
}
