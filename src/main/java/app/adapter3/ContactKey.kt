package app.adapter3

/**
 * One chip of an [ItemListAdapter]. [type] tells where the chip is shown (1 a chosen interest, 2 an
 * interest to choose from, 3 a chosen profile tag, 4 and 5 interests on a profile page, 5 with a "#"
 * prefix already in [name]); [selected] marks a chosen chip.
 */
data class ContactKey(val type: Int, val name: String, val selected: Boolean) {
    /** The chip's text, as the tag picker reads it. */
    val key: String
        get() = name
}
