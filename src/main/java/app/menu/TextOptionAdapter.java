/*
 * Shows RoomSnapshot titles as a single-choice text list. Each bound text view is tagged with its
 * position and styled as selected when that position equals selected. TextItemClickListener,
 * attached once per created binding, reads that tag, moves selected and notifies callback.
 */
package app.menu;

import app.ui.binding.TextItemBinding;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.room.model.RoomSnapshot;
import kotlin.Unit;

import app.ui.base.BindingAdapter;

import kotlin.jvm.functions.Function1;

import com.meldedor.videocall.R;

import java.util.ArrayList;

public final class TextOptionAdapter extends BindingAdapter{
    public final Context context;
    public final ArrayList<RoomSnapshot> items;
    public int selected;
    /**
     * Receives only the newly selected snapshot, not its index.
     */
    public final Function1<RoomSnapshot, Unit> callback;

    public TextOptionAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, Function1<RoomSnapshot, Unit> _this_) {
        super(fragmentActivity);
        this.context = fragmentActivity;
        this.items = arrayList;
        // Starts at 0, so the first snapshot is highlighted before any tap.
        this.selected = 0;
        this.callback = _this_;
    }

    @Override
    public final void onBindingCreated(ViewDataBinding holder) {
        TextItemBinding binding = (TextItemBinding) holder;

        if (binding != null) {
            TextView textView = binding.textView;
            textView.setOnClickListener(new TextItemClickListener(textView, binding,this));
        }
    }


    @Override
    public final int getItemCount(){
        return this.items.size();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.n8r;
    }

    @Override
    public final void onBindItem(BindingAdapter.BindingViewHolder holder, int position) {
        TextItemBinding binding = (TextItemBinding) holder.getBinding();

        if (binding != null) {
            Integer positionRef = Integer.valueOf(position);
            TextView textView = binding.textView;
            // Reset on every bind, because a recycled view would otherwise report its old position
            // to the click listener.
            textView.setTag(positionRef);

            textView.setText(this.items.get(position).getTitle());
            // Resource 0 removes the background, so a row that lost the selection does not keep
            // the highlight drawable.
            int backgroundDrawable = this.selected == position ? R.drawable.eao : 0;
            textView.setBackgroundResource(backgroundDrawable);

            // 不同item选中时字体颜色
            int color = this.context.getResources().getColor(this.selected == position ? R.color.ae0 : R.color.csq, null);
            textView.setTextColor(color);


        }
    }
}
