/*
 * Clears both selection flags and removes the song at the stored position. If it was the current
 * song, the song now at that index becomes current, or the first song when the last one was
 * removed. The list then redraws and onAction gets code 4 with the removed song and its position.
 */
package app.adapter2

import com.meldedor.videocall.lib_commons.model.MusicInfo

class RemoveSongAction(
    val info: MusicInfo,
    val adapter: MusicListAdapter,
    val position: Int
) : () -> Unit {

    override fun invoke() {
        info.select = false
        info.tempSelect = false
        adapter.songs.removeAt(position)
        if (adapter.currentSong == info) {
            val selectedSong = MusicListAdapter.songAt(position, adapter.songs)
            if (selectedSong != null) {
                adapter.setCurrentSong(selectedSong, false)
            }
        }
        adapter.notifyDataSetChanged()
        adapter.onAction.invoke(4, info, position)
    }
}
