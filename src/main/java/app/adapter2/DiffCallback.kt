package app.adapter2

import app.live.model.EmojiInfo

/**
 * Compares emoji lists by position for list updates.
 */
class DiffCallback(private val old: List<EmojiInfo>, private val new: List<EmojiInfo>) : androidx.recyclerview.widget.aI.n() {
    override fun z(): Int = old.size
    override fun al(): Int = new.size
    /**
     * Items count as the same entry when their emojiId values match.
     */
    override fun n(oldItemPosition: Int, newItemPosition: Int): Boolean = old[oldItemPosition].emojiId == new[newItemPosition].emojiId
    override fun i(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val o = old[oldItemPosition]
        val n = new[newItemPosition]
        // Changes to fields other than these four are not seen as content changes.
        return o.emojiId == n.emojiId && o.name == n.name && o.staticUrl == n.staticUrl && o.gifUrl == n.gifUrl
    }
}
