/*
 * Shows a list of contacts or conversations in a RecyclerView and picks which
 * RecentContactViewModel feeds it from a screen-type string read from the fragment arguments.
 * ChatViewModel is shared with the parent fragment or activity, and getActiveViewModel maps the
 * screen type to one of its list instances. setupData copies each emitted displayList into items,
 * the list that bindViewModel handed to ContactAdapter. Item clicks and swipe actions go back to
 * ChatViewModel, while visibility changes and EventBus events trigger refreshes, position reports,
 * mark-all-read and clear-recent calls. bindViewModel depends on the recycler that initViews looks
 * up; before that, its safe calls do nothing.
 */
package app.chat9

import app.account.model.CountFlagPair
import app.account.model.StringHolder
import app.account.model.StringWrapper
import app.chat.list.ContactAdapter
import app.chat.list.ItemEvent
import app.chat.route.ChatRoute
import app.chat.route.ScreenRoute
import app.chat10.ChatViewModel
import app.contacts.sync.RecentContactViewModel
import app.coroutine3.CoroutineScopes
import app.im.filter.AbstractAppFragment
import app.log.Reporter
import app.log.Untracked
import app.net.result.Result2
import app.net.result.Success
import app.provider2.cache
import app.session.HomeTabs
import app.ui4.TabKind
import app.ui4.ToastUtil as ToastUtils
import app.contacts.sync.MessageQueryLambda
import app.user3.ContactItem
import app.status2.UserSessionManager
import codec.StringCodec
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import outline.BundleOutline
import unnamed.ImageCaptureHelper as LogOutline
import strings.CharCompare
import unnamed.CharShift
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewStub
import android.widget.Button
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.fragment.message.ChatListLinearLayoutManager
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.internal.c4
import org.greenrobot.eventbus.ThreadMode

@Untracked
class ChatListFragment2 : AbstractAppFragment() {

    private var recyclerView: RecyclerView? = null
    private var emptyStub: ViewStub? = null
    private var emptyView: View? = null
    private var retryButton: Button? = null
    /**
     * Holds the displayList collector started in onBecomeVisible, so a later call can cancel it
     * before starting another and only one collector runs.
     */
    private var emptyJob: Job? = null
    @JvmField
    var adapter: ContactAdapter? = null
    @JvmField
    val items: ArrayList<ContactItem> = ArrayList()

