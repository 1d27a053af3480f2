/*
 * Keeps a fixed three-slot top-ranking strip. setNewData trims or pads the incoming list to
 * exactly three GiftRankUser entries before handing it to the base adapter. convert then binds
 * each slot, choosing between showing the user and showing placeholder text by whether the entry
 * has a non-empty uid.
 */
package app.adapter2;

import app.image.loader.ImageLoader;
import app.live.model.GiftRankUser;
import app.ui4.ResourceUtilsKt;

import android.widget.ImageView;
import android.widget.TextView;

import com.meldedor.videocall.R;

import java.util.ArrayList;
import java.util.List;

import yJ.BaseAdapter;
import yJ.ItemHolder;

public final class RankTopAdapter extends BaseAdapter {
    public RankTopAdapter() {
        // Uses the row layout and starts with no data, so nothing shows until setNewData is
        // called.
        super(R.layout.nbj, null);
    }

    // Always shows exactly three entries, padded with empty ones
    @Override public final void setNewData(List list) {
        ArrayList arrayList = new ArrayList();
        int size = list != null ? list.size() : 0;
        if (size < 3) {
            if (list != null) {
                arrayList.addAll(list);
            }
            // For example, a one-element list gets two new GiftRankUser entries, and a null list
            // gets three.
            int size2 = 3 - size;
            for (int i = 0; i < size2; i++) {
                arrayList.add(new GiftRankUser());
            }
        } else {
            // Lists of three or more keep only indices 0 to 2. For example, a list of ten entries
            // drops entries 3 to 9.
            for (int i2 = 0; i2 < 3; i2++) {
                arrayList.add(list.get(i2));
            }
        }
        super.setNewData(arrayList);
    }

    @Override
    public final void convert(final ItemHolder holder, final Object item) {
        final GiftRankUser giftRankUser = (GiftRankUser) item;
        if (holder != null) {
            // The click listener is registered before the item is checked, so padding slots stay
            // clickable as well.
            holder.addOnClickListener(R.id.im0);
        }
        if (giftRankUser != null) {
            if (holder != null) {
                ImageLoader.loadWithPlaceholderDefaults(this.context, (ImageView) holder.getView(R.id.jbi), giftRankUser.getAvatarUrl(), 0.0F, R.mipmap.nwi, 40);
                final TextView nameView = (TextView) holder.getView(R.id.jbr);
                final TextView countView = (TextView) holder.getView(R.id.jbs);
                boolean hasUser = false;
                String uid = giftRankUser.getUid();
                // A null or empty uid leaves hasUser false, and the slot is then drawn as a
                // placeholder.
                if (uid != null && uid.length() > 0) {
                    hasUser = true;
                }
                if (hasUser) {
                    nameView.setTextColor(ResourceUtilsKt.getColor(R.color.cjz));
                    nameView.setText(giftRankUser.getNickname());
                    countView.setTextColor(ResourceUtilsKt.getColor(R.color.cne));
                    // The count gets an "x" prefix, so 5 gifts show as "x5". The return skips the
                    // placeholder styling below.
                    countView.setText("x" + giftRankUser.getGiftNums());
                    return;
                }
                // Name and count share one color here, and both take their text from string
                // resources.
                nameView.setTextColor(ResourceUtilsKt.getColor(R.color.ci2));
                nameView.setText(ResourceUtilsKt.getString2(R.string.q4q));
                countView.setTextColor(ResourceUtilsKt.getColor(R.color.ci2));
                countView.setText(ResourceUtilsKt.getString2(R.string.q6x));
            }
        }
    }
}
