package app.gaze

/** The app's gazes by tag (the registry in use, once one is installed). */
class GazeRegistry(private val gazes: List<Gaze>) {

    fun getGaze(tag: String): Gaze? = gazes.firstOrNull { it.tag == tag }

    companion object {
        @Volatile
        private var installed: GazeRegistry? = null

        @JvmStatic
        fun current(): GazeRegistry? = installed
    }
}
