/*
 * Binds an earn-task row. One text holds a one-based index, a decoded separator and the task
 * description; the other texts hold the reward amount and the progress as "(current/total)".
 */
package app.adapter2;

import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.login.HelperFunctions;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.live.LiveEarnTaskInfo;

/** Adapter2 Provider: Earn-task list item with a numbered description, the reward and the reward progress. */
public final class EarnTaskProvider extends BaseAdapter {
    public EarnTaskProvider() {
        super(R.layout.n1p, null);
    }

    @Override
    public final void convert(ItemHolder holder, Object data) {
        LiveEarnTaskInfo item = (LiveEarnTaskInfo) data;
        // Layout position is zero-based, so the first row shows 1.
        StringBuilder builder = new StringBuilder().append(holder.getLayoutPosition() + 1);
        // Decodes the text placed between the number and the description.
        char[] chars = new char[2];
        // Each character in 33..127 goes through the helper shift with a base of 33 over a range
        // of 94, and a negative result is wrapped by adding 94; other characters are copied
        // unchanged.
        for (int k = 0; k < 2; k++) {
            int ch = "0 ".charAt(k);
            if (ch <= 127 && ch >= 33) {
                int shifted = HelperFunctions.shift(ch, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[k] = (char) ch;
        }
        holder.setText(R.id.km7, builder.append(new String(chars)).append(item.getDesc()).toString());
        holder.setText(R.id.ksg, String.valueOf(item.getReward()));
        // For example, 2 of 5 rewards shows "(2/5)".
        holder.setText(R.id.krh, "(" + item.getCurrentRewards() + "/" + item.getTotalRewards() + ")");
    }
}
