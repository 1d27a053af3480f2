package app.recommend;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.chat10.RecommendViewModel;
import com.meldedor.videocall.R;
import java.nio.charset.IllegalCharsetNameException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The video feed (the home's video tab, PrimaryTabFragment): shown, it asks for its first page of videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabFragmentTest {

    @Test
    public void shownFeedRequestsItsVideos() throws Exception {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity main = screen.get();
        VideoTabFragment feed = new VideoTabFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecommendViewModel videos = new ViewModelProvider(feed).get(RecommendViewModel.class);
        for (int i = 0; i < 50 && videos.message.getValue() == null; i++) {
            Thread.sleep(50);
            try {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            } catch (IllegalCharsetNameException expected) {
                // the screen's config refresh (ConfigViewModel.refresh) builds the API client, whose charset name is hidden
            }
        }
        // The request (RecoService.getRecoVideos) stops on the API client's hidden charset name: the network message.
        assertEquals(main.getString(R.string.hlp), videos.message.getValue());
        screen.destroy(); // the feed is registered on the process-wide EventBus
    }
}
