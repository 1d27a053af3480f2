/*
 * Loads video chat content for an activity and builds call invite messages one at a time from a
 * list of entries, with a random wait between them. The content's random bounds, delivered through
 * the view model's LiveData, set the wait range that dispatchNext uses for every later step. Each
 * dispatch step removes the head of the list, waits, builds the invite from the cached remote user
 * and the current CallState, logs it, then schedules the next step. The chain ends when the list
 * runs out or the owner's lifecycle scope is cancelled.
 */
package app.ringer

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.account4.UserRepository
import app.call.state.CallState
import app.call4.LoadUserInfoTask
import app.call4.VideoChatContentBox
import app.chat.route.CallInfoHolder
import app.log.Reporter
import app.message2.CallInviteMessage
import app.ui4.AppLog
import app.crypto.decodeText
import utils.CommonUtils
import com.meldedor.videocall.lib_commons.model.CallUser
import com.meldedor.videocall.lib_commons.model.RoomInfo
import com.meldedor.videocall.lib_commons.model.chat.VideoChatContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URLEncoder
import kotlin.random.Random

class VideoChatController {
    var viewModel: VideoChatContentBox? = null
    var retryAttempt = 0
    /**
     * Default wait bounds in seconds, used until the first content arrives.
     */
    var minRand = 3
    var maxRand = 5
    
    fun sendMessage(owner: FragmentActivity, id: String, callback: (VideoChatContent) -> Unit) {
        
        if (viewModel == null)  {
            viewModel = ViewModelProvider(owner).get(VideoChatContentBox::class.java)
            // The observer is added only when the view model is first created, so only the first
            // callback passed in is ever registered. The bounds are ordered: randMin 8 and randMax
            // 2 give 2..8.
            viewModel?.liveData?.observe(owner) { content ->
                minRand = Math.min(content.randMin, content.randMax)
                maxRand = Math.max(content.randMin, content.randMax)
                callback(content)
            }
        }
        
        // A new load starts on every call, even when the view model already exists.
        viewModel?.let { it.viewModelScope.launch(block = LoadUserInfoTask(id, it, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
        
        
    }
    
    
    
    fun dispatchNext(delaySeconds: Int, list: MutableList<String>?, owner: FragmentActivity?, me: CallState?) {
        if (owner == null) {
            return
        }
        if (list == null) {
            return
        }
        AppLog.logInfo(decodeText("zju/nqi"), decodeText("tcpfqoUgpfCpejqtOui tcpfqoVkog < ") + delaySeconds)
        // Emptiness is checked only after logging, so an empty list still logs the requested
        // delay.
        if (list.size <= 0) {
            return
        }
        val remove = list.removeAt(0)
        // Runs in the activity's lifecycle scope, so a pending wait is cancelled when the activity
        // is destroyed.
        owner.lifecycle.coroutineScope.launch {
            // The Long literal keeps the millisecond product from overflowing Int.
            delay(delaySeconds * 1000L)
                AppLog.logInfo(decodeText("zju/nqi"), decodeText("igpgtcvgOuiEqpvgpv oui < ") + remove)
                // 发起通话
                val remoteUid = me?.remoteUid ?: decodeText("")
                val caller = UserRepository.getCachedUser(remoteUid)
                val callInviteMessage = CallInviteMessage()
                callInviteMessage.fillFrom(remove, 
                CallUser(caller?.getUid(),
            caller?.getNickName(),
            URLEncoder.encode(caller?.getAvatarUrl() ?: decodeText(""), decodeText("WVH/:")),
                        0,
            caller?.getGender()
        ),
                    RoomInfo(me?.callId),
                    me?.extraInfo
                )

                Reporter.log(CallInfoHolder(callInviteMessage))

                // 发起下一个
                val range = IntRange(minRand, maxRand)
                // This call only launches a new coroutine, so the stack does not grow. With three
                // entries, a first delay of 0 and bounds 3..5, the invites go out at 0 s, then
                // after a wait in that range, then after another.
                dispatchNext(CommonUtils.nextIntInRange(
            Random.Default,
                    range),
                    list,
                    owner,
                    me
                )

                retryAttempt++
        }
    }
}
