/*
 * Deferred tag update for the contacts tab pager. The listener waits until the tab view is
 * attached to a window, then pushes a copy of the given tag list into the fragment's pager adapter
 * and refreshes it. It unregisters itself on the first attach, so the update runs once.
 */
package app.intimacy3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.crypto.MediaHelper;
import app.ui4.AppLog;


import kotlin.Unit;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class TabAttachListener implements View.OnAttachStateChangeListener {
    public final View tabView;
    public final ContactsTabsFragment fragment;
    public final List tags;

    public TabAttachListener(TabLayout tabLayout, ContactsTabsFragment contactsTabsFragment, List list) {
        this.tabView = tabLayout;
        this.fragment = contactsTabsFragment;
        this.tags = list;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        List list = this.tags;
        // Removing the listener first makes this a one-shot callback, and later re-attachments of
        // the tab view do nothing.
        this.tabView.removeOnAttachStateChangeListener(this);
        ContactsTabsFragment contactsTabsFragment = this.fragment;
        // Everything inside runs under a catch-all that discards any Throwable without logging, so
        // nothing reaches the view system.
        try {
            String str = AppLog.debugTag;
            AppLog.logDebug(MediaHelper.decodeText("Kpvkoce{ItqwrHtciogpv"), MediaHelper.decodeText("wrfcvgKpvkoce{Fcvc ") + list);
            ContactsTabsFragment.TagPagerAdapter tagPagerAdapter = contactsTabsFragment.getPagerAdapter();
            if (tagPagerAdapter != null) {
                // toList hands the adapter its own list, so later changes to the caller's list do
                // not reach the pager.
                tagPagerAdapter.setTags(kotlin.collections.CollectionsKt.toList((Iterable) list));
            }
            // The adapter is fetched again and, if present, told its whole data set changed, so
            // every tab page rebinds.
            RecyclerView.Adapter tagPagerAdapter2 = contactsTabsFragment.getPagerAdapter();
            if (tagPagerAdapter2 != null) {
                tagPagerAdapter2.notifyDataSetChanged();
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
        }
    }
}
