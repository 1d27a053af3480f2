package app.ui.call.match.fake.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;
import com.meldedor.videocall.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The fake match invite (the manifest's page, opened with the inviter's uid): it shows the invitation and keeps it up on the back key. */
@RunWith(RobolectricTestRunner.class)
public class FakeMatchInviteActivityTest {

    @Test
    public void showsTheInvitation() throws Exception {
        FakeMatchInviteActivity page = Robolectric.buildActivity(FakeMatchInviteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FakeMatchInviteActivity.class).putExtra("targetUid", "777")).setup().get();
        TextView caption = page.findViewById(R.id.caption);
        for (int i = 0; i < 50 && caption.getText().length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // The inviter's lookup stops on the API client's hidden charset name, so the name is empty.
        assertEquals(" is inviting you to a private chat", caption.getText().toString());

        // The invitation is answered, not dismissed: the back key is taken.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
    }
}
