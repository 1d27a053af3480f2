package app.adapter2

import com.meldedor.videocall.lib_commons.model.MusicInfo

/**
 * Orders songs by the running number MusicListUpdater gives them on load, so the list shows them
 * in the order they were numbered. Equal numbers keep their order (sortedWith is stable).
 */
class SongComparator : Comparator<MusicInfo> {
    override fun compare(a: MusicInfo, b: MusicInfo): Int = a.number.compareTo(b.number)
}
