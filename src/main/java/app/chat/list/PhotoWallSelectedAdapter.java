/*
 * Binds PhotoWallConfigDetailData rows into the n8f layout, showing each item's client text and
 * icon and reflecting its selected flag. Text color and background opacity follow the same
 * lookup-and-flag rules as the client chip list, with cmh as the alternate text color. Every row
 * also loads its icon through ImageLoader with the nvn resource.
 */
package app.chat.list;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.PhotoWallConfigDetailData;

import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.upload.ImageLoader;
import app.upload.ViewStyles;

public final class PhotoWallSelectedAdapter extends BaseAdapter {
    public PhotoWallSelectedAdapter() {
        super(R.layout.n8f, null);
    }

    @Override
    public final void convert(ItemHolder baseViewHolder, Object obj) {
        boolean z;
        boolean z2;
        PhotoWallConfigDetailData photoWallConfigDetailData = (PhotoWallConfigDetailData) obj;
        if (photoWallConfigDetailData != null && baseViewHolder != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.ipi);
            constraintLayout.setSelected(photoWallConfigDetailData.getSelected());
            TextView textView = (TextView) baseViewHolder.getView(R.id.kk_);
            // The client text is set only when the layout has a kk_ view.
            if (textView != null) {
                textView.setText(photoWallConfigDetailData.getShowClient());
            }
            if (photoWallConfigDetailData.getSelected()) {
                // The scan compares 19 with each of the 13 entries and sets z2 on the first match.
                // It chooses between the cmh text color and the alpha-and-color styling below.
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
                    textView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.cmh));
                } else {
                    // mutate() keeps the alpha change on this view's own drawable, so other views
                    // sharing the background are untouched. The value 40 of 255 makes the selected
                    // background mostly transparent.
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
                    textView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.cmh));
                } else {
                    // Unselected rows go back to alpha 255, so a recycled row does not keep the 40
                    // set for a selected item.
                    constraintLayout.getBackground().mutate().setAlpha(255);
                    textView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.czf));
                }
            }
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.j_k);
            // The icon loads for every bound row, selected or not, using the adapter's context and
            // the value 16.
            ImageLoader.loadIcon(context, imageView, photoWallConfigDetailData.getShowIcon(), R.mipmap.nvn, null, 16);
        }
    }
}
