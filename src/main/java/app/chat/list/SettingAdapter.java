/*
 * Binds one SettingOption per row of layout n3n: its name, an indicator shown only when the option
 * can be changed, and its value text.
 */
package app.chat.list;

import android.widget.TextView;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.SettingOption;

import yJ.BaseAdapter;
import yJ.ItemHolder;

public final class SettingAdapter extends BaseAdapter {

    public SettingAdapter() {
        super(R.layout.n3n, null);
    }

    @Override
    public final void convert(ItemHolder helper, Object obj) {
        SettingOption item = (SettingOption) obj;
        // Null holders or items are skipped, leaving the row as it was.
        if (helper == null || item == null) return;
        helper.setText(R.id.kze, item.getOptionName());
        helper.setVisible(R.id.jkk, item.getCanChange());
        TextView textView = (TextView) helper.getView(R.id.kum);
        textView.setText(item.getValue());
        // Passing 0 for all four sides removes any compound drawable from the value view.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
