/*
 * Bottom-aligned dialog with two tabs, each a UserProfileFragment for the same owner argument,
 * shown in a ViewPager2 linked to a TabLayout. Launcher.show stores the argument in the
 * companion's pendingArgument before constructing the fragment, and the property initializers read
 * it then, so it must be set first. One button closes the dialog; the other opens a
 * CloseableDialogFragment carrying the first tab's rule. Each button disables itself for 600 ms to
 * absorb repeat taps.
 */
package app.dialog5

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.base.BaseDialogFragment
import app.ui4.getString2
import app.dispatch.DispatchHandler
import app.live.room2.UserProfileFragment
import app.telemetry3.DisplayUtil
import app.telemetry3.ViewUtils
import app.util.AppUtils
import unnamed.CharShift
import com.meldedor.videocall.R

class TabsFragment : BaseDialogFragment() {

    companion object {

        /**
         * Shared by all instances and read only at construction time, so it holds whatever the
         * last Launcher.show call stored. It starts as an empty string.
         */
        var pendingArgument: String = ""
    }


    lateinit var openButton: ImageView
    lateinit var closeButton: ImageView
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager2

    /**
     * Built eagerly on construction. The adapter hands it out for position 0, and the open button
     * reads its userDetail.
     */
    val titleKey =
        UserProfileFragment.newInstance(
            pendingArgument,
            AppUtils.decode("yggmn{")
        )
    val labelKey =
        UserProfileFragment.newInstance(
            pendingArgument,
            AppUtils.decode("inqdcn")
        )

