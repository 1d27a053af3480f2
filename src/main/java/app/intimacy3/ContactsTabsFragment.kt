/*
 * Shows contact tags as tabs over a ViewPager2, with one TagListFragment page for each tag.
 * bindViewModel builds an empty TagPagerAdapter, links it to the TabLayout through a mediator, and
 * collects the activity-scoped view model's combinedState. Each emission reaches updateTags, which
 * replaces the adapter's tag list once the tab strip is attached. The selection listener reads
 * that same list to send an event for the chosen tag and to restyle tab labels, so the adapter's
 * tags field is the state that the mediator, the listener and the pages all index by position.
 */
package app.intimacy3

import app.analytics.EventReporter2
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.im.filter.AbstractAppFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.ImContactsTag
import app.ui4.AppLog
import app.ui4.FragmentViewCache as ViewByIdDelegate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.crypto.StringTable
import tracking.EventParams
import app.upload.ViewStyles
import unnamed.CharMath
import app.chat10.ConfigViewModel

// Decodes a string that is kept in encoded form in the source.
private fun decodeInline(encoded: String): String {
    // Works through the input one character at a time, so the result has the same length;
    // characters outside 33..127 are copied unchanged.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharMath.wrap(code, -33, -2, 94)
            // A negative result from CharMath.wrap is brought back into 0..93 before 33 is added
            // to it.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

class ContactsTabsFragment : AbstractAppFragment() {

    /**
     * Scoped to the activity's ViewModelStore, so this ConfigViewModel instance is shared with
     * other fragments of the same activity.
     */
    private val viewModel: ConfigViewModel by ViewModelLazy(
        ConfigViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * Both views are nullable, and bindViewModel returns early without binding anything if either
     * one is missing.
     */
    private val viewPager: ViewPager2? by ViewByIdDelegate(R.id.d63)

    private val tabLayout: TabLayout? by ViewByIdDelegate(R.id.kg0)

    var pagerAdapter: TagPagerAdapter? = null

    override fun getLayoutId(): Int = R.layout.n4g

    override fun initViews() {}

    override fun bindViewModel() {
        val vp2 = viewPager ?: return
        val tabs = tabLayout ?: return

        // Starts with no tags, so the pager and the tab strip stay empty until combinedState emits
        // for the first time.
        val adapter = TagPagerAdapter(emptyList(), this)
        pagerAdapter = adapter
        vp2.adapter = adapter

        // 配置TabLayoutMediator以确保TabLayout与ViewPager2正确同步
        TabLayoutMediator(tabs, vp2) { tab, i ->
            val tag = adapter.tags.getOrNull(i)
            // Labels come from adapter.tags each time the mediator fills the tabs; getOrNull
            // leaves a label blank instead of throwing when no tag exists at that position.
            tab.setCustomView(R.layout.h5l_0)
            val textView = tab.customView?.findViewById<TextView>(R.id.jaz)
            textView?.text = tag?.name
        }.attach()

        // The listener holds this adapter instance, so selections read whatever list updateTags
        // assigned most recently.
        tabs.addOnTabSelectedListener(TabSelectionListener(adapter))

        lifecycleScope.launch {
            // collectLatest cancels the handling of a previous state when a newer one arrives; the
            // cast assumes combinedState emits a list of ImContactsTag.
            viewModel.combinedState.collectLatest { tags ->
                updateTags(tags as List<ImContactsTag>)
            }
        }
    }

    private fun updateTags(tags: List<ImContactsTag>) {
        val tabs = tabLayout ?: return

        // 等待TabLayout完全附加到窗口后再更新
        tabs.doOnAttach {
            try {
                // 记录日志，帮助调试
                AppLog.logDebug(
                    StringTable.decodeText("Kpvkoce{ItqwrHtciogpv"),
                    StringTable.decodeText("wrfcvgKpvkoce{Fcvc ") + tags
                )

                // toList gives the adapter its own copy of the list, so later changes to the
                // source collection do not reach it.
                pagerAdapter?.tags = tags.toList()
                // Refreshes every page, and the attached mediator rebuilds the tabs and their
                // labels from the new list.
                pagerAdapter?.notifyDataSetChanged()
            } catch (e: Throwable) {
                // Failures while refreshing the tabs are ignored.
            }
        }
    }

    private class TabSelectionListener(private val adapter: TagPagerAdapter) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The event is sent only when the selected position maps to a tag whose enum is
            // non-null.
            tab?.let { tabLayout ->
                val position = tabLayout.position
                val tag = adapter.tags.getOrNull(position)
                tag?.enum?.let { enum ->
                    val action = decodeInline("ujqy")
                    val event = EventReporter2(StringTable.decodeText("cfftguuadqqmacevkqp"))
                    EventParams.putTwoEncodedPairs("gxgpvacevkqp", event, action, "rcig", enum)
                    event.send()
                }
            }

            // Selected style
            val textView = tab?.customView?.findViewById<TextView>(R.id.jaz)
            // Styling applies only to the custom label that the mediator inflated; a tab without
            // that view is left unchanged.
            textView?.setTextColor(
                ViewStyles.getColor(
                    R.color.cz1
                )
            )
            textView?.setBackgroundResource(R.drawable.er5)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val textView = tab?.customView?.findViewById<TextView>(R.id.jaz)

            val unaccessible = intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35)
                .any { it == 19 }

            // Unselected style
            if (unaccessible) {
                textView?.setTextColor(
                    ViewStyles.getColor(
                        R.color.ae0
                    )
                )
                textView?.setBackgroundResource(R.drawable.esb)
            } else {
                textView?.setTextColor(
                    ViewStyles.getColor(
                        R.color.cox
                    )
                )
                textView?.setBackgroundResource(R.drawable.eli)
            }
        }

        /**
         * Reselecting the current tab sends no event and changes no style.
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * tags is public and mutable; getItemCount reads it directly, so any replacement must be
     * followed by a notify call.
     */
    class TagPagerAdapter(
        var tags: List<ImContactsTag>,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = tags.size
        override fun createFragment(position: Int): Fragment {
            // Each page receives the tag's enum as a fragment argument; a position past the end of
            // tags throws here.
            val enum = tags[position].enum
            return TagListFragment().apply {
                arguments = bundleOf(decodeInline("vci") to enum)
            }
        }
    }
}
