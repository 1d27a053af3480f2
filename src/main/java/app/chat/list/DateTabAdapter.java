/*
 * Builds a row of seven day tabs ending at a given time and renders each as a label colored by
 * whether it is selected. The constructor turns a stored character string into the
 * SimpleDateFormat pattern used for every label. loadWeek resets the selection to the last day,
 * refills dates with (millis, formatted text) pairs, hands the list to the base adapter and then
 * posts a delayed task on the host's content view. convert reads one pair per row and compares the
 * row position with selectedPosition to pick its color.
 */
package app.chat.list;

import app.profile.edit.ProfileEditFragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.meldedor.videocall.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import yJ.BaseAdapter;
import yJ.ItemHolder;
import resutil.ResourceColors;
import kotlin.Pair;
import app.notify.TaskRunnable;
import app.ui4.Logger;
import unnamed.CharCodec;

public final class DateTabAdapter extends BaseAdapter {
    public static final int UNSET = 0;
    public final ArrayList dates = new ArrayList<>();
    public final SimpleDateFormat dateFormat;
    /**
     * Index 6 is the last of the seven entries, the endMillis day; convert colors the row whose
     * adapter position equals this value.
     */
    public int selectedPosition = 6;

    public DateTabAdapter() {
        super(R.layout.n1o, null);
        // Undo the character shift on the stored pattern
        char[] cs = new char[10];
        for (int i1 = 0; i1 < 10; i1++) {
            int charAt = "{{{{1OO1ff".charAt(i1);
            if (charAt <= 127 && charAt >= 33) {
                // Only printable characters from 33 to 127 are rotated; a negative result is
                // wrapped by adding 94 so that, after adding 33 back, it stays in that printable
                // range. Other characters are copied unchanged.
                int i2 = CharCodec.rotate(charAt, -33, -2, 94);
                if (i2 < 0) {
                    i2 += 94;
                }
                charAt = i2 + 33;
            }
            cs[i1] = (char) charAt;
        }
        String s = new String(cs);
        this.dateFormat = new SimpleDateFormat(s, Locale.getDefault());
    }

    /**
     * Entry i is endMillis minus (6 - i) days, so i = 0 is six days back and i = 6 is endMillis itself.
     */
    public final void loadWeek(ProfileEditFragment host, long endMillis) {
        this.selectedPosition = 6;
        // The old rows are cleared and the view notified before refilling; an empty list skips the
        // notify.
        if (this.dates.size() > 0) {
            this.dates.clear();
            notifyDataSetChanged();
        }
        for (int i = 0; i < 7; i++) {
            // One day is 86400000 ms, so i = 0 gives endMillis - 518400000 and i = 6 gives
            // endMillis; (6 - i) is widened to long before the multiply.
            long dayMillis = endMillis - (6 - i) * 86400000L;
            try {
                // A day whose formatting throws is logged and left out, so the list can end up
                // with fewer than seven pairs.
                this.dates.add(new Pair(Long.valueOf(dayMillis), this.dateFormat.format(Long.valueOf(dayMillis))));
            } catch (Exception e) {
                // Undo the character shift on the stored message
                char[] cs = new char[18];
                for (int i2 = 0; i2 < 18; i2++) {
                    int charAt = "cpejqtafcvgahqtocv".charAt(i2);
                    if (charAt <= 127 && charAt >= 33) {
                        int i3 = CharCodec.rotate(charAt, -33, -2, 94);
                        if (i3 < 0) {
                            i3 += 94;
                        }
                        charAt = i3 + 33;
                    }
                    cs[i2] = (char) charAt;
                }
                String str = new String(cs);
                e.printStackTrace();
                Logger.logWarning(str, "kotlin.Unit");
            }
        }
        setNewData(this.dates);
        View contentView = host.getContentView();
        if (contentView != null) {
            // The task is posted 100 ms later, and only when the host has a content view.
            contentView.postDelayed(new TaskRunnable(host, 2), 100L);
        }
    }

    @Override
    public final void convert(ItemHolder baseViewHolder, Object obj) {
        boolean isSelected;
        Pair datePair = (Pair) obj;
        if (baseViewHolder != null && datePair != null) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.kkg);
            String label = (String) datePair.getSecond();
            // Labels longer than five characters lose their first five, so a ten-character label
            // shows its last five; shorter ones are shown whole.
            if (label.length() > 5) {
                label = label.substring(5, label.length());
            }
            textView.setText(label);
            Resources resources = context.getResources();
            // The selected row gets color cog, every other row gets cow.
            if (this.selectedPosition == baseViewHolder.getAdapterPosition()) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            textView.setTextColor(ResourceColors.Lookup.getColor(resources, isSelected ? R.color.cog : R.color.cow, null));
        }
    }
}
