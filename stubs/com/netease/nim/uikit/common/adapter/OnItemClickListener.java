// Stand-in for the NetEase IM UI kit: a click on an item of a list.
package com.netease.nim.uikit.common.adapter;

import android.view.View;

public interface OnItemClickListener<T> {
    void onClick(View view, int position, T data);

    /** A long press on an item; not consumed unless an implementer says so. */
    default boolean onLongClick(View view, int position, T data) {
        return false;
    }
}
