package app.sdk

/**
 * Auth state of the face SDK set-up (VideoSettings): prepareAuth() is called before fuSetup, and
 * reset() undoes it when fuSetup refuses the auth pack.
 */
object SdkConfig {
    /** True between prepareAuth() and reset(). */
    @JvmField
    var authPrepared: Boolean = false

    @JvmStatic
    fun prepareAuth() {
        authPrepared = true
    }

    @JvmStatic
    fun reset() {
        authPrepared = false
    }
}
