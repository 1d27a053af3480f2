/*
 * Binds PhotoWallConfigDetailData rows into the n8g layout as selectable client chips. Each bind
 * sets the client text and copies the item's selected flag onto the container. It then sets text
 * color and background opacity from that flag, using a lookup of a fixed value in a fixed table.
 */
package app.chat.list;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.PhotoWallConfigDetailData;

import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.upload.ViewStyles;

public final class PhotoWallClientAdapter extends BaseAdapter {
    public PhotoWallClientAdapter() {
        super(R.layout.n8g, null);
    }

    @Override
    public final void convert(ItemHolder baseViewHolder, Object obj) {
        boolean z;
        boolean z2;
        PhotoWallConfigDetailData photoWallConfigDetailData = (PhotoWallConfigDetailData) obj;
        if (photoWallConfigDetailData != null && baseViewHolder != null) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.kop);
            textView.setText(photoWallConfigDetailData.getShowClient());
            ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.ips);
            constraintLayout.setSelected(photoWallConfigDetailData.getSelected());
            if (photoWallConfigDetailData.getSelected()) {
                // The scan walks the 13 table entries, compares each with 19 and sets z2 on the
                // first match. Its result chooses between the cwi text color and the
                // alpha-and-color styling below.
                int[] iArr = {5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35};
                int i = 19;
                int i2 = 0;
                while (true) {
                    if (i2 >= 13) {
                        z2 = false;
                        break;
                    } else if (i == iArr[i2]) {
                        z2 = true;
                        break;
                    } else {
                        i2++;
                    }
                }
                if (z2) {
                    textView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.cwi));
                } else {
                    // mutate() gives this view its own drawable state, so the alpha change does
                    // not reach other views that share the same background. An alpha of 40 out of
                    // 255 leaves the selected background about 16% opaque.
                    constraintLayout.getBackground().mutate().setAlpha(40);
                    textView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.cz1));
                }
            } else {
                int[] iArr2 = {5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35};
                int i3 = 19;
                int i4 = 0;
                while (true) {
                    if (i4 >= 13) {
                        z = false;
                        break;
                    } else if (i3 == iArr2[i4]) {
                        z = true;
                        break;
                    } else {
                        i4++;
                    }
                }
                if (z) {
                    textView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.cwi));
                } else {
                    // Unselected rows are set back to full opacity, 255, because a recycled view
                    // may still carry the 40 set for a selected item.
                    constraintLayout.getBackground().mutate().setAlpha(255);
                    textView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.czf));
                }
            }
        }
    }
}
