package app.faceunity.sdk

/** The face effect SDK's shared settings; the controller calls read [kind] before each native call. */
object SdkConfig {
    /** Which native face effect library the calls go to; this build has the one. */
    enum class SdkConfigKind { FACEUNITY }

    @JvmField
    val kind: SdkConfigKind = SdkConfigKind.FACEUNITY
}
