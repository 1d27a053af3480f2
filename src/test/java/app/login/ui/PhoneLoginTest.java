package app.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import app.account.LoginPresenter2;
import app.login.AccountLoginController;
import app.login.verify.VerifyCodeActivity;
import app.status2.UserSessionManager;
import app.util.ClearTask;
import com.meldedor.videocall.R;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import ui.main.feature.pages.screens.phone.PhoneLoginActivity;

/** Phone login: the login page's phone route, the number page's check, the code page handing the code to its presenter. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    @After
    public void cleanUp() {
        // The login listeners, the resend countdown and the session store are process-wide.
        if (AccountLoginController.Holder.INSTANCE.listeners != null) AccountLoginController.Holder.INSTANCE.listeners.clear();
        ClearTask.sharedLock.reset();
        UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
    }

    @Test
    public void phoneNumberLeadsToCodePageAndPresenter() throws Exception {
        Activity splash = Robolectric.buildActivity(app.game.web.SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ActivityController<LoginActivity> loginController =
                Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity());
        try {
            loginController.setup();
        } catch (RuntimeException expected) {
            // The login page stops where it builds its first API request (a hidden charset name).
        }
        LoginActivity login = loginController.get();
        login.openPhoneLogin();
        Intent phoneIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), phoneIntent.getComponent().getClassName());

        Activity phone = Robolectric.buildActivity(PhoneLoginActivity.class, phoneIntent).setup().get();
        phone.findViewById(R.id.phoneSend).performClick();
        assertEquals("phone_number_invalid", ShadowToast.getTextOfLatestToast());
        ((TextView) phone.findViewById(R.id.phoneInput)).setText("98765");
        phone.findViewById(R.id.phoneSend).performClick();
        waitForToast("hlp"); // the code request stops at the network layer and answers with the default error

        // As the presenter does once the code is sent.
        ((LoginPresenter2) phone).verifyCode("+91", "98765", "key-1", "captcha", "");
        Intent codeIntent = shadowOf(phone).getNextStartedActivity();
        assertEquals(VerifyCodeActivity.class.getName(), codeIntent.getComponent().getClassName());
        assertTrue(phone.isFinishing());

        ActivityController<VerifyCodeActivity> codeController = Robolectric.buildActivity(VerifyCodeActivity.class, codeIntent).setup();
        Activity code = codeController.get();
        assertEquals("+91 98765", ((TextView) code.findViewById(R.id.codePhone)).getText().toString());
        ShadowToast.reset();
        ((TextView) code.findViewById(R.id.codeInput)).setText("1234");
        code.findViewById(R.id.codeSubmit).performClick();
        // PhoneCodePresenter checks the account first; that request fails, its error path clears the code.
        waitForToast("hlp");
        assertEquals("", ((TextView) code.findViewById(R.id.codeInput)).getText().toString());
        codeController.destroy();
    }

    private static void waitForToast(String text) throws InterruptedException {
        for (int i = 0; i < 50 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
