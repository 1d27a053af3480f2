/*
 * Wraps a list as an item source whose getItem returns an empty string instead of throwing for an
 * index outside the list.
 */
package app.list2;

import java.util.List;

public final class SafeListAdapter<T> implements ItemSource {
    public final List<T> items;

    public SafeListAdapter(List<T> list) {
        this.items = list;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        // With three items, getItem(-1) and getItem(3) both return the literal "".
        if (i < 0 || i >= this.items.size()) {
            return "";
        }
        return this.items.get(i);
    }
}
