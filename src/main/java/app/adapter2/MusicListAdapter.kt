/*
 * Shows a list of MusicInfo rows, either as a multi-select list or as a playlist that highlights
 * the current song. setSongs sorts and stores the rows; onBindItem draws each one from
 * selectionMode, currentSong and playing. Click and long-press listeners are attached once per
 * created binding. setCurrentSong, which moveSelection also reaches, changes the current song and
 * reports to the owner through onAction: code 1 with the new song to start, code 2 with null to
 * pause. The songs list is shared by the selection helpers, the index lookup and binding.
 */
package app.adapter2

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.common.ColorUtils
import app.common.Logger
import app.databinding2.EmptyStateBinding2 as MusicItemBinding
import app.click.ViewLongClickListener as LongClickWrapper
import app.music.MusicService
import app.status2.UserSessionManager
import app.common.StringConcat as ClassMessages
import app.log.LogUtils
import app.text.StringCodec
import app.ui.base.BindingAdapter
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.MusicInfo
import java.util.ArrayList
import unnamed.CharMath

class MusicListAdapter(
    activity: FragmentActivity,
    val onAction: (Int, MusicInfo?, Int) -> Unit
) : BindingAdapter<ViewDataBinding>(activity) {

    val context: Context = activity

    @JvmField
    var currentSong: MusicInfo? = null

    @JvmField
    var playing: Boolean = false

    @JvmField
    var selectionMode: Boolean = false
    var TAG = "cwfkgpeg".shiftChars()
    @JvmField val songs = ArrayList<MusicInfo>()

    @JvmField
    val currentIndex: Int = -1
    /**
     * Resolved when the adapter is built, so construction throws IllegalStateException if AppJoint
     * has no MusicService implementation registered.
     */
    val musicService: MusicService = AppJoint.instance.service(MusicService::class.java) as MusicService?
        ?: throw IllegalStateException(
            ClassMessages.appendClassName(MusicService::class.java, StringBuilder("Need impl "), " interface")
        )

    companion object {
        // Returns null for a null or empty list; an index at or past the end falls back to the
        // first element, e.g. size 3 and i 5 give item 0.
        fun songAt(i: Int, list: List<MusicInfo?>?): MusicInfo? {
            if (list == null || list.isEmpty()) return null
            return if (list.size > i) list.get(i) else list.get(0)
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        // Returns early only when the binding is null.
        val itemBinding = binding as MusicItemBinding? ?: return
        val layoutItem = itemBinding.container
        // Listeners are made once per binding, not per bind; onBindItem stores the row position in
        // container.tag on every bind.
        layoutItem.setOnClickListener(MusicItemClickListener(layoutItem, itemBinding, this))
        val longPressHandler = LongPressHandler(itemBinding, this)
        layoutItem.setOnLongClickListener(LongClickWrapper(longPressHandler))
    }

    /**
     * Filters on the select flag, while tempSelectedSongs and the checkbox icon use tempSelect.
     */
    fun selectedSongs(): ArrayList<MusicInfo> {
        val list: ArrayList<MusicInfo> = ArrayList<MusicInfo>()
        for (musicInfo2 in this.songs) {
            if (musicInfo2.select) {
                list.add(musicInfo2)
            }
        }
        return list
    }

    /**
     * Steps one place from the current song and wraps around. With 4 songs and the current one at
     * index 3, next gives 4 and wraps to 0; if the current song is not found (-1), previous gives
     * -2 and wraps to 3.
     */
    fun selectAdjacent(list: List<MusicInfo>, next: Boolean) {
        val indexOfCurrent: Int = this.indexOfCurrent(list)
        var target: Int = if (next) indexOfCurrent + 1 else indexOfCurrent - 1
        if (list.isNotEmpty()) {
            if (target < 0) {
                target = list.size - 1
            } else if (target >= list.size) {
                target = 0
            }
        }

        val musicInfo: MusicInfo? = songAt(target, list)
        if (musicInfo != null) {
            // restart is true, so the target starts playing even if it is already current.
            setCurrentSong(musicInfo, true)
        }
    }

    fun moveSelection(next: Boolean) {
        // In selection mode the step moves only among songs flagged select, not the whole list.
        if (this.selectionMode) {
            selectAdjacent(selectedSongs(), next)
        } else {
            selectAdjacent(this.songs, next)
        }
    }

    fun statusCode(): String {
        val userId = UserSessionManager.getStoredId()
        // Picks between two encoded results by whether the service reports the stored user id as
        // available.
        return if (musicService.isAvailable(userId)) "3".shiftChars() else "2".shiftChars()
    }

    fun tempSelectedSongs(): ArrayList<MusicInfo> {
        val list: ArrayList<MusicInfo> = ArrayList<MusicInfo>()
        for (musicInfo2 in this.songs) {
            if (musicInfo2.tempSelect) {
                list.add(musicInfo2)
            }
        }
        return list
    }

    fun setCurrentSong(musicInfo: MusicInfo?, restart: Boolean) {
        val tag = StringCodec.decode("OwukeCfcrvgt")
        val builder = StringBuilder().append(StringCodec.decode("rnc{kpi "))
        LogUtils.appendAndLog(builder, currentSong?.name, tag)

        // Uses equals here, while indexOfCurrent and row highlighting match with commonInfo.
        val same = musicInfo == currentSong
        // A new song, or a forced restart, starts playback and refreshes every row, since both the
        // old and the new row change.
        if (!same || restart) {
            this.playing = true
            this.currentSong = musicInfo
            onAction.invoke(1, musicInfo, 0)
            notifyDataSetChanged()
            return
        }
        // Choosing the current song again without restart pauses it and redraws only its row.
        Logger.d(StringCodec.decode("OwukeCfcrvgt"), StringCodec.decode("eqooqp owuke"))
        onAction.invoke(2, null, 0)
        this.playing = false

        notifyItemChanged(indexOfCurrent(this.songs))
    }

    fun indexOfCurrent(list: List<MusicInfo>): Int {
        // Returns -1 when there is no current song; otherwise it returns the first index whose
        // song matches by commonInfo.
        val musicInfo: MusicInfo = currentSong ?: return -1
        for (i2 in list.indices) {
            if (musicInfo.commonInfo(list[i2])) {
                return i2
            }
        }
        return -1
    }

    fun setSongs(list: List<MusicInfo>, selecting: Boolean) {
        selectionMode = selecting

        // Sorts a copy, then refills songs in place, because songs is a final field that the other
        // methods read.
        val list2 = list.sortedWith(SongComparator())
        this.songs.clear()
        this.songs.addAll(list2)
        notifyDataSetChanged()
    }


    override fun onBindItem(holder: BindingAdapter.BindingViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding as MusicItemBinding? ?: return
        binding.container.tag = position
        val info = songs[position]
        binding.messageView.text = info.name.orEmpty()
        // Hides all three optional views first because holders are recycled; each branch then
        // shows only what it needs.
        binding.label.visibility = View.GONE
        binding.icon.visibility = View.GONE
        binding.animationView.visibility = View.GONE

        if (selectionMode) {
            binding.icon.visibility = View.VISIBLE
            // In selection mode the icon reflects tempSelect.
            binding.icon.setImageResource(
                if (info.tempSelect) R.mipmap.nyu else R.mipmap.nyy
            )
            binding.messageView.setTextColor(ColorUtils.getColor(R.color.ae0))
        } else {
            val song = currentSong
            if (song != null && song.commonInfo(info)) {
                binding.animationView.visibility = View.VISIBLE
                binding.messageView.setTextColor(ColorUtils.getColor(R.color.cok))
                // Only the current song's row shows the animation, running or paused according to
                // playing.
                if (playing) {
                    binding.animationView.playAnimation()
                } else {
                    binding.animationView.pauseAnimation()
                }
            } else {
                binding.label.visibility = View.VISIBLE
                // Other rows show a 1-based number, so position 0 shows "1".
                binding.label.text = (position + 1).toString()
                binding.messageView.setTextColor(ColorUtils.getColor(R.color.ae0))
            }
        }
    }

    override fun getItemCount(): Int = songs.size

    override val layoutId: Int
        get() = R.layout.n__
}

// Shifts each printable character of an encoded literal back into place
private fun String.shiftChars(): String {
    val chars = CharArray(length)
    for (index in 0 until length) {
        var code = this[index].code
        // Only codes 33 to 127 are shifted; any other character is copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = CharMath.offset(code, -33, -2, 94)
            // Brings a negative result back into the range 0 to 93 before it is moved up by 33.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
