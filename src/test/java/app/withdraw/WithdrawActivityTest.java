package app.withdraw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.meldedor.videocall.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The withdraw page: it loads the withdraw address, sending the total income without its leading currency sign. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @Test
    public void loadsTheWithdrawPageWithTheIncome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("total_income", "$120");
        ActivityController<WithdrawActivity> controller = Robolectric.buildActivity(WithdrawActivity.class, intent).setup();
        try {
            ShadowWebView page = shadowOf((WebView) controller.get().findViewById(R.id.d17));
            assertTrue(page.getLastLoadedUrl().startsWith(WithdrawActivity.Companion.getPATH_WITHDRAW_URL()));
            String params = page.getLastAdditionalHttpHeaders().values().iterator().next();
            assertTrue(params, params.contains("\"income\":\"120\""));
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}
