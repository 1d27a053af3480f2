package resource

/** Offline-resource project types beyond the fixed ones (1..7). */
object ProjectTypes {
    /** The template types: each has its own folder (MediaHelper.getResourceDir, Extend.noUnzip). */
    @JvmField
    val customTypes: IntRange = 8000..8999
}
