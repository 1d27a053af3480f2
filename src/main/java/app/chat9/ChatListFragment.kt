package app.chat9

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.model.ChatScreenHolder
import app.account.model.CountFlagPair
import app.analytics.EventReporter2
import app.call.model.BusEvent
import app.call.model.TabSwitchEvent
import app.chat.list.ContactAdapter
import app.chat.list.ItemEvent
import app.user3.ContactItem
import app.chat.route.ChatRoute
import app.chat.route.ScreenRoute
import app.chat10.ChatViewModel
import app.collection.CollectionJoiner
import app.common.StringConcat
import app.contacts.sync.MessageQueryLambda
import app.coroutine3.CoroutineScopes
import app.dialogs.ChoiceDialog
import app.game.web.GameWebActivity
import app.im.filter.AbstractAppFragment
import app.log.Reporter
import app.log.Untracked
import app.monitor.HostConfig
import app.nim.NimServices
import app.session.HomeTabs
import unnamed.CharRotation
import app.ui4.AppLog
import app.ui4.TabKind
import app.ui4.ToastUtil
import app.unread.UnreadObservers
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.fragment.message.ChatListLinearLayoutManager
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import com.netease.nimlib.sdk.msg.MsgService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharShift

// Decodes an obfuscated string key.
private fun decodeKey(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Same remapping as in LiveDialogFragment: only codes 33 to 127 change, and negatives wrap
        // by 94.
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.offset(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

// Decodes an obfuscated string key with the alternate character rotation.
private fun decodeRotatedKey(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Mirrors decodeKey but passes a step of 2 instead of -2 to a different rotation helper.
        if (code <= 127 && code >= 33) {
            var rotated = CharRotation.rotate(code, -33, 2, 94)
            if (rotated < 0) {
                rotated += 94
            }
            code = rotated + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

@Untracked
class ChatListFragment : AbstractAppFragment(), View.OnClickListener {

    private var rootLayout: ConstraintLayout? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    lateinit var adapter: ContactAdapter

    @JvmField
    var emptyView: View? = null
    @JvmField
    var stubView: ViewStub? = null
    private val viewModel: ChatViewModel by viewModels()
    /**
     * This list is handed to the adapter and is the list passed to removeItems when the menu is
     * confirmed.
     */
    @JvmField
    val messages: ArrayList<ContactItem> = ArrayList()

    /** The list's view model (read by StatesCollectCoroutine). */
    fun uiState(): ChatViewModel = viewModel

    override fun getLayoutId(): Int {
        return R.layout.n0f
    }

    override fun getRequestCode(): Int {
        return 1
    }

    override fun isArxFragment(): Boolean {
        return true
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        markVisibleAsRead()
    }

    override fun initViews() {
        rootLayout = rootView?.findViewById<ConstraintLayout>(R.id.iez)
        recyclerView = rootView?.findViewById<RecyclerView>(R.id.k4d)
        stubView = rootView?.findViewById<ViewStub>(R.id.iq6)
    }

    /**
     * A non-Default screen type always counts as message mode; the Default screen counts only
     * while the home tab is on Message.
     */
    fun isMessageMode(): Boolean =
        viewModel.screenType != ChatScreenType.Default ||
                HomeTabs.currentPosition == HomeTabs.getTabPosition(TabKind.Message)

    override fun bindViewModel() {
        // 初始化适配器
        adapter = ContactAdapter(messages, { targetIndex ->
            if (isMessageMode()) {
                // Scroll positions are posted only in message mode, so a hidden list does not feed
                // the scroll queue.
                viewModel.state.batchChannel.trySend(targetIndex)
            }
        }, { contactIssue ->
            val contact = contactIssue.contact()
            // VIP contacts get a toast for every action except Quaternary, which still goes
            // through.
            if (contact.isVip() && contactIssue !is ItemEvent.Quaternary) {
                ToastUtil.showLongToast(getString(R.string.h0v))
            } else {
                when (contactIssue) {
                    is ItemEvent.Primary -> {
                        CoroutineScopes.ioScope.launch(
                            block = MessageQueryLambda(contact, 2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                        )
                        Reporter.log(
                            ScreenRoute.TitledScreen(
                                contact.userId,
                                viewModel.screenType
                            )
                        )
                    }

                    is ItemEvent.Secondary -> {
                        // Secondary clicks on contacts that are not real users are ignored without
                        // feedback.
                        if (contact.isRealUser()) {
                            CoroutineScopes.ioScope.launch(
                                block = MessageQueryLambda(contact, 1, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                            )
                            Reporter.log(
                                ChatRoute.LabeledRoute(
                                    contact.userId,
                                    viewModel.screenType
                                )
                            )
                        }
                    }

                    is ItemEvent.Tertiary -> {
                        // Any open swipe menu is closed before the contact is removed or acted on.
                        ContactAdapter.closeOpenSwipeMenu()
                        viewModel.deleteContact(contact)
                    }

                    is ItemEvent.Quaternary -> {
                        ContactAdapter.closeOpenSwipeMenu()
                        viewModel.deleteConversation(contact.userId, ChatViewModel.RemoveSource.Swipe)
                    }
                }
            }
        })

        recyclerView?.adapter = adapter

        recyclerView?.layoutManager = ChatListLinearLayoutManager(requireContext())
        // With no item animator, list changes are applied without animation.
        recyclerView?.itemAnimator = null
    }

    override fun setupData() {
        // Collection is tied to the view lifecycle; if there is no view yet, nothing is started.
        viewLifecycleOwnerLiveData.value
            ?.lifecycle
            ?.let { lifecycle ->
                lifecycle.coroutineScope.launch(
                    Dispatchers.Main.immediate,
                    block = LifecycleCollectCoroutine(lifecycle, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
            }
    }

    fun markVisibleAsRead() {
        val visible = isMessageMode()
        val tag = decodeKey("EjcvNkuvHtciogpv")
        StringConcat.logWithFlag("wrfcvgWugtKphq. gpcdng< ", StringBuilder(), visible, tag)
        if (visible) {
            viewModel.state.refresh()
            // If the layout manager is not a LinearLayoutManager, only the reset happens. With no
            // visible rows findLastVisibleItemPosition returns -1, and that value is posted.
            val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
            layoutManager?.let {
                val end = it.findLastVisibleItemPosition()
                viewModel.state.batchChannel.trySend(end)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatListEvent(event: ScreenRoute) {
        // Each instance reacts only to events for its own screen type.
        if (event.screenType != viewModel.screenType) return
        if (event is ScreenRoute.LiveDialogScreen) {
            markVisibleAsRead()
        }
    }

    override fun setupListeners() {
        rootLayout?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iez -> {
                HostConfig.setHosts(decodeRotatedKey("ecnnjkuvqt{"))
                startActivity(Intent(activity, GameWebActivity::class.java))
            }

            R.id.ie2 -> {
                Reporter.log(TabSwitchEvent(TabKind.ImageWallMain))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuClick(action: ChatScreenHolder) {
        // Menu events for other screen types are ignored, so only the matching list shows the
        // dialog.
        if (action.screenType != viewModel.screenType) return
        activity?.let {
            ChoiceDialog.showChoiceDialog(it, object : ChoiceDialog.ChoiceListener {
                override fun onConfirm(dialog: Dialog) {
                    EventReporter2(decodeKey("ejcvankuvaogpwaengctaenkem")).send()
                    // Confirm removes every message currently listed.
                    viewModel.clearRecent(CollectionJoiner.toList(messages))
                    dialog.dismiss()
                }

                override fun onCancel(dialog: Dialog) {
                    EventReporter2(decodeKey("ejcvankuvaogpwatgcfaenkem")).send()
                    // Reset the unread count for every listener and the IM service.
                    for (observer in UnreadObservers.observers) {
                        observer.onEvent(-1)
                    }
                    // Observers are already reset even when no message service is available; only
                    // the service-side clearing is skipped then.
                    val service: MsgService? = NimServices.instance.msgService()
                    service?.clearAllUnreadCount()
                    dialog.dismiss()
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuShowEvent(action: CountFlagPair?) {
        // A null event is ignored; the list is marked read only for a visible event with a count
        // of zero.
        if (action != null && action.count == 0 && action.visible) {
            markVisibleAsRead()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: BusEvent) {
        when (event.code) {
            // Only these two codes are handled; every other bus event is ignored.
            12290, 12291 -> {
                // A payload that is not a String ends handling with no action and no log.
                val targetUserId = event.payload as? String ?: return
                val act = when (event.code) {
                    12290 -> ChatViewModel.RemoveSource.Report
                    12291 -> ChatViewModel.RemoveSource.Block
                    else -> ChatViewModel.RemoveSource.Block
                }
                viewModel.deleteConversation(targetUserId, act)
                AppLog.logDebug(
                    decodeKey("fs/dnqem"),
                    decodeKey("ejcv nkuv tgoqxg ") + targetUserId
                )
            }
        }
    }
}
