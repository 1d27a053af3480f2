package app.liveroom.mic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.LiveMicItemBinding;
import app.browse.LiveRoomViewModel;
import app.gson.GsonUtils;
import com.meldedor.videocall.R;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The party room's mic seats: the panel lists the seats of the room it is built in, each row bound. */
@RunWith(RobolectricTestRunner.class)
public class MicSeatPanelTest {

    @Test
    public void listsTheRoomsMicSeats() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The room's info is in before its party room fragment is made (BaseRoomActivity picks the fragment by it).
        LiveRoomInfo info = GsonUtils.INSTANCE.fromJson(LiveRoomInfo.class,
                "{\"live_id\":\"L1\",\"room_type\":2,\"mic_list\":[{\"uid\":\"777\",\"id\":0},{\"uid\":\"\",\"id\":1},{\"uid\":\"\",\"id\":2}]}");
        new ViewModelProvider(host).get(LiveRoomViewModel.class).getRoomInfo().setValue(info);
        View room = host.getLayoutInflater().inflate(R.layout.n5l, null);

        // As PartyRoomFragment builds and binds it.
        MicSeatPanel panel = new MicSeatPanel(room, host);
        panel.bind();

        RecyclerView seats = panel.getMicRecyclerView();
        assertEquals(3, seats.getAdapter().getItemCount());
        // Each seat row binds with its four includes (n_6, LiveMicItemBinding).
        seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 1080, 1920);
        assertTrue(DataBindingUtil.getBinding(seats.getChildAt(0)) instanceof LiveMicItemBinding);
    }
}
