/*
 * Lists string tags and lets the user pick up to three of them. When a new tag is picked while
 * three are already selected, the oldest one is dropped. joinSelected joins the selection with a
 * separator character that is built at run time. Rows show a different color and the jlm indicator
 * for selected tags.
 */
package app.chat.list;

import android.widget.TextView;

import com.meldedor.videocall.R;

import java.util.ArrayList;

import app.collections.CollectionJoiner;
import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.upload.ViewStyles;
import unnamed.CharShift;

public final class TagSelectAdapter extends BaseAdapter {

    /**
     * The selection in pick order; index 0 is the oldest pick and is the first to be dropped.
     */
    public final ArrayList<String> selected;

    /**
     * Set to 3 in the constructor.
     */
    public final int maxSelected;

    public final ArrayList<String> options;

    public TagSelectAdapter() {
        super(R.layout.n9n, null);
        this.maxSelected = 3;
        this.selected = new ArrayList<>();
        this.options = new ArrayList<>();
    }

    public final String joinSelected() {
        // The separator character is shifted back within the range 33..126 before use.
        char[] chars = new char[1];
        int charAt = ".".charAt(0);
        if (charAt <= 127 && charAt >= 33) {
            int shifted = CharShift.shift(charAt, -33, -2, 94);
            charAt = (shifted < 0 ? shifted + 94 : shifted) + 33;
        }
        chars[0] = (char) charAt;
        return CollectionJoiner.joinToString(this.selected, new String(chars), null, null, null, 62);
    }

    /**
     * Example: with selection [a, b, c], toggling d gives [b, c, d]; toggling b instead gives [a,
     * c].
     */
    public final void toggleSelection(String option) {
        if (this.selected.contains(option)) {
            this.selected.remove(option);
        } else if (this.selected.size() >= this.maxSelected) {
            this.selected.remove(0);
            this.selected.add(option);
        } else {
            this.selected.add(option);
        }
        // Refreshes every row, since both the toggled row and a dropped row may change color.
        notifyDataSetChanged();
    }

    @Override
    public final void convert(ItemHolder itemHolder, Object obj) {
        // Null holders or strings are skipped, so the row is not updated.
        String str = (String) obj;
        int color;
        if (itemHolder != null && str != null) {
            itemHolder.setText(R.id.kqz, str);
            // Color and indicator follow the current selection on every bind, so recycled rows do
            // not keep the old state.
            if (this.selected.contains(str)) {
                color = ViewStyles.INSTANCE.getColor(R.color.clk);
            } else {
                color = ViewStyles.INSTANCE.getColor(R.color.cz7);
            }
            ((TextView) itemHolder.getView(R.id.kqz)).setTextColor(color);
            itemHolder.setVisible(R.id.jlm, this.selected.contains(str));
        }
    }
}
