package app.callback3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.profile.edit.BlockListActivity;
import app.videocall.call.ui.CallBackActivity;
import com.meldedor.videocall.msg.nimsdk.customcmd.CallBackCmd;
import com.netease.nimlib.core.SdkCore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The call-back prompt: a call-back notification from the IM opens CallBackActivity over the screen on top. */
@RunWith(RobolectricTestRunner.class)
public class CallBackLaunchTest {

    @After
    public void logOut() {
        SdkCore.logout();
    }

    @Test
    public void callBackNotificationOpensThePromptWithItsCommand() throws Exception {
        // The IM start-up (SdkInitializer, at the application's start) registers its observers once the main looper runs.
        ShadowLooper.idleMainLooper();
        NIMClient.getService(AuthService.class).login(new LoginInfo("1234", "im-token"));
        ActivityController<BlockListActivity> top = Robolectric.buildActivity(BlockListActivity.class).setup();
        try {
            CustomNotification notification = new CustomNotification();
            notification.setContent("{\"target_uid\":\"777\",\"title\":\"t\",\"message\":\"m\",\"coins\":10,\"avatar_url\":\"\","
                    + "\"nick_name\":\"Ann\",\"scene\":\"s\",\"utype\":\"anchor\",\"gender\":\"female\",\"age\":\"22\","
                    + "\"country\":\"c\",\"state\":\"st\",\"city\":\"ci\",\"rate\":\"60\"}");
            SdkCore.receiveCustomNotification(notification);

            // CallBackLauncher saves the user off the main thread, then starts the prompt on it.
            Intent prompt = null;
            for (int i = 0; i < 50 && prompt == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                prompt = shadowOf(top.get()).getNextStartedActivity();
            }
            assertNotNull(prompt);
            assertEquals(CallBackActivity.class.getName(), prompt.getComponent().getClassName());
            assertEquals("777", ((CallBackCmd) prompt.getSerializableExtra("KEY_CALL_BACK_CMD")).getTargetUid());
        } finally {
            top.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}
