package app.live.ui2;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.meldedor.videocall.lib_commons.model.MusicInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The room's music panel, as a private call's screen (CallFragment) makes it: its song list comes up in load order. */
@RunWith(RobolectricTestRunner.class)
public class MusicPanelTest {

    @Test
    public void roomMusicPanelListsSongsInLoadOrder() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MusicPanel panel = new MusicPanel(new FrameLayout(activity), activity);
        MusicInfo first = new MusicInfo(1L, "/music/a.mp3", "a", 10L, 1000L, false);
        MusicInfo second = new MusicInfo(2L, "/music/b.mp3", "b", 20L, 1000L, false);
        first.setNumber(1);
        second.setNumber(2);

        panel.updateSongs(Arrays.asList(second, first), false);

        assertEquals(Arrays.asList(first, second), panel.songAdapter.songs);
    }
}
