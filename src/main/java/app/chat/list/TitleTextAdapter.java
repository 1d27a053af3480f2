/*
 * Binds a plain string into the row's text view; a null string or holder leaves the recycled row
 * unchanged.
 */
package app.chat.list;

import com.meldedor.videocall.R;

import yJ.BaseAdapter;
import yJ.ItemHolder;

public final class TitleTextAdapter extends BaseAdapter {
    public TitleTextAdapter() {
        super(R.layout.n9h, null);
    }

    @Override
    public void convert(ItemHolder item, Object t) {
        String str = (String) t;
        if (item != null && str != null) {
            item.setText(R.id.kqq, str);
        }
    }
}
