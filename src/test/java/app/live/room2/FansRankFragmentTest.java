package app.live.room2;

import static org.junit.Assert.assertNotNull;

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
}
