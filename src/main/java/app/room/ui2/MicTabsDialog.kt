/*
 * Shows a bottom dialog with two tabs over a ViewPager2, each page an AudienceFragment for the
 * same room, title and subtitle, differing only in the type string passed to its factory.
 * onContentReady builds the adapter, links tab labels to pages with TabLayoutMediator and, when
 * the initialTab argument is above zero, jumps to that page once the pager has laid out.
 * onRoomMicEvent dismisses the dialog on a matching mic event, and onDestroy closes lazyDialog if
 * it is still showing.
 */
package app.room.ui2

import android.view.Gravity
import app.chat.TabColorListener
import app.databinding2.TabLayoutBinding
import app.live.feature.TaggedValue
import app.log.Untracked
import app.room.ui.AudienceFragment
import app.telemetry3.dpToPx
import app.ui.base.BaseDialogFragment
import app.ui4.getString2
import app.util.AppUtils
import app.util6.LazyValue
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.live.data.TakeMic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Untracked
class MicTabsDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var binding: TabLayoutBinding? = null
    /**
     * The tab count comes from this list: TabPagerAdapter reports its size, and the mediator
     * labels each tab by its position in it.
     */
    private val titles = AppUtils.listOfItems(
        com.meldedor.videocall.R.string.h76.getString2(),
        com.meldedor.videocall.R.string.h75.getString2()
    )
    private val roomId by LazyValue {
        arguments?.getString(
            "mg{ankxgakf".deobfuscate()
        ) ?: ""
    }

    val initialTab by LazyValue {
        // Defaults to 0, the first tab, when the arguments or the key are absent, and in that case
        // no jump is posted.
        arguments?.getInt("mg{arqukvkqp".deobfuscate(), 0) ?: 0
    }

    private val title by LazyValue {
        arguments?.getString(
            "v{rgatqqoatqng".deobfuscate()
        ) ?: ""
    }

    private val subtitle by LazyValue {
        arguments?.getString(
            "v{rgatqqoavjgog".deobfuscate()
        ) ?: ""
    }

    override fun getBinding(): ViewDataBinding {
        binding = DataBindingUtil.inflate<TabLayoutBinding>(layoutInflater, com.meldedor.videocall.R.layout.n0u, null, false).apply { lifecycleOwner = this@MicTabsDialog }
        return requireBinding()
    }

    override fun setupViews() = Unit

    override fun setupListeners() {
    }

    override fun onContentReady() {
        val adapter = TabPagerAdapter(this, titles, roomId, title, subtitle)
        requireBinding().viewPager.adapter = adapter
        // A limit of 2 covers both pages, so switching tabs keeps the other AudienceFragment alive
        // instead of recreating it.
        requireBinding().viewPager.offscreenPageLimit = 2

        // The two true flags turn on auto-refresh of the tabs when the adapter changes and smooth
        // scrolling when a tab is clicked.
        TabLayoutMediator(requireBinding().tabLayout, requireBinding().viewPager, true, true) { tab, pos ->
            tab.text = titles[pos]
        }.attach()

        requireBinding().tabLayout.addOnTabSelectedListener(TabColorListener())

        if (initialTab > 0) {
            // Posted so that the jump happens after the pager has taken its adapter; false skips
            // the scroll animation, and ViewPager2 clamps an index past the last page to that
            // page.
            requireBinding().viewPager.post {
                requireBinding().viewPager.setCurrentItem(initialTab, false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // lazyDialog is dismissed only while it is showing, so a dialog that is already closed is
        // left alone.
        lazyDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    class TabPagerAdapter(
        fragment: Fragment,
        private val titles: ArrayList<String>,
        private val roomId: String?,
        private val title: String?,
        private val subtitle: String?,
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = titles.size

        override fun createFragment(position: Int): Fragment {
            // Position 0 and every other position build the same fragment type, differing only in
            // the second argument.
            return when (position) {
                0 -> AudienceFragment.FragmentFactory.newInstance(roomId, "v{rgacwfkgpeg".deobfuscate(), title, subtitle)
                else -> AudienceFragment.FragmentFactory.newInstance(roomId, "v{rgacrrnkecpv".deobfuscate(), title, subtitle)
            }
        }
    }

    /**
     * Dismisses this dialog when a mic event with code 86021 carries a TakeMic
     * whose apply flag is not set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMicEvent(event: TaggedValue) {
        if (event.index == 86021) {
            // Events with this code whose buffer is not a TakeMic are ignored.
            val data = event.buffer as? TakeMic ?: return
            if (!data.isApply) {
                dismiss()
            }
        }
    }

    fun requireBinding(): TabLayoutBinding = binding!!

    override fun getGravity() = Gravity.BOTTOM
    override fun getWidth(): Int = -1
    override fun getHeight(): Int = 380.dpToPx().toInt()
    override fun getDimAmount() = 0f
}

/** Shifts each character in the range 33..127 back by two, wrapping within the 94 printable ASCII codes. */
private fun String.deobfuscate(): String {
    val chars = CharArray(length)
    for (index in indices) {
        var code = this[index].code
        if (code <= 127 && code >= 33) {
            // For example '#' (35) gives 0 here and maps back to 33 '!', while only codes 33 and
            // 34 fall below zero and need the wrap.
            var shifted = (code - 33 - 2) % 94
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
