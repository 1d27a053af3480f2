/*
 * Shows a bottom sheet about a room, with two tabs and two action buttons whose look follows the
 * room's follow status. RoomInfoFactory-style entry is TabsInfoFactory.show, which packs the
 * arguments into a Bundle that the lazy properties read back. getBinding creates the view model
 * and binding first, then onContentReady fetches the room's profile card when a roomId is present.
 * The caller must call setTabTitles before attachTabs or setupPager, because both read tabTitles.
 * roomState is shared by the click handler, updateButtons and onRoomEvent, and EventBus events on
 * the main thread change its follow status and refresh the buttons.
 */
package app.dialog5

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bundle.BundleStrings
import app.dialog.callback.ViewUtils
import app.dialog.callback.clearListener
import app.dialog6.BottomListDialogFragment
import app.ui4.getColor
import app.ui4.getDrawable
import app.ui4.getFormattedString
import app.ui4.getString2
import app.ui4.setSafeClickListener
import app.databinding2.TabsBinding
import app.live.model.IntState
import app.live.model.RoomProfile
import app.liveui.session.ListViewModel
import app.live.feature.TaggedEntry
import app.live.room4.LiveApi
import app.monitor.TextFontStyler
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import app.net3.ServiceFactory
import app.flow.toFlowWrapper
import kotlinx.coroutines.CoroutineStart
import app.crypto.MediaHelper
import app.log.Reporter
import app.log.Untracked
import app.ui.base.BaseDialogFragment
import app.ui.call.CallInfoFragment
import app.ui.call.RoomListFragment
import app.livedata.ObservableLiveData
import codec.CharMath
import text.span.DrawableSpan
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.dialog.BottomListAction
import unnamed.RotMath

