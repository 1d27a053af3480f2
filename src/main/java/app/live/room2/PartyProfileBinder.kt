/*
 * Applies a party-room profile to the screen of a PartyRoomFragment2 and can be passed wherever a
 * (PartyProfileInfo?) -> Unit function is expected. A null profile does nothing. Otherwise the
 * profile is stored on the fragment, and its rules, theme list, seat-taking modes, cover, title
 * and announcement are pushed into the fragment's invite, game, seat and room-form controllers in
 * that order. Three report events follow, and the last one is sent only when the profile has theme
 * entries.
 */
package app.live.room2

import app.dialog.callback.ViewUtils
import app.telemetry3.UiUtils
import app.image.loader.ImageLoader
import strings.StringDecoder

import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.live.data.PartyProfileInfo

class PartyProfileBinder(
    val fragment: PartyRoomFragment2
) : Function1<PartyProfileInfo?, Unit> {

    override fun invoke(info: PartyProfileInfo?) {
        val fragment = this.fragment
        if (info != null) {
            // 存储 profile 信息
            fragment.partyProfile = info

            // 更新 rules 信息
            val inviteController = fragment.inviteController!!
            val rules = info.rules
            // A null rule text is stored as an empty string, so the invite controller never
            // receives null.
            inviteController.rules = rules ?: ""

            // 初始化游戏选择
            val gameSelector = fragment.gameSelector!!
            val games = gameSelector.games
            // The list is cleared before refilling, so a profile with no themes leaves the game
            // list empty rather than keeping the previous room's games.
            games.clear()

            (info.themeList as Collection<GameInfo>?)?.let { games.addAll(it) }

            // The adapter gets the raw, possibly null theme list, while the loop below walks the
            // copied list held by gameSelector.
            gameSelector.gameAdapter!!.setNewData(info.themeList)
            var index = 0

            // index tracks each game's position in the list. For example, if the third game is
            // selected, the list scrolls to position 2. If several games are flagged selected,
            // each one reloads the cover and scrolls, so the last selected game is what remains on
            // screen.
            for (game in games) {
                val nextIndex = index + 1
                if (game.selected) {
                    ImageLoader.loadWithListenerDefaults(
                        gameSelector.context!!,
                        gameSelector.coverImage!!,
                        game.themeBgUrl,
                        R.mipmap.npi,
                        null,
                        null,
                        null,
                        112
                    )
                    gameSelector.gameList!!.smoothScrollToPosition(index)
                    val statusText = gameSelector.statusText!!
                    // The status text is shown for every selected game except one whose gameId is
                    // "chat", which hides it.
                    UiUtils.setVisibleOrGone(statusText, game.gameId != "chat")
                }
                index = nextIndex
            }

            // 初始化选择座位的方式
            val seatSelector = fragment.seatSelector
            seatSelector?.setMicList(info.takeMicWayList)
            val roomForm = fragment.roomForm!!
            // A null cover becomes an empty avatarUrl, but the rounded image load below still
            // receives the raw, possibly null info.cover.
            val cover = info.cover ?: ""
            val title = info.title
            val announcement = info.announcement

            roomForm.avatarUrl = cover
            roomForm.previewText.text = title
            roomForm.showStatus(announcement ?: "")
            ImageLoader.loadRounded(
                roomForm.context!!,
                roomForm.coverImage,
                info.cover,
                8f,
                R.mipmap.nln
            )
            roomForm.avatarImage.setBackgroundResource(R.drawable.ei3)
            ViewUtils.show(roomForm.cancelButton)
            PartyRoomFragment2.reportEvent(fragment, StringDecoder.decode("vkvng"), StringDecoder.decode("ujqy"))
            PartyRoomFragment2.reportEvent(fragment, StringDecoder.decode("eqxgt"), StringDecoder.decode("ujqy"))

            val themeList = info.themeList
            // This event is reported only when the theme list is non-null and has at least one
            // entry.
            if (!(themeList == null || themeList.isEmpty())) {
                PartyRoomFragment2.reportEvent(fragment, StringDecoder.decode("vjgog"), StringDecoder.decode("ujqy"))
            }
        }
    }
}
