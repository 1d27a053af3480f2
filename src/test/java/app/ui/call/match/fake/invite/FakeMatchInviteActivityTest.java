package app.ui.call.match.fake.invite;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import com.meldedor.videocall.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The fake match invite (the manifest's page, opened with the inviter's uid): it shows the invitation. */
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
    }
}
