package flags

/** Which build variant of the app this is, read by the pay module (ApiRequest's "anm" value). */
object AppVariant {
    /** A holder: nothing in the app sets it, so this build signs as the main app. */
    @JvmField
    var isVgame: Boolean = false
}
