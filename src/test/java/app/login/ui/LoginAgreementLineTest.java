package app.login.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import com.meldedor.videocall.R;
import java.nio.charset.IllegalCharsetNameException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The login page's agreement line (h7u) carries its two links; the first opens the user agreement page. */
@RunWith(RobolectricTestRunner.class)
public class LoginAgreementLineTest {

    @Test
    public void agreementLineLinksOpenTheAgreementPage() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class);
        try {
            controller.create();
        } catch (IllegalCharsetNameException expected) {
            // The page stops later in onCreate on the log interceptor's hidden charset name (README).
        }
        LoginActivity page = controller.get();
        TextView line = page.findViewById(R.id.jr7);
        Spanned text = (Spanned) line.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(line);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("open_url_type", -1));
    }
}
