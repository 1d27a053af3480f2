/*
 * Binds one PlayGameRewardBoxInfo to a reward box cell. The box drawable depends only on status,
 * and selection is shown twice, as the icon's selected state and as a separate select marker. The
 * text shows the task progress value through formatCountKLarge.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.telemetry3.UiUtils;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.data.PlayGameRewardBoxInfo;

/** Adapter2 Provider: Play-game reward boxes. Status==2 -> f_p else f_o; selected boxes show the select icon. */
public final class PlayGameRewardBoxProvider extends BaseAdapter {
    public PlayGameRewardBoxProvider() {
        super(R.layout.n_x, null);
    }

    @Override
    public final void convert(ItemHolder holder, Object data) {
        PlayGameRewardBoxInfo item = (PlayGameRewardBoxInfo) data;
        ImageView icon = (ImageView) holder.getView(R.id.j34);
        // Only a status of exactly 2 picks the f_p drawable. Any other value, such as 0, 1 or 3,
        // falls through to f_o.
        if (item.getStatus() == 2) {
            icon.setImageResource(R.drawable.f_p);
        } else {
            icon.setImageResource(R.drawable.f_o);
        }
        icon.setSelected(item.isSelected());
        ((TextView) holder.getView(R.id.kog)).setText(UiUtils.formatCountKLarge(item.getTaskProgressValue()));
        ImageView selectIcon = (ImageView) holder.getView(R.id.j36);
        if (item.isSelected()) {
            selectIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space, so the cell layout does not shift when selection
            // toggles.
            selectIcon.setVisibility(View.INVISIBLE);
        }
    }
}
