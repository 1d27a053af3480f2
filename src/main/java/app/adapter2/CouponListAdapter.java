/*
 * Shows gift records as rows. Each row gets a 16dp top margin only at position 0, the gift time as
 * subtitle, an "x"-prefixed gift count as title, and the gift icon loaded from its URL. The items
 * list starts empty, and the row count always follows its size.
 */
package app.adapter2;

import app.databinding2.ItemLayoutBinding2;
import app.image.loader.ImageLoader;
import app.live.model.GiftRecord;
import app.ui.base.BindingAdapter;
import app.telemetry3.UiUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

import java.util.ArrayList;

public final class CouponListAdapter extends BindingAdapter {
    public final Context context;
    public final ArrayList<GiftRecord> items;

    public CouponListAdapter(Context context) {
        super(context);
        ArrayList<GiftRecord> list = new ArrayList<>();
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.nb3;
    }

    @Override
    public final void onBindingCreated(ViewDataBinding binding) {
        ItemLayoutBinding2 itemLayoutBinding2 = (ItemLayoutBinding2) binding;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindItem(BindingAdapter.BindingViewHolder holder, int i) {
        ItemLayoutBinding2 binding = (ItemLayoutBinding2) holder.getBinding();
        if (binding == null) return;

        // Margins are set on the root view of each row, so the gap appears above the whole first
        // row.
        View rootLayout = binding.rootLayout;
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();

        // The cast requires the row to sit directly in a RecyclerView, whose LayoutParams carry
        // margins.
        ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams) layoutParams;
        if (i == 0) {
            marginParams.topMargin = (int) UiUtils.dpScale(16);
        } else {
            marginParams.topMargin = 0;
        }
        // The params are reassigned so the layout picks up the changed margin.
        rootLayout.setLayoutParams(marginParams);

        GiftRecord item = this.items.get(i);
        binding.subtitleText.setText(item.getGiftTime());

        // For example, a record with 5 gifts shows x5.
        String giftCount = "x" + item.getGiftNums();
        binding.titleText.setText(giftCount);

        ImageLoader loader = ImageLoader.INSTANCE;
        ImageLoader.loadWithListenerDefaults(this.context, binding.iconView, item.getGiftIconUrl(), 0, null, null, null, 120);
    }
}