    /**
     * Snapshot of pendingArgument used when the adapter has to rebuild a page, so later Launcher
     * calls do not change this instance's pages.
     */
    private val ownerArgument: String = pendingArgument

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return DisplayUtil.dp2px(502).toInt()
    }

    override fun getLayoutRes(): Int {
        return R.layout.d7u
    }

    override fun setupViews() {
        // Returns early when there is no content view, which leaves the lateinit views unset;
        // setupListeners would then throw if it still runs.
        val root = contentView ?: return
        tabLayout = root.findViewById(R.id.kde)
        closeButton = root.findViewById(R.id.jcp)
        openButton = root.findViewById(R.id.jj7)
        viewPager = root.findViewById(R.id.d6h)
        // These two titles follow the same order as the adapter's two pages. They go to
        // DispatchHandler, which the mediator uses to configure each tab.
        val tabTitles = mutableListOf<String>()
        tabTitles.add(getString2(R.string.h8k))
        tabTitles.add(getString2(R.string.h88))
        val adapter = TabPagerAdapter(childFragmentManager, lifecycle)
        viewPager.adapter = adapter
        viewPager.isUserInputEnabled = true
        // The mediator arguments are autoRefresh true and smoothScroll false, so tabs rebuild when
        // the adapter changes and tab clicks jump without animation.
        TabLayoutMediator(tabLayout, viewPager, true, false, DispatchHandler(tabTitles, 18)).attach()
        viewPager.setCurrentItem(0)
    }

    /**
     * Lazy source for the adapter's page list: the two prebuilt pages in tab order, which makes
     * the item count 2.
     */
    private class TabFragmentsProvider(private val tabs: TabsFragment) : () -> List<Fragment> {
        override fun invoke(): List<Fragment> {
            val list = mutableListOf<Fragment>()
            list.add(tabs.titleKey)
            list.add(tabs.labelKey)
            return list
        }
    }

    override fun setupListeners() {
        closeButton.setOnClickListener(DismissOnClickListener(closeButton, this))
        openButton.setOnClickListener(OpenFragmentOnClickListener(openButton, this))
    }

    inner class TabPagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(manager, lifecycle) {
        /**
         * Records positions that have already received their prebuilt instance. add returns false
         * on a repeat, which routes that request to the new-instance branch.
         */
        private val handedOut = mutableSetOf<Int>()

        /**
         * The prebuilt instance is returned the first time a position is created; later requests get
         * a new instance.
         */
        override fun createFragment(position: Int): Fragment {
            if (handedOut.add(position)) {
                return fragments[position]
            }
            // Rebuilds the page with the construction-time argument and the same key its prebuilt
            // page used. Any position other than 0 gets the second key.
            return UserProfileFragment.newInstance(
                ownerArgument,
                AppUtils.decode(if (position == 0) "yggmn{" else "inqdcn")
            )
        }

        private val fragments: List<Fragment> by lazy(TabFragmentsProvider(this@TabsFragment))

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    private class DismissOnClickListener(private val view: View, private val owner: TabsFragment) :
        View.OnClickListener {

        private class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                this.view.isClickable = true
            }
        }

        /**
         * Disables the button before dismissing and re-enables it 600 ms later through a posted
         * runnable, so a quick second tap is ignored.
         */
        override fun onClick(v: View) {
            view.isClickable = false
            owner.dismiss()
            view.postDelayed(EnableClickRunnable(view), 600L)
        }
    }

    private class OpenFragmentOnClickListener(private val view: View, private val owner: TabsFragment) :
        View.OnClickListener {

        class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        override fun onClick(v: View) {
            view.isClickable = false

            // requireActivity throws when the fragment is not attached instead of returning null.
            val activity: FragmentActivity? = owner.requireActivity()

            val detail = owner.titleKey.userDetail
            // Falls back to an empty string when the first page has no userDetail or rule, so the
            // bundle always gets a value.
            val rule = detail?.rule ?: ""
            if (!ViewUtils.isActivityInvalid(activity) && activity != null) {
                val supportFragmentManager = activity.supportFragmentManager
                if (supportFragmentManager != null) {
                    val transaction = supportFragmentManager.beginTransaction()
                    // decode the dialog tag
                    val tagChars = CharArray(23)
                    for (index in 0 until 23) {
                        var code = "HcpuEnwdTcpmTwnguFkcnqi"[index].code
                        // Codes 33 to 127 are shifted, wrapped into range by adding 94 when
                        // negative, then offset by 33. Codes outside that range are kept as they
                        // are.
                        if (code <= 127 && code >= 33) {
                            var shifted = CharShift.shift(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        tagChars[index] = code.toChar()
                    }
                    val item =
                        supportFragmentManager.findFragmentByTag(String(tagChars))
                    // An existing dialog under this tag is shown again rather than added twice.
                    // Only a newly created dialog receives the rule argument.
                    if (item != null) {
                        transaction.show(item)
                    } else {
                        val dialog: Fragment = CloseableDialogFragment()
                        val bundle = Bundle()
                        // decode the argument key
                        val keyChars = CharArray(17)
                        for (index in 0 until 17) {
                            var code = "mg{atwnguaeqpvgpv"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.shift(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            keyChars[index] = code.toChar()
                        }
                        bundle.putString(String(keyChars), rule)
                        dialog.arguments = bundle
                        // The add tag is built with the same input and loop as the lookup tag, so
                        // a later tap finds this dialog.
                        val addTagChars = CharArray(23)
                        for (index in 0 until 23) {
                            var code = "HcpuEnwdTcpmTwnguFkcnqi"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.shift(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            addTagChars[index] = code.toChar()
                        }
                        transaction.add(dialog, String(addTagChars))
                    }
                    transaction.commit()
                }
            }
            // Re-enabling is scheduled on every path, including when the activity is invalid and
            // nothing is shown.
            view.postDelayed(ReenableClickRunnable(view), 600L)
        }
    }

    object Launcher {

        fun show(
            activity: FragmentActivity?,
            ownerTaskId: String
        ) {
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            // This must be stored before TabsFragment() is constructed below. An already added
            // instance keeps the argument it was created with and is only shown again.
            pendingArgument = ownerTaskId
            val supportFragmentManager = activity.supportFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            // Lookup and add use the same tag, so repeated calls reuse one instance instead of
            // stacking dialogs.
            val fragment = supportFragmentManager.findFragmentByTag(AppUtils.decode("HcpuEnwdTcpmFkcnqi"))
            if (fragment != null) {
                transaction.show(fragment)
            } else {
                transaction.add(TabsFragment(), AppUtils.decode("HcpuEnwdTcpmFkcnqi"))
            }
            transaction.commit()
        }
    }
}
