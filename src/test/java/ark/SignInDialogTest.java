package ark;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import androidx.fragment.app.FragmentActivity;
import java.nio.charset.IllegalCharsetNameException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The daily check-in, as the main screen's sign-in extra shows it: the dialog is added, and its creation stops asking for the check-in days (SignInViewModel2.kt:47, the API's hidden charset name). */
@RunWith(RobolectricTestRunner.class)
public class SignInDialogTest {

    @Test
    public void dialogAskedForTheCheckInDays() {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertNotNull(SignInDialog.show(main, "main"));
        try {
            ShadowLooper.idleMainLooper();
            fail("the check-in request has no API client");
        } catch (IllegalCharsetNameException expected) {
            // setupWindow's fetchSignInData builds the API client
        }
    }
}
