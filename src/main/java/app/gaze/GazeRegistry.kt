package app.gaze

/** The app's gazes by tag (the registry in use, once one is installed). */
class GazeRegistry(private val gazes: List<Gaze>) {

    fun getGaze(tag: String): Gaze? = gazes.firstOrNull { it.tag == tag }

    /** The registered gaze of class [cls], or null. */
    fun <T : Gaze> getService(cls: Class<T>): T? = gazes.firstOrNull { cls.isInstance(it) }?.let { cls.cast(it) }

    companion object {
        @Volatile
        private var installed: GazeRegistry? = null

        @JvmStatic
        fun current(): GazeRegistry? = installed
    }
}
