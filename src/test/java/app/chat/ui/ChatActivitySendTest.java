package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import app.analytics.FirebaseEventLogger;
import app.game.web.PayActivity;
import app.profile.edit.BlockListActivity;
import app.status2.UserSessionManager;
import app.util.ImageUtils;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The 1:1 chat as openChatPage opens it: a user without VIP or free chat who sends text is sent to the pay page instead. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivitySendTest {

    @After
    public void clearSession() {
        UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
    }

    @Test
    public void sendWithoutVipOpensThePayPage() {
        // The logger reads the sign-in state once; signed out it keeps events in the log (Firebase Analytics' measurement classes are not served).
        assertEquals(false, FirebaseEventLogger.debugEnabled);
        UserInfo user = new UserInfo();
        user.setUid("1234");
        UserSessionManager.INSTANCE.saveUserInfo(user);
        ShadowLooper.idleMainLooper();
        NIMClient.getService(AuthService.class).login(new LoginInfo("1234", "im-token"));
        ActivityController<BlockListActivity> host = Robolectric.buildActivity(BlockListActivity.class).setup();
        ImageUtils.INSTANCE.openChatPage(host.get(), "777", null, null, false);
        Intent open = shadowOf(host.get()).getNextStartedActivity();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        try {
            Activity page = chat.get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            EditText field = page.findViewById(R.id.ixl);
            field.setText("hello 777");
            page.findViewById(R.id.iep).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            Intent pay = shadowOf(page).getNextStartedActivity();
            assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
            assertEquals("ChatSecGems", String.valueOf(pay.getExtras().get("pay_scene")));
        } finally {
            chat.destroy(); // stopping them reads a hidden date pattern (SameDayChecker)
            host.destroy();
        }
    }
}
