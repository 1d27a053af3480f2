package app.call2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core3.CallScene;
import app.core3.CallType;
import app.message2.CallMessage;
import app.status2.UserSessionManager;
import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.netease.nim.base.common.NimHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import extension.ExtensionKey;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A call message sent by CallMessageSender goes through the IM stand-in to the status observer and the history. */
@RunWith(RobolectricTestRunner.class)
public class CallMessageSenderTest {

    @Test
    public void callMessageReachesObserverAndHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NIMClient.init(app, null, new SDKOptions());
        NimUIKit.login(new LoginInfo("me", "token"), null);
        UserInfo me = new UserInfo();
        me.setUid("me");
        UserSessionManager.INSTANCE.saveUserInfo(me);

        List<IMMessage> seen = new ArrayList<>();
        NimHelper.getService(MsgServiceObserve.class).observeMsgStatus(seen::add, true);

        CallExtraInfo extra = new CallExtraInfo(CallType.VIDEO, CallScene.Normal, "", "", 0, null, "tag", "", true, false, null);
        CallMessageSender.sendCallMessage(1, "peer", "room-1", extra, null, 0, 1L, 0, "tag");
        // The send runs in a coroutine; the stand-in reports on the main looper.
        for (int i = 0; i < 250 && seen.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(seen.isEmpty());
        IMMessage sent = seen.get(0);
        assertEquals("peer", sent.getSessionId());
        assertEquals("me", sent.getFromAccount());
        assertEquals(1, ((CallMessage) sent.getAttachment()).getAction());
        assertEquals("room-1", sent.getRemoteExtension().get(ExtensionKey.KeyCallChannelId.getKey()));

        List<IMMessage> history = new ArrayList<>();
        NimHelper.getService(MsgService.class).queryMessageList("peer", SessionTypeEnum.P2P, 0, 20)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable e) {
                        history.addAll(result);
                    }
                });
        assertTrue(history.contains(sent));
    }
}
