/*
 * Click handler for one row of a HeaderListAdapter: when the adapter has a listener and the click
 * is not a fast repeat, it passes that row's item, cast to HeaderListData, to onItemClick.
 */
package app.list4

import android.view.View
import com.sfhw.yapsdk.yap.model.HeaderListData
import app.internal.MergedHelpers

class ItemClickListener(val adapter: HeaderListAdapter, val position: Int) :
    View.OnClickListener {
        override fun onClick(view: View) {
            if (null != adapter.listener) {
                if (!MergedHelpers.isFastClick()) {
                    adapter.listener.onItemClick(adapter.items[position] as HeaderListData)
                }
            }
        }
    }