// Decodes an obfuscated string character by character
internal fun decodeChars(encoded: String): CharArray {
    // The output array has the input's length, so the decoded text is always the same length as
    // the input.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33 through 127 are remapped; spaces, control characters and non-ASCII
        // characters are copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = RotMath.wrap(code, -33, -2, 94)
            // The value RotMath.wrap returns is raised by 94 when it is negative, so after adding
            // 33 the code falls back inside the printable range.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

/**
 * Bottom dialog holding a two-page ViewPager2 with a TabLayout and two buttons, firstTabText and
 * secondTabText.
 */
@Untracked
class RoomInfoFragment : BaseDialogFragment() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    private lateinit var binding: TabsBinding
    lateinit var tabTitles: ArrayList<String>


    var isOwner = false
    /**
     * An empty string is used when there are no arguments or the key reads as null, and
     * onContentReady then skips the network request.
     */
    val roomId by lazy {
        arguments?.let { BundleStrings.read(decodeChars("mg{ankxgakf"), it) } ?: ""
    }
    /**
     * Page index that setupPager shows first; it defaults to 0 when the key is missing.
     */
    private val initialTab by lazy {
        arguments?.getInt(String(decodeChars("mg{arqukvkqp")), 0) ?: INITIAL_VALUE
    }
    val isEmbedded by lazy {
        arguments?.getBoolean(String(decodeChars("mg{akuaqypgt")), false) ?: false
    }
    val pageTitle by lazy {
        arguments?.let { BundleStrings.read(decodeChars("cpejqtawkf"), it) } ?: ""
    }
    /**
     * Passed as pos to the pay dialog; -1 when no count was supplied.
     */
    private val memberCount by lazy {
        arguments?.getInt(String(decodeChars("mg{atqqoav{rg")), -1) ?: -1
    }

    lateinit var viewModel: ListViewModel
    var isActive = true

    /**
     * The view model is created before the binding, so viewModel is initialised by the time
     * onContentReady observes it.
     */
    override fun getBinding(): ViewDataBinding {
        viewModel = ViewModelProvider(this).get(ListViewModel::class.java)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.n42, null, false)
        binding.setTabsInfo(this)
        return binding
    }

    /**
     * In embedded mode both buttons are hidden and the pager's padding is cleared so the pages
     * fill the sheet.
     */
    override fun setupViews() {
        if (isEmbedded) {
            ViewUtils.hide(binding.secondTabText)
            ViewUtils.hide(binding.firstTabText)
            binding.tabPager.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * The list state observer is attached every time, but the profile request only runs when
     * roomId is non-empty.
     */
    override fun onContentReady() {
        viewModel.listState.observeNonNull(this, IndexChangeHandler(this))


        if (!roomId.isNullOrEmpty()) {
            // Read without a default argument, so a missing key gives false.
            isOwner = arguments?.getBoolean(String(decodeChars("kuaugokaqrgpawugt"))) ?: false

            val request = ServiceFactory.createService(LiveApi::class.java, true, true).getLiveProfileCard(roomId).toFlowWrapper()
            // The request runs in the view model's scope, and its data and event results are
            // delivered to observers bound to this fragment's lifecycle.
            request.observeWithoutOwner(MediaHelper.getViewModelScope(viewModel), CoroutineStart.DEFAULT)
            request.dataObserver.observe(this, RoomStateObserver(this))
            request.eventObserver.observe(this, ResetHandler(this))
            clearListener(request)
        }
    }

    override fun setupListeners() {
        binding.secondTabText.setSafeClickListener(CloseHandler)

        // When the room is followed, the click opens a sheet with two actions; otherwise it opens
        // the pay dialog and closes this one.
        binding.firstTabText.setSafeClickListener {
            // Comparing with true means a null roomState counts as not followed.
            val isFollowed = roomState?.isRoomFollowed() == true
            val activity = activity
            when {
                isFollowed -> {
                    // The sheet is only built while the activity is valid and this fragment is
                    // neither detached nor being removed.
                    if (!ActivityStateHelper.isActivityInvalid(activity) && !isDetached && !isRemoving) {
                        val sheet = BottomListDialogFragment.show(activity)
                        // show can return null, in which case no actions are set.
                        if (sheet != null) {
                            val actions = ArrayList<BottomListAction>().apply {
                                add(
                                    BottomListAction(
                                        text = getString2(R.string.h8b),
                                        canClick = ObservableLiveData(true),
                                        action = ExitConfirmAction(this@RoomInfoFragment, sheet)
                                    )
                                )

                                add(
                                    BottomListAction(
                                        text = getString2(R.string.h87),
                                        canClick = ObservableLiveData(true),
                                        action = LeaveRoomAction(this@RoomInfoFragment, sheet)
                                    )
                                )
                            }
                            sheet.actions = actions
                            // Closing the sheet runs DismissAction on it.
                            sheet.onCloseListener = DismissAction(sheet)
                        }
                    }
                }

                else -> {
                    // roomId is passed as userId and isOwner as isRoom.
                    LiveRoomPayFragment.Launcher.showPayDialog(
                        act = activity,
                        userId = roomId,
                        msg = IntState.RoomInformation.value,
                        isRoom = isOwner,
                        pos = memberCount
                    )
                    dismiss()
                }
            }
        }

        // Selecting and reselecting a tab both style the tab's text view with R.color.cob, and
        // unselecting styles it with R.color.csj. requestLayout then re-measures the view after
        // the font change.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(R.id.kma)
                TextFontStyler.applyFont(
                    view,
                    true, R.color.cob, null
                )
                view?.requestLayout()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(R.id.kma)
                TextFontStyler.applyFont(
                    view,
                    false, R.color.csj, null
                )
                view?.requestLayout()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(R.id.kma)
                TextFontStyler.applyFont(
                    view,
                    true, R.color.cob, null
                )
                view?.requestLayout()
            }
        })
    }

    /**
     * The dialog sits at the bottom, spans the full width, is 480 dp tall and has no background
     * dim.
     */
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = UiUtils.dpToPxFloat(480).toInt()
    override fun getDimAmount(): Float = 0f
    /**
     * setTabTitles writes the online count here.
     */
    var selectedTab = 0
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Builds the two titles. For example, with onlineCount 12 the second title is R.string.h82
     * formatted with 12.
     */
    fun setTabTitles(onlineCount: Int) {
        selectedTab = onlineCount
        tabTitles = arrayListOf(
            getString2(R.string.hu5),
            getFormattedString(R.string.h82, onlineCount)
        )
    }

    /**
     * Any earlier mediator is detached before a new one is attached, so calling this again does
     * not bind the TabLayout twice.
     */
    fun attachTabs() {
        // Attach TabLayout with ViewPager2
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.tabLayout, binding.tabPager, true, true,
            { tab, position ->
                tab.text = tabTitles[position]
            }
        ).also { it.attach() }
    }

    var roomState: RoomProfile? = null

    /**
     * Status 2 hides the second button and shows the joined member style. Status 1 shows both
     * buttons with the leave button in its joined style, and 0 shows both with neither joined. Any
     * other value, or a null roomState, leaves the buttons unchanged.
     */
    fun updateButtons() {
        when (roomState?.roomFollowStatus) {
            2 -> {
                ViewUtils.hide(binding.secondTabText)
                ViewUtils.show(binding.firstTabText)
                updateMemberButton(true)
            }

            1 -> {
                ViewUtils.show(binding.secondTabText)
                ViewUtils.show(binding.firstTabText)
                updateLeaveButton(true)
                updateMemberButton(false)
            }

            0 -> {
                ViewUtils.show(binding.secondTabText)
                ViewUtils.show(binding.firstTabText)
                updateLeaveButton(false)
                updateMemberButton(false)
            }

        }
    }

    /**
     * The joined style uses fixed text; otherwise the text depends on the member fee.
     */
    private fun updateMemberButton(isJoined: Boolean) {
        if (isJoined) {
            binding.firstTabText.setBackgroundResource(R.drawable.ek8)
            binding.firstTabText.text = getString2(R.string.oy4)
            binding.firstTabText.setTextColor(getColor(R.color.coe))
        } else {
            binding.firstTabText.setBackgroundResource(R.drawable.ep5)

            // A missing profile or fee counts as 0, which shows only the plain message.
            val text = roomState?.profile?.memberFee ?: 0

            val messageText = getString2(R.string.oy0)


            if (text > 0) {
                val builder = SpannableStringBuilder()
                val primary = builder.append(messageText)
                // Builds a two-character separator from a literal, using the same digit-range
                // remapping as decodeChars but through CharMath.wrap.
                val separator = CharArray(2)
                for (index in 0 until 2) {
                    var code = "* "[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.wrap(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    separator[index] = code.toChar()
                }
                primary.append(String(separator))
                val icon = getDrawable(R.mipmap.oh7)
                if (icon != null) {
                    // Scale the icon to 90% of its intrinsic size
                    val diamondSize = icon.intrinsicWidth.toFloat().times(0.9f).toInt()
                    val diamondHeight = icon.intrinsicHeight.toFloat().times(0.9f).toInt()
                    icon.setBounds(0, 0, diamondSize, diamondHeight)
                    // The span covers the last character, which is the separator's second
                    // character, so the icon is drawn in its place.
                    builder.setSpan(
                        DrawableSpan(icon), builder.length - 1, builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The fee and its suffix are only appended when the icon exists; without it,
                    // the text ends at the separator.
                    builder.append(text.toString())
                        .append(String(decodeChars("+")))
                }

                binding.firstTabText.text = builder

            } else {
                binding.firstTabText.text = messageText
            }

            binding.firstTabText.setTextColor(getColor(R.color.ae0))
        }
    }

    /**
     * Sets only the second button's background, text and color.
     */
    private fun updateLeaveButton(isJoined: Boolean) {
        if (isJoined) {
            binding.secondTabText.setBackgroundResource(R.drawable.ek8)
            binding.secondTabText.text = getString2(R.string.hzo)
            binding.secondTabText.setTextColor(getColor(R.color.coe))
        } else {
            binding.secondTabText.setBackgroundResource(R.drawable.ekm)
            binding.secondTabText.text = getString2(R.string.hzn)
            binding.secondTabText.setTextColor(getColor(R.color.cmn))
        }
    }

    fun currentRoomId(): String = roomId

    /**
     * lazyDialog comes from the base class and is dismissed only if it is showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (lazyDialog?.isShowing == true)
            lazyDialog?.dismiss()
    }

    /**
     * EventBus calls this on the main thread, so the view updates here are on the UI thread.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: TaggedEntry) {
        when (event.index) {
            // The buffer must be a Boolean: true sets status 1 and false sets status 0. Nothing
            // changes if roomState is null.
            4165 -> {
                val emoteId = event.buffer as Boolean
                roomState?.apply {
                    this.roomFollowStatus = (
                        if (emoteId)
                            1
                        else
                            0
                    )
                }
                updateButtons()
            }

            // The buffer must be an Int, and only the value 2 is applied as the new status.
            4169 -> {
                val roomId = event.buffer as Int
                if (roomId == 2) {
                    roomState?.apply {
                        this.roomFollowStatus = (
                            roomId
                        )
                    }
                    updateButtons()
                }
            }
        }
    }

    /**
     * A click on the second button only posts TaggedEntry(4164, true) through Reporter.logEvent.
     */
    object CloseHandler : Function1<View, kotlin.Unit> {
        override fun invoke(it: View) {
            Reporter.logEvent(TaggedEntry(4164, true))
        }
    }

    /**
     * Reads tabTitles, so setTabTitles must have run first. A page limit of 2 keeps both pages
     * alive off screen.
     */
    fun setupPager(fragment: RoomInfoFragment) {
        val adapter = TabsAdapter(fragment, fragment.tabTitles, fragment.currentRoomId())
        fragment.binding.tabPager.adapter = adapter
        fragment.binding.tabPager.offscreenPageLimit = 2
        fragment.binding.tabPager.setCurrentItem(fragment.initialTab, false)
    }

    class TabsAdapter(
        fragment: Fragment,
        private val titles: List<String>,
        val roomId: String
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = titles.size

        /**
         * Position 0 is CallInfoFragment, and every other position is a RoomListFragment that
         * receives roomId in its arguments.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                CallInfoFragment()
            } else {
                RoomListFragment().apply {
                    arguments = Bundle().apply {
                        putString(String(decodeChars("nkxgakf")), roomId)
                    }
                }
            }
        }
    }


    class TabsInfoFactory {
        companion object {


            /**
             * Does nothing when the activity is invalid.
             */
            fun show(
                activity: FragmentActivity,
                roomId: String,
                initialTab: Int,
                isEmbedded: Boolean,
                isOwner: Boolean,
                pageTitle: String,
                memberCount: Int
            ) {
                if (ActivityStateHelper.isActivityInvalid(activity)) return

                val fm = activity.supportFragmentManager
                val transaction = fm.beginTransaction()

                // When a fragment with this tag exists, it is shown again and the new arguments
                // are not applied to it.
                val existingDialog = fm.findFragmentByTag(MediaHelper.decodeText("TqqoRtqhkngKphqFkcnqi"))

                if (existingDialog != null) {
                    transaction.show(existingDialog)
                } else {
                    val dialog = RoomInfoFragment()
                    // A container id of 0 adds the fragment without placing it in any view, as
                    // dialog fragments are added.
                    transaction.add(/* containerViewId = */ INITIAL_VALUE, /* fragment = */ dialog.apply {
                            arguments = Bundle().apply {
                                putString(MediaHelper.decodeText("mg{ankxgakf"), roomId)
                                putInt(
                                    MediaHelper.decodeText("mg{arqukvkqp"),
                                    initialTab
                                )
                                putBoolean(MediaHelper.decodeText("mg{akuaqypgt"), isEmbedded)
                                putBoolean(
                                    MediaHelper.decodeText("kuaugokaqrgpawugt"),
                                    isOwner
                                )
                                putString(
                                    MediaHelper.decodeText("cpejqtawkf"),
                                    pageTitle
                                )
                                putInt(
                                    MediaHelper.decodeText("mg{atqqoav{rg"),
                                    memberCount
                                )
                            }
                        }, /* tag = */ MediaHelper.decodeText("TqqoRtqhkngKphqFkcnqi"))
                }

                // commit, not commitNow, so the transaction runs asynchronously.
                transaction.commit()
            }
        }
    }
}
