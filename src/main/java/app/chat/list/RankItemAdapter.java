/*
 * Binds IconLabelRow entries to rank rows, loading each icon from its URL and showing the label
 * and value as one line of text, with one view hidden on the first row when highlightFirst is set.
 */
package app.chat.list;

import android.widget.ImageView;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.services.pay.model.Product;

import activity.IconLabelRow;
import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.image.loader.ImageLoader;

public final class RankItemAdapter extends BaseAdapter {
    public final boolean highlightFirst;

    /** The product the coin recharge dialog has selected (CoinRechargeDialog sets it). */
    public Product selectedProduct;

    /** The row shown as the preview (CoinRechargeDialog sets it). */
    public int previewIndex;

    public RankItemAdapter(boolean highlightFirst) {
        super(R.layout.n9x, null);
        this.highlightFirst = highlightFirst;
    }

    public void setPreviewIndex(int index) {
        this.previewIndex = index;
    }

    @Override
    public void convert(ItemHolder item, Object t) {
        IconLabelRow rankingRow = (IconLabelRow) t;
        if (rankingRow != null) {
            // The jbw view is hidden only at position 0 when highlightFirst is true; position 1
            // shows it, and with highlightFirst false every row shows it.
            item.setVisible(R.id.jbw, (item.getLayoutPosition() != 0) || !highlightFirst);
            ImageLoader.loadWithListenerDefaults(context, (ImageView) item.getView(R.id.jht), rankingRow.getIconUrl(), 0, null, null, null, 120);
            // Label and value are joined by a single space, so label "Gold" with value 500 shows
            // "Gold 500".
            item.setText(R.id.ksg, rankingRow.getLabel() + " " + rankingRow.getValue());
        }
    }
}
