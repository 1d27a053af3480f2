package app.game.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.chat10.MeetMatchViewModel;
import org.robolectric.shadows.ShadowToast;
import app.call.ui3.CallMatchFragment;
import com.meldedor.videocall.R;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The trial call, as the daily task card opens it: the page holds the match screen, which starts matching. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceCallActivityTest {

    @After
    public void endMatch() {
        CallMatchFragment.Companion.setCalling(false); // process-wide
    }

    @Test
    public void trialCallStartsMatching() {
        ExperienceCallActivity page = Robolectric.buildActivity(ExperienceCallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExperienceCallActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        Fragment match = page.getSupportFragmentManager().findFragmentByTag("MatchFragment");
        assertTrue(match instanceof CallMatchFragment);
        assertTrue(match.getView().getParent() == page.findViewById(R.id.j6j));
        // Its match request (RandomMatchFetchJob) then stops on the API client's hidden charset name.
        assertTrue(CallMatchFragment.Companion.isCalling());
    }

    @Test
    public void anchorErrorEndsTheTrialCall() {
        ExperienceCallActivity page = Robolectric.buildActivity(ExperienceCallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExperienceCallActivity.class)).setup().get();
        CallMatchFragment match = (CallMatchFragment) page.getSupportFragmentManager().findFragmentByTag("MatchFragment");

        // The meet-match lookup's error answer.
        new ViewModelProvider(match).get(MeetMatchViewModel.class).getAnchorError().setValue("busy");

        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
