/*
 * Turns guess-game status callbacks into room feed updates and a report. invoke logs the callback,
 * drops every game type but guess, and then branches on the status. An invite or start emits a
 * hint or a toggle prompt through host.viewModel. A start also sends a report. An end emits both
 * players' scores and always schedules host.hideGameResult three seconds later. Nothing is kept
 * between calls, so each callback is handled from the info it carries plus the host's current user
 * and room state.
 */
package app.live

import app.analytics.EventReporter2
import app.ui4.getString2
import app.ui4.AppLogs.logDebug
import app.ui4.AppLogs.logInfo
import app.chat.MessageHelper
import com.meldedor.videocall.R
import app.util6.CommonUtils
import app.feed.FooterFeedItem
import app.feed.NumberedTitleFeedItem
import app.feed.ToggleFeedItem
import app.privateroom4.FunGamePlayInfo
import app.privateroom4.FunGamePlayStatus
import app.privateroom4.FunGamePlayType
import app.crypto.StringTable

/**
 * Implementing Function2 lets an instance be passed wherever a (FunGamePlayInfo, Boolean) -> Unit
 * callback is expected. The host supplies the user info, view model, room info and view it reads.
 */
class PrivateRoomEventHandler(val host: RoomViewHolder) : Function2<FunGamePlayInfo, Boolean, Unit>
{
    /**
     * x is used only in the debug log; all branching depends on g's type, status and extra, plus
     * host.userInfo.
     */
    override fun invoke(g: FunGamePlayInfo, x: Boolean)
    {
        logDebug(
                StringTable.decode("RtkxcvgHkpigtIwguukpiIcogEqpvtqnngt"),
                StringTable.decode("hwpIcogUvcvwuHnqy< htqoYgdUqemgv?") + x + StringTable.decode(". kphq?") + g
        )
        val gtype = g.type
        if (gtype != FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS) {
            logInfo(StringTable.decode("RtkxcvgHkpigtIwguukpiIcogEqpvtqnngt"), StringTable.decode("ku pqv iwguu icog< ") + gtype)
            return
        }
        // Read once up front, so every branch below sees the same snapshot of the local user.
        val uinfo = host.userInfo
        val status = g.status
        when (status) {
            FunGamePlayStatus.FUN_GAME_PLAY_STATUS_INVITE -> {
                // Compares the invite's uid with this holder's uid. A match shows a footer hint,
                // and anything else shows a two-line toggle prompt. Each text depends on whether
                // the local user is the anchor.
                if (g.extra?.uid == host.uid) {
                    val roomViewModel = host.viewModel
                    if (roomViewModel != null) {
                        val hint = if (uinfo?.isAnchor == true) {
                            getString2(R.string.ht1)
                        } else {
                            getString2(R.string.ht5)
                        }
                        val feed = FooterFeedItem(hint)
                        roomViewModel.roomsState.emit(feed)
                    }
                } else {
                    val roomViewModel = host.viewModel
                    if (roomViewModel != null) {
                        val isAnchor = uinfo?.isAnchor == true
                        val theme = if (isAnchor) {
                            getString2(R.string.ht8)
                        } else {
                            getString2(R.string.ht6)
                        }
                        val subtheme = if (isAnchor) {
                            getString2(R.string.ht9)
                        } else {
                            getString2(R.string.ht_)
                        }
                        val feed = ToggleFeedItem(theme, subtheme)
                        // Toggle prompts go to themeState, while footer hints go to roomsState.
                        roomViewModel.themeState.emit(feed)
                    }
                }
            }
            FunGamePlayStatus.FUN_GAME_PLAY_STATUS_START -> {
                val roomViewModel = host.viewModel
                if (roomViewModel != null) {
                    // A missing extra becomes the text "null" here rather than null, so the
                    // comparison below is always between strings.
                    val gPlayer = g.extra?.uid.toString()
                    val gPlayerHints = if (gPlayer == uinfo?.getUid()) {
                        getString2(R.string.htb)
                    } else {
                        if (uinfo?.isAnchor == true) {
                            getString2(R.string.htc)
                        } else {
                            getString2(R.string.ht4)
                        }
                    }
                    val feed = FooterFeedItem(gPlayerHints)
                    roomViewModel.roomsState.emit(feed)
                }
                // The report is built and sent even when viewModel is null, because only the
                // footer update depends on it.
                val cardInfo = CommonUtils.decodeText()
                // A missing room info or call id is sent as the text "null".
                val roomId = host.selveRenInfo?.roomCallId.toString()
                val reporter = EventReporter2(StringTable.decode("TRUaceegrvgf"))
                MessageHelper.putTwoEncodedPairs(
                        "tqng",
                        reporter,
                        cardInfo,
                        "ejcppgnakf",
                        roomId
                )
                reporter.send()
            }
            FunGamePlayStatus.FUN_GAME_PLAY_STATUS_END -> {
                val roomViewModel = host.viewModel
                if (roomViewModel != null) {
                    val roomInfo = host.selveRenInfo
                    val play = g.extra
                    // Scores are emitted only when extra, room info and user info are all present.
                    // The hide is still scheduled either way.
                    if (play != null && roomInfo != null && uinfo != null) {
                        val pvm = ArrayList<NumberedTitleFeedItem>()
                        // play.score belongs to the player whose uid is in extra and peerScore to
                        // the other one, so the local user's score is swapped when they are not
                        // that player. Example: with score 3 and peerScore 5, that player sees
                        // themselves with 3 and the other side with 5. The other player sees
                        // themselves with 5 and the peer with 3.
                        val isMeStart = play.uid.toString() == uinfo.getUid()
                        val peerScore = play.peerScore
                        val score = play.score
                        if (isMeStart) {
                            var uiAdapter = uinfo.getAvatarUrl() ?: ""
                            val liveId = uinfo.getUid()
                            val mePlayer = NumberedTitleFeedItem(score, liveId ?: "", uinfo.isFemale())
                            // The entry that selectInfo returns for the local uid and anchor flag
                            // supplies the peer's uid and gender flag. With no entry, the peer
                            // gets an empty id and false.
                            val call = roomInfo.selectInfo(uinfo.getUid() ?: "", uinfo.isAnchor)
                            val calluinfo = call?.userInfo
                            uiAdapter = calluinfo?.avatar ?: ""
                            val peerId = calluinfo?.getUidString() ?: ""
                            val isRotate = calluinfo?.isFemale() == true
                            val peerPlayer = NumberedTitleFeedItem(peerScore, peerId, isRotate)
                            pvm.add(mePlayer)
                            pvm.add(peerPlayer)
                        } else {
                            val call = roomInfo.selectInfo(uinfo.getUid() ?: "", uinfo.isAnchor)
                            val calluinfo = call?.userInfo
                            var uiAdapter = calluinfo?.avatar ?: ""
                            val peerId = calluinfo?.getUidString() ?: ""
                            val isRotate = calluinfo?.isFemale() == true
                            val peerPlayer = NumberedTitleFeedItem(score, peerId, isRotate)
                            uiAdapter = uinfo.getAvatarUrl() ?: ""
                            val liveId = uinfo.getUid()
                            val mePlayer = NumberedTitleFeedItem(peerScore, liveId ?: "", uinfo.isFemale())
                            // The local player is always first in the list, whichever side
                            // started.
                            pvm.add(mePlayer)
                            pvm.add(peerPlayer)
                        }
                        roomViewModel.pagesState.emit(pvm)
                    }
                }
                // This runs after every end status, including ones whose scores were not emitted.
                host.view.postDelayed({ host.hideGameResult(g) }, 3000L)
            }
            else -> logInfo(
                    StringTable.decode("RtkxcvgHkpigtIwguukpiIcogEqpvtqnngt"),
                    StringTable.decode("jcpfngHwpIcogUvcvwuHnqy gnug <") + status
            )
        }
    }
}
