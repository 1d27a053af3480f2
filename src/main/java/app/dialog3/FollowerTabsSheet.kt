/*
 * Shows a 600 dp bottom sheet in which a ViewPager2 of user-list pages is bound to a TabLayout.
 * show() packs the user id, role and start index into the arguments, and setupViews() reads them
 * back. It dismisses at once when the view or the user id is missing, then picks two or three
 * ListType tabs and passes them to TabPagerAdapter. The adapter builds one UserListFragment per
 * tab from the same values plus that tab's key. TabLayoutMediator sets the tab titles, and a
 * selection listener swaps each tab between a selected and an unselected font loaded from the app
 * assets.
 */
package app.dialog3

import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.core2.App
import app.crypto.MediaHelper
import app.live.model.ListType
import app.live.room2.UserListFragment
import app.telemetry3.UiUtils
import app.ui.base.BaseDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import app.font.FontLoader
import app.font.CustomTypefaceSpan
import unnamed.ImageCaptureHelper

class FollowerTabsSheet : BaseDialogFragment() {
    private val layoutId = R.layout.dhd
    override fun getLayoutRes(): Int {
        return layoutId
    }

    override fun setupViews() {
        // Without a view or a user id there is nothing to show, so the sheet is removed
        // synchronously before any view is touched.
        val root = view ?: run {
            dismissNow(); return
        }
        val userId = arguments?.getString(MediaHelper.decodeText("nkxgakf")) ?: run {
            dismissNow(); return
        }
        val tabLayout = root.findViewById<TabLayout>(R.id.kdp)
        val pager = root.findViewById<ViewPager2>(R.id.d64)

        // 以角色判定是否需要插入 FANS（owner/manager）
        val role = arguments?.getString(MediaHelper.decodeText("tqng"))
            ?: MediaHelper.decodeText("cwfkgpeg")
        // Bundle.getInt returns 0 for a missing key, so -1 is used only when the whole argument
        // bundle is null.
        val startIndex = arguments?.getInt(MediaHelper.decodeText("tqqoav{rg")) ?: -1
        // There are three tabs, with FANS first, only when startIndex is 2 and the role is exactly
        // owner or manager; any other combination gives the two-tab list.
        val tabs = if (startIndex == 2 && (role == "owner" || role == "manager")) {
            listOf(ListType.FANS, ListType.RECENT_CHAT, ListType.FOLLOWER)
        } else {
            listOf(ListType.RECENT_CHAT, ListType.FOLLOWER)
        }
        // One page on each side of the current page is kept alive, so the neighbouring list is
        // ready when the user swipes to it.
        pager.offscreenPageLimit = 1

        // The child fragment manager and the view lifecycle tie the page fragments to this
        // dialog's view.
        pager.adapter = TabPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            userId,
            tabs,
            role,
            startIndex
        )
        // 切换字体：选中与未选中使用不同字体
        tabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                applyTabTypeface(tab, true)
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                applyTabTypeface(tab, false)
            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
        })

        // attach() needs the pager adapter to be set already, so it runs after the adapter
        // assignment; it then creates one tab per entry in tabs.
        TabLayoutMediator(tabLayout, pager) { tab: TabLayout.Tab, position: Int ->
            val type = tabs[position]
            // The else branch gives a fallback title for any ListType not named here.
            tab.text = when (type) {
                ListType.FANS -> MediaHelper.decodeText("Hnu")
                ListType.RECENT_CHAT -> MediaHelper.decodeText("Tgegpv")
                ListType.FOLLOWER -> MediaHelper.decodeText("Hqmmqy")
                else -> MediaHelper.decodeText("Rgqrng")
            }
        }.attach()
    }

    companion object {
        fun show(fm: FragmentManager, userId: String, role: String, startIndex: Int): FollowerTabsSheet {
            val sheet = FollowerTabsSheet()
            sheet.arguments = bundleOf(
                MediaHelper.decodeText("nkxgakf") to userId,
                MediaHelper.decodeText("tqng") to role,
                MediaHelper.decodeText("tqqoav{rg") to startIndex
            )

            // A new sheet is shown synchronously only when no fragment with this tag exists;
            // otherwise it is added through a transaction with container id 0, so it gets no
            // parent view container.
            if (fm.findFragmentByTag(MediaHelper.decodeText("UjctgNkxgTqqoFkcnqi")) == null) {
                sheet.showNow(fm, MediaHelper.decodeText("UjctgNkxgTqqoFkcnqi"))
            } else {
                fm.commit {
                    add(0, sheet, MediaHelper.decodeText("UjctgNkxgTqqoFkcnqi"))
                }
            }

            // The returned instance is the one just added, whichever branch ran.
            return sheet
        }
    }

    /**
     * Rebuilds the tab title as a span with a different font. Reading tab.text through toString
     * drops any earlier spans, so repeated calls replace the typeface instead of stacking spans.
     */
    fun applyTabTypeface(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab == null) return
        val text = tab.text.toString().trim()
        val span = SpannableString(text)
        val tf = if (isSelected) {
            val encoded = "hqpvu1hqpvadqnf0qvh"
            val chars = CharArray(19)
            // This uses the same character shift as the label text: codes 33..127 go through
            // offsetMod, wrap by 94 and are re-based at 33, and the resulting string is the asset
            // path passed to FontLoader.
            for (index in 0 until 19) {
                var code = encoded[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            // App.instance!! throws if the application instance has not been set.
            FontLoader.load(App.instance!!.assets, String(chars))
        } else {
            val encoded = "hqpvu1hqpvapqtocn0vvh"
            val chars = CharArray(21)
            for (index in 0 until 21) {
                var code = encoded[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            FontLoader.load(App.instance!!.assets, String(chars))
        }
        // The span covers the whole title; INCLUSIVE_EXCLUSIVE extends it to text inserted at its
        // start but not at its end.
        span.setSpan(CustomTypefaceSpan(tf), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tab.text = span
    }

    override fun getGravity(): Int = Gravity.BOTTOM
    /**
     * The height is a fixed 600 dp converted to pixels, while getGravity keeps the sheet at the
     * bottom of the window.
     */
    override fun getHeight(): Int = UiUtils.dpToPxInt(600)

    /**
     * Position maps directly to an index in tabs, and FragmentStateAdapter keeps and restores the
     * page fragments across configuration changes.
     */
    class TabPagerAdapter(
        fm: FragmentManager,
        lifecycle: androidx.lifecycle.Lifecycle,
        private val userId: String,
        private val tabs: List<ListType>,
        private val role: String,
        private val startIndex: Int
    ) : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int = tabs.size
        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            val type = tabs[position]
            // Each page gets its tab's key plus the shared user id, role and start index, so it
            // knows which list to load and which tab was asked for when the sheet opened.
            return UserListFragment().apply {
                arguments = bundleOf(
                    MediaHelper.decodeText("v{rg") to type.key,
                    MediaHelper.decodeText("mg{ankxgakf") to userId,
                    MediaHelper.decodeText("tqng") to role,
                    MediaHelper.decodeText("tqqoav{rg") to startIndex
                )
            }
        }
    }
}
