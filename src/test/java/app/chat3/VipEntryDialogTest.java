package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import app.account3.UserSessionRegistry;
import app.chat5.SendCounter;
import app.status2.UserSessionManager;
import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.activity.VipCardActivity;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.auth.LoginInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The private chat's VIP-entry dialog: a non-VIP user who has bought coins, on the send that reaches a configured
 * count (2), gets the dialog; its confirm button opens the VIP card page about the peer.
 */
@RunWith(RobolectricTestRunner.class)
public class VipEntryDialogTest {

    @After
    public void clearSession() {
        UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
        SendCounter.count = 0;
    }

    @Test
    public void confirmOpensTheVipCardPage() {
        UserInfo user = new UserInfo();
        user.setUid("1234");
        user.setDisplayCoins(10);
        UserSessionManager.INSTANCE.saveUserInfo(user);
        NimUIKit.login(new LoginInfo("1234", "token"), null);
        // The peer's session: free messages left, so the send goes through.
        UserInfo peer = new UserInfo();
        peer.setUid("peer-vip");
        peer.setFreeImTimes(5);
        UserSessionRegistry.getOrCreate("peer-vip").getUserInfo().setValue(peer);
        SendCounter.count = 1;
        PrivateChatFragment chat = PrivateChatInputTest.openAndSend("peer-vip", "hello");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ka7).performClick();

        Intent vip = shadowOf(chat.requireActivity()).getNextStartedActivity();
        assertEquals(VipCardActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("ChatVip", String.valueOf(vip.getExtras().get("rc{auegpg")));
    }
}
