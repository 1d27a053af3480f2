package ranking;

import android.view.View;

import com.meldedor.videocall.live.view.RoomConsumeCoinsRankRowView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Click on one avatar of the consume-rank row: hands its position and user to the row's item click listener. */
public final class RowClickListener implements Function1<View, Unit> {
    public final RoomConsumeCoinsRankRowView row;
    public final int position;

    public RowClickListener(RoomConsumeCoinsRankRowView row, int position) {
        this.row = row;
        this.position = position;
    }

    @Override
    public Unit invoke(View view) {
        Function2 listener = row.itemClickListener;
        if (listener != null) {
            listener.invoke(position, row.users.get(position));
        }
        return Unit.INSTANCE;
    }
}
