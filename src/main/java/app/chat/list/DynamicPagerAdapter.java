/*
 * Backs a ViewPager2 whose pages can be added and removed while it is showing. addFragment and
 * removeItemsNotIn keep fragmentIds and factories aligned by index and update seenIds with them.
 * getItemId reads fragmentIds, createFragment and getItemCount use factories, and containsItem
 * checks seenIds so the pager can tell a live id from a removed one. Each fragment that
 * createFragment builds is also appended to fragments.
 */
package app.chat.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.collections.CollectionJoiner;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DynamicPagerAdapter extends FragmentStateAdapter {

    public final List<Integer> itemIds;
    public final ArrayList<Long> fragmentIds;
    public final ArrayList<Function0<Fragment>> factories;
    public final HashSet<Long> seenIds;
    public final ArrayList<Fragment> fragments;

    public DynamicPagerAdapter(FragmentManager fm, Lifecycle lifecycle, List<Integer> itemIds) {
        super(fm, lifecycle);
        this.itemIds = itemIds;
        this.fragmentIds = new ArrayList();
        this.factories = new ArrayList();
        this.seenIds = new HashSet();
        this.fragments = new ArrayList();
    }

    @Override
    public final Fragment createFragment(int position) {
        List<Integer> list = this.itemIds;
        // With a null itemIds nothing is recorded here; otherwise any entry getOrNull returns for
        // this position is widened to long and added to seenIds.
        Integer num = list != null ? (Integer)CollectionJoiner.getOrNull(position, list) : null;
        Long itemId = num != null ? (long)num.intValue() : null;
        if (itemId != null) {
            itemId = itemId.longValue();
            this.seenIds.add(itemId);
        }
        // getItemCount is the size of factories, which keeps the pager's positions within this
        // list.
        Function0 it = (Function0)this.factories.get(position);
        Fragment fragment = (Fragment)it.invoke();
        this.fragments.add(fragment);
        return fragment;
    }

    @Override
    public final long getItemId(int position) {
        ArrayList<Long> ids = this.fragmentIds;
        // A position past the end of fragmentIds returns 0 instead of throwing: with two ids,
        // getItemId(2) returns 0.
        ArrayList<Long> list = ids.size() > position ? ids : null;
        return list != null ? ((Number)list.get(position)).longValue() : 0L;
    }

    public final void addFragment(int position, Function0<? extends Fragment> factory, long itemId) {
        // containsItem stays true for an added id until removeItemsNotIn drops it.
        seenIds.add(itemId);
        // Inserting at the same position in both lists shifts later ids and factories together, so
        // they stay index-aligned. position must lie between 0 and the current size.
        fragmentIds.add(position, itemId);
        factories.add(position, (Function0<Fragment>) factory);
    }

    // Removes the pages whose id is not among the given ids, from both lists and from seenIds.
    public final void removeItemsNotIn(List<Integer> ids) {
        // Walks backward so that removing index i doesn't shift the entries still to be visited.
        // With ids [5,7,9] and keep list [5], index 2 and then index 1 are removed, leaving [5].
        for (int i = fragmentIds.size() - 1; i >= 0; i--) {
            long id = fragmentIds.get(i);
            // The id is cast to int so that contains compares it with Integer entries, because a
            // boxed Long never equals an Integer.
            if (!ids.contains((int) id)) {
                fragmentIds.remove(i);
                factories.remove(i);
                seenIds.remove(id);
            }
        }
    }

    @Override
    public final boolean containsItem(long itemId) {
        return this.seenIds.contains(Long.valueOf(itemId));
    }

    @Override
    public final int getItemCount() {
        return this.factories.size();
    }
}
