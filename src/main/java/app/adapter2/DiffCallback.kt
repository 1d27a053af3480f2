/*
 * Lets DiffUtil compare two fixed EmojiInfo lists. Items match when their emojiId is equal, and a
 * matched item counts as unchanged only when its name, staticUrl and gifUrl are also equal.
 */
package app.adapter2

import app.live.model.EmojiInfo

class DiffCallback(private val old: List<EmojiInfo>, private val new: List<EmojiInfo>) : androidx.recyclerview.widget.DiffUtil.Callback() {
    override fun getOldListSize(): Int = old.size
    override fun getNewListSize(): Int = new.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = old[oldItemPosition].emojiId == new[newItemPosition].emojiId
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val o = old[oldItemPosition]
        val n = new[newItemPosition]
        // Checking emojiId again keeps this method correct even when it is called without
        // areItemsTheSame.
        return o.emojiId == n.emojiId && o.name == n.name && o.staticUrl == n.staticUrl && o.gifUrl == n.gifUrl
    }
}
