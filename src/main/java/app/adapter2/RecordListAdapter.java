/*
 * Lists GiftRound records in a RecyclerView, one n1l row each, with items as the backing list
 * whose size is the item count. onBindingCreated gives each new row a RecordClickListener built
 * with the root, this adapter and the binding. onBindItem then stores the position as the root's
 * tag and sets the margin, the finish time and the gift icon. It also shows up to three avatar
 * URLs.
 */
package app.adapter2;

import app.collections.CollectionJoiner;
import kotlin.collections.IndexedValue;
import app.databinding2.ProfileBinding;
import kotlin.jvm.functions.Function1;
import app.image.loader.ImageLoader;
import kotlin.Unit;
import app.live.model.GiftRound;
import app.liveroom2.SignalHandler;
import app.ui.base.BindingAdapter;
import app.telemetry3.UiUtils;
import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecordListAdapter extends BindingAdapter {

    public final Context context;

    public final ArrayList<GiftRound> items;

    public final Function1<GiftRound, Unit> onItemClick;

    /**
     * The handler is kept as the row click callback; items starts empty.
     */
    public RecordListAdapter(Context context, SignalHandler clickHandler) {
        super(context);
        this.context = context;
        this.items = new ArrayList<>();
        onItemClick = clickHandler;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.n1l;
    }

    @Override
    public final void onBindingCreated(ViewDataBinding binding) {
        ProfileBinding profileBinding = (ProfileBinding) binding;

        if (profileBinding != null) {
            ConstraintLayout rootLayout = profileBinding.root;
            rootLayout.setOnClickListener(new RecordClickListener(rootLayout, this, profileBinding));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindItem(BindingAdapter.BindingViewHolder holder, int position) {

        ProfileBinding binding = (ProfileBinding) holder.getBinding();
        if (binding == null) return;

        // The position is stored on the root, which the click listener also holds, so the tag
        // follows the row's current place after rebinding.
        binding.root.setTag(position);
        ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();

        // Assumes the row sits in a RecyclerView, whose layout params are
        // RecyclerView.LayoutParams.
        ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams) layoutParams;
        if (position == 0) {
            marginParams.topMargin = (int) UiUtils.dpScale(16);
        } else {
            // Recycled views must be reset to 0, or a row that was once at position 0 would keep
            // its 16dp gap.
            marginParams.topMargin = 0;
        }
        binding.root.setLayoutParams(marginParams);

        GiftRound item = this.items.get(position);

        binding.sideTitle.setText(item.getFinishTime());

        ImageLoader loader = ImageLoader.INSTANCE;
        ImageLoader.loadWithListenerDefaults(this.context, binding.coverImage, item.getGiftIconUrl(), 0, null, null, null, 120);

        // All three avatar views are hidden first, so a recycled row does not keep avatars from an
        // item with more URLs. For example, with two URLs only badgeImage and contentIcon become
        // visible again.
        binding.badgeImage.setVisibility(View.INVISIBLE);
        binding.contentIcon.setVisibility(View.INVISIBLE);
        binding.mainIcon.setVisibility(View.INVISIBLE);

        Iterable with = item.getAvatarUrls();
        Iterator iterator = with.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int i2 = index + 1;
            // The index goes negative only on int overflow. throwIndexOverflow, or the throw null
            // after it, then ends the bind with an exception.
            if (index < 0) {
                AppUtils.throwIndexOverflow();
                throw null;
            }
            IndexedValue indexedValue = new IndexedValue<>(index, iterator.next());
            // Only indices 0 to 2 have a view; a fourth or later URL matches no case and is
            // skipped.
            switch (indexedValue.getIndex()) {
                case 0:
                    binding.badgeImage.setVisibility(View.VISIBLE);
                    String first = CollectionJoiner.firstOrNull(item.getAvatarUrls());
                    // Case 0 rereads the first URL through firstOrNull. A null there becomes a
                    // string built from an empty char array.
                    if (first == null) {
                        char[] emptyArray = new char[0];
                        first = new String(emptyArray);
                    }
                    ImageLoader.loadWithPlaceholderDefaults(this.context, binding.badgeImage, first, 0.0f, R.mipmap.nlp, 40);
                    break;
                case 1:
                    binding.contentIcon.setVisibility(View.VISIBLE);
                    // take(2) and get(1) select the second URL, the same element the iterator just
                    // returned.
                    ImageLoader.loadWithPlaceholderDefaults(this.context, binding.contentIcon, (String) CollectionJoiner.take(2, item.getAvatarUrls()).get(1), 0.0f, R.mipmap.nlp, 40);
                    break;
                case 2:
                    binding.mainIcon.setVisibility(View.VISIBLE);
                    ImageLoader.loadWithPlaceholderDefaults(this.context, binding.mainIcon, (String) CollectionJoiner.take(3, item.getAvatarUrls()).get(2), 0.0f, R.mipmap.nlp, 40);
                    break;
            }
            index = i2;
        }
    }

}