    /**
     * Scoped to the parent fragment, or the activity when there is none, so sibling fragments
     * under that owner get the same ChatViewModel rather than one per list.
     */
    private val viewModel: ChatViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireActivity() },
        extrasProducer = {
            (parentFragment ?: requireActivity()).defaultViewModelCreationExtras
        },
        factoryProducer = {
            (parentFragment ?: requireActivity()).defaultViewModelProviderFactory
        }
    )

    /**
     * The empty view comes from a ViewStub, which can be inflated only once; the null check on
     * emptyView ensures inflate runs on the first show only, and later calls just toggle
     * visibility.
     */
    fun setEmptyVisible(visible: Boolean) {
        if (visible) {
            if (emptyView == null) {
                emptyView = emptyStub?.inflate()
                retryButton = emptyView?.findViewById(R.id.ie2)
                // This check on c4 is evaluated only at inflation, so the retry button's
                // visibility is not updated on later shows.
                if (c4.isAnchorOrInterviewee()) {
                    retryButton?.visibility = View.GONE
                }
            }
            // The empty view and the list are switched as a pair, so exactly one of them is
            // visible after either branch.
            emptyView!!.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            emptyView?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
    }

    override fun isArxFragment(): Boolean {
        return true
    }

    override fun getRequestCode(): Int {
        return 1
    }

    override fun initViews() {
        recyclerView = rootView?.findViewById(R.id.k4d)
        emptyStub = rootView?.findViewById(R.id.iq6)
    }

    override fun getLayoutId(): Int {
        return R.layout.n0h
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Only screen type "3" drives the empty view; every other type instead refreshes and
        // reports the last visible row.
        if (getScreenType() != "3") {
            reportLastVisibleItem()
        } else {
            // Cancelling first prevents collectors from piling up when the fragment becomes
            // visible several times. The new job runs in the view lifecycle scope, so it also ends
            // when the view is destroyed.
            emptyJob?.cancel()
            emptyJob = viewLifecycleOwner.lifecycleScope.launch {
                getActiveViewModel().displayList.collect {
                    setEmptyVisible(it.isEmpty())
                }
            }
        }
    }

    override fun bindViewModel() {
        // The first lambda forwards adapter positions to the active batchChannel only while the
        // list counts as visible, so rows bound off-screen are not reported.
        val contactAdapter = ContactAdapter(items, {
            if (isChatListVisible()) {
                getActiveViewModel().batchChannel.trySend(it)
            }
        },
            onActionClick = {
                val contact = it.contact()
                if (contact.isVip() && it !is ItemEvent.Quaternary) {
                    ToastUtils.showLongToast(getString(R.string.h0v))
                    return@ContactAdapter
                }
                val userId = contact.userId
                when (it) {
                    is ItemEvent.Primary -> {
                        // This runs in CoroutineScopes.appScope, not the view lifecycle scope used
                        // elsewhere in this class. Primary passes 2 to MessageQueryLambda, and
                        // Secondary passes 1.
                        CoroutineScopes.appScope.launch(
                            block = MessageQueryLambda(contact, 2, null) as suspend CoroutineScope.() -> Unit
                        )
                        Reporter.log(ScreenRoute.TitledScreen(userId, getChatViewModel().screenType))
                    }

                    is ItemEvent.Secondary -> {
                        // Secondary does nothing for contacts that are not real users, including
                        // the route log.
                        if (contact.isRealUser()) {
                            CoroutineScopes.appScope.launch(
                                block = MessageQueryLambda(contact, 1, null) as suspend CoroutineScope.() -> Unit
                            )
                            Reporter.log(
                                ChatRoute.LabeledRoute(userId, getChatViewModel().screenType)
                            )
                        }
                    }

                    is ItemEvent.Tertiary -> {
                        // The open swipe menu is closed before the row's data changes, for both
                        // delete actions.
                        ContactAdapter.closeOpenSwipeMenu()
                        getChatViewModel().deleteContact(contact)
                    }

                    is ItemEvent.Quaternary -> {
                        ContactAdapter.closeOpenSwipeMenu()
                        getChatViewModel().deleteConversation(
                            userId,
                            ChatViewModel.RemoveSource.Swipe
                        )
                    }

                    else -> Unit
                }
            }).also {
            adapter = it
        }
        recyclerView?.adapter = contactAdapter
        recyclerView?.layoutManager = ChatListLinearLayoutManager(requireContext())
        // Setting the animator to null turns off item animations for the whole-list
        // notifyDataSetChanged refreshes in setupData.
        recyclerView?.itemAnimator = null
    }

    fun getChatViewModel(): ChatViewModel {
        return viewModel
    }

    override fun setupData() {
        // If no view lifecycle owner exists yet, nothing is collected and the list stays empty
        // until setupData is called again.
        viewLifecycleOwnerLiveData.value?.let { owner ->
            val lifecycle = owner.lifecycle
            lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {
                // Collection restarts each time the view reaches STARTED and stops when it goes
                // below, so no list updates are applied while the view is stopped.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    getActiveViewModel().displayList.collect { list ->
                        items.clear()
                        items.addAll(list)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // The argument key and the fallback type are stored shifted and decoded here.
    private fun getScreenType(): String {
        // Without arguments, or when the lookup returns null, the type falls back to a single
        // character decoded by the same loop.
        val args = arguments
        var type: String? = null
        if (args != null) {
            val chars = CharArray(9)
            for (index in 0 until 9) {
                var code = "v{rgankuv"[index].code
                // Only printable codes from 33 to 127 pass through CharShift.shift. A negative
                // result has 94 added to bring it back into range, and then 33 is added back; all
                // other characters are copied unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            type = BundleOutline.getString(chars, args)
        }
        if (type == null) {
            val chars = CharArray(1)
            for (index in 0 until 1) {
                var code = "4"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            type = String(chars)
        }
        return type
    }

    private fun getActiveViewModel(): RecentContactViewModel {
        val type = getScreenType()
        // Switching on hashCode is only a first filter. Each branch then confirms the type with
        // CharCompare.matches against a decoded character, and a hash hit that does not match
        // falls through to defaultInstance.
        when (type.hashCode()) {
            48 -> {
                val chars = CharArray(1)
                var code = "2"[0].code
                if (code <= 127 && code >= 33) {
                    val shifted = CharShift.shift(code, -33, -2, 94)
                    code = (if (shifted < 0) shifted + 94 else shifted) + 33
                }
                chars[0] = code.toChar()
                if (CharCompare.matches(chars, type)) {
                    return getChatViewModel().sharedInstance.value
                }
            }

            49 -> {
                val chars = CharArray(1)
                var code = "3"[0].code
                if (code <= 127 && code >= 33) {
                    val shifted = CharShift.shift(code, -33, -2, 94)
                    code = (if (shifted < 0) shifted + 94 else shifted) + 33
                }
                chars[0] = code.toChar()
                if (CharCompare.matches(chars, type)) {
                    return getChatViewModel().recentInstance.value
                }
            }

            50 -> {
                val chars = CharArray(1)
                var code = "4"[0].code
                if (code <= 127 && code >= 33) {
                    val shifted = CharShift.shift(code, -33, -2, 94)
                    code = (if (shifted < 0) shifted + 94 else shifted) + 33
                }
                chars[0] = code.toChar()
                if (CharCompare.matches(chars, type)) {
                    return getChatViewModel().historyInstance.value
                }
            }

            52 -> {
                val chars = CharArray(1)
                var code = "6"[0].code
                if (code <= 127 && code >= 33) {
                    val shifted = CharShift.shift(code, -33, -2, 94)
                    code = (if (shifted < 0) shifted + 94 else shifted) + 33
                }
                chars[0] = code.toChar()
                if (CharCompare.matches(chars, type)) {
                    return getChatViewModel().defaultInstance()
                }
            }
        }
        // Any unrecognised screen type uses defaultInstance, so this method never returns without
        // a view model.
        return getChatViewModel().defaultInstance()
    }

    private fun reportLastVisibleItem() {
        // The visibility flag is logged before it is acted on, whether or not it is true.
        val enable = isChatListVisible()
        LogOutline.logFlag(
            "wrfcvgWugtKphq. gpcdng< ",
            StringBuilder(),
            enable,
            StringCodec.decode("EjcvNkuvCpejqtKvgoHtciogpv")
        )
        if (enable) {
            // The refresh runs before the position lookup, so it still happens when the early
            // return below fires.
            getActiveViewModel().refresh()
            // 获取最后可见的 Item position
            val adapterPosition =
                (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                    ?: return
            getActiveViewModel().batchChannel.trySend(adapterPosition)
        }
    }

    private fun isChatListVisible(): Boolean {
        // Any non-Default screen type counts as visible. For Default, if Message sits at index 2
        // in tabRegistry, currentPosition must be 2 and the fragment must be shown; with
        // currentPosition 0 the result is false.
        return getChatViewModel().screenType != ChatScreenType.Default
                || (HomeTabs.currentPosition == HomeTabs.tabRegistry.indexOf(TabKind.Message)
                && isShown)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onMenuShowEvent(data: CountFlagPair?) {
        // The report runs only when a non-null event has count 0 and visible set.
        if (data != null && data.count == 0 && data.visible) {
            reportLastVisibleItem()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onChatListEvent(event: ScreenRoute) {
        // Events for another screen type are dropped, so each list instance reacts only to its own
        // events.
        if (event.screenType != getChatViewModel().screenType) return
        when (event) {
            is ScreenRoute.LiveDialogScreen -> {
                if (isShown) {
                    reportLastVisibleItem()
                }
            }

            is ScreenRoute.DefaultScreen -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    val resp = cache.value.fetchDressUps()
                    // Only a Success result updates the contacts; any other Result2 outcome is
                    // ignored.
                    if (resp is Success<*>) {
                        getChatViewModel().setContacts(resp.value as List<Any>)
                    }
                }
            }

            else -> Unit
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onAllRead(data: StringHolder) {
        if (UserSessionManager.anchorConfig?.showUseConfig?.imListMerge == true) {
            // In merged mode, text "0" or "1" marks this fragment's current list as read whatever
            // its own type. Otherwise the text must equal this fragment's screen type.
            if (data.text in arrayOf("0", "1")) {
                getChatViewModel().markAllRead(getActiveViewModel().displayList.value)
            }
        } else {
            if (getScreenType() == data.text) {
                getChatViewModel().markAllRead(getActiveViewModel().displayList.value)
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onClearRecent(data: StringWrapper) {
        if (UserSessionManager.anchorConfig?.showUseConfig?.imListMerge == true) {
            if (data.value == "0") {
                // toList takes a snapshot, so a later refill of items by setupData does not change
                // the list passed to clearRecent.
                getChatViewModel().clearRecent(items.toList())
            }
        } else {
            if (getScreenType() == data.value) {
                getChatViewModel().clearRecent(items.toList())
            }
        }
    }

    companion object {
        /** The static form LoadListCoroutine calls. */
        @JvmStatic
        fun setEmptyVisible(host: ChatListFragment2, visible: Boolean) {
            host.setEmptyVisible(visible)
        }
    }
}
