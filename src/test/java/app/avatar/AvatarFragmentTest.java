package app.avatar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.profile.edit.GoodAvatarCaseActivity;
import com.meldedor.videocall.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Avatar examples: the avatar tab's hint link opens the good-avatar examples page, which comes up with its player. */
@RunWith(RobolectricTestRunner.class)
public class AvatarFragmentTest {

    @Test
    public void hintOpensTheAvatarExamples() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            AvatarFragment tab = new AvatarFragment();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            ShadowLooper.idleMainLooper();
            tab.requireView().findViewById(R.id.subtitle_label).performClick();
            Intent next = shadowOf(host.get()).getNextStartedActivity();
            assertEquals(GoodAvatarCaseActivity.class.getName(), next.getComponent().getClassName());

            ActivityController<GoodAvatarCaseActivity> examples = Robolectric.buildActivity(GoodAvatarCaseActivity.class, next).setup();
            examples.get().findViewById(R.id.backButton).performClick();
            assertEquals(true, examples.get().isFinishing());
            examples.destroy();
        } finally {
            host.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    @Test
    public void bufferingIsNotAPlaybackError() {
        Intent open = new Intent().putExtra("extra_type", "VIDEO");
        ActivityController<GoodAvatarCaseActivity> examples = Robolectric.buildActivity(GoodAvatarCaseActivity.class, open).setup();
        try {
            View play = examples.get().binding.playButton;
            play.setVisibility(View.GONE);
            examples.get().getPlayerListener().onPlayStateChanged(6); // STATE_BUFFERING
            assertEquals(View.GONE, play.getVisibility());
            examples.get().getPlayerListener().onPlayStateChanged(-1); // STATE_ERROR
            assertEquals(View.VISIBLE, play.getVisibility());
        } finally {
            examples.destroy();
        }
    }

    @Test
    public void nullAuditBadgeHidesTheBadge() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            AvatarFragment tab = new AvatarFragment();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            ShadowLooper.idleMainLooper();
            tab.getViewModel().getAvatarAuditBadge().setValue(null);
            assertEquals(View.GONE, tab.getBinding().badgeIcon.getVisibility());
        } finally {
            host.destroy();
        }
    }
}
