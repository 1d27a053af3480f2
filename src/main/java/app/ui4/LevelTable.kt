package app.ui4

/** The level shown on a profile card for a levelV2 value: the same level for anchors and users. */
object LevelTable {
    @JvmStatic
    fun anchorLevel(levelV2: Int): Int = levelV2

    @JvmStatic
    fun userLevel(levelV2: Int): Int = levelV2
}
