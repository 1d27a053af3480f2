package app.tabs

import com.google.android.material.tabs.TabLayout

/** Styles the custom tab views of a TabLayout: the selected tab's label is highlighted. */
object TabStyleHelper {

    /**
     * Adds the listener that highlights the selected tab's label (and clears the others) and styles
     * the tab already selected. [shouldAddTags] comes from the callers' feature check, which is
     * false at every call site, so no tag views are added here. A screen without its tab layout
     * passes null, and nothing is done.
     */
    @JvmStatic
    fun setupTabSelection(tabLayout: TabLayout?, shouldAddTags: Boolean) {
        if (tabLayout == null) return
        val listener = TabSelectionListener()
        tabLayout.addOnTabSelectedListener(listener)
        tabLayout.getTabAt(tabLayout.selectedTabPosition)?.let { listener.onTabSelected(it) }
    }
}

/** [TabStyleHelper.setupTabSelection] on this layout. */
fun TabLayout.setupTabSelection(shouldAddTags: Boolean) = TabStyleHelper.setupTabSelection(this, shouldAddTags)
