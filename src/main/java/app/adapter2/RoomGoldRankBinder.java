/*
 * Binds a room gold-rank row through data binding, with the binder, the last position and the item
 * as variables. It then fills a nested list with the item's game icons when the binding type has
 * such a list.
 */
package app.adapter2;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AbstractRankListBinding;
import app.dialog.callback.ViewUtils;
import app.ui.base.BindingAdapter2;
import app.ui.base.BindingListAdapter;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.room.RoomGoldRankItem;

import java.util.List;

/** Room 'gold rank' strip binder */
public final class RoomGoldRankBinder extends BindingAdapter2 {
    @Override
    public final int getLayoutRes() {
        return R.layout.n3a;
    }

    @Override
    public final void bind(Object data, ViewDataBinding binding) {
        RoomGoldRankItem item = (RoomGoldRankItem) data;
        binding.setVariable(1, this);
        binding.setVariable(21, getLastPosition());
        binding.setVariable(10, item);

        // Only AbstractRankListBinding exposes the nested list; other binding types skip this
        // part.
        RecyclerView list = (binding instanceof AbstractRankListBinding)
                ? ((AbstractRankListBinding) binding).list : null;
        if (list != null) {
            List<String> icons = item.getGameIconList();
            // A null or empty icon list hides the nested list, so a recycled row does not show
            // stale icons.
            if (icons == null || icons.isEmpty()) {
                ViewUtils.hide(list);
            } else {
                ViewUtils.show(list);
                // A new icon adapter is made on each bind and given the list before it is
                // attached.
                BindingListAdapter<String> iconAdapter = new StringItemBinder();
                iconAdapter.submitList(icons);
                list.setAdapter(iconAdapter);
            }
        }
    }
}
