package app.effect

import app.role.OwnerRole

/** Effect-type values FaceBeautyController compares the session's current effect type with. */
object EffectConstants {
    /** Saved when the session has no current effect type: SessionConfig's own fallback. */
    @JvmField
    val DEFAULT_TYPE: String = OwnerRole.MEMBER

    /** Effect type for which the session's ack gate is not touched; no such type is shown. */
    const val EXTRA_TARGET_ID: String = ""

    /** Tag text of the "no effect" choice; no such tag is shown. */
    const val BEAUTY_NONE: String = ""
}
