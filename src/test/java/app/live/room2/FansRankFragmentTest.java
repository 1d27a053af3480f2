package app.live.room2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.pager.GridDividerDecoration;
import app.priletec.ResetStyleLambda;
import app.ui.pkgift.PkGiftRankAdapter;
import com.meldedor.videocall.lib_commons.model.live.PKRoomGiftRankInfo;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import app.databinding2.RoomListBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A room's fans ranking, as its factory makes it, comes up with its bound header and bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class FansRankFragmentTest {

    @Test
    public void rankingComesUpBound() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FansRankFragment rank = FansRankFragment.FansRankFactory.INSTANCE.newInstance(true);
        room.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rank).commitNow();
        RoomListBinding binding = DataBindingUtil.getBinding(rank.requireView());
        assertNotNull(binding.avatarView);
        assertNotNull(binding.hintText);
    }

    @Test
    public void pkRankDividerFillsGapAfterFirstItemOfVerticalList() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(room);
        list.setLayoutManager(new LinearLayoutManager(room));
        PkGiftRankAdapter adapter = new PkGiftRankAdapter(false);
        list.setAdapter(adapter);
        adapter.setNewData(new ArrayList<Object>(PKRoomGiftRankInfo.Companion.add(3, true)));
        GridDividerDecoration divider = new GridDividerDecoration();
        ResetStyleLambda.INSTANCE.invoke(divider);
        list.addItemDecoration(divider);
        list.measure(1 << 30 | 480, 1 << 30 | 800); // EXACTLY 480 x 800
        list.layout(0, 0, 480, 800);
        List<Float> tops = new ArrayList<>();
        divider.onDraw(new Canvas() {
            @Override
            public void drawRect(float l, float t, float r, float b, Paint p) {
                tops.add(t);
            }
        }, list, new RecyclerView.State());
        assertTrue(tops.toString(), tops.contains((float) list.getChildAt(0).getBottom()));
    }
}
