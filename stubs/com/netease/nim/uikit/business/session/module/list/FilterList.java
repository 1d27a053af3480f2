// Stand-in for the NetEase IM UI kit: the item filters of the message list.
package com.netease.nim.uikit.business.session.module.list;

public final class FilterList {
    public interface IFilter<T> {
        /** False removes the item from the list. */
        boolean isValid(T item);
    }

    private FilterList() {
    }
}
