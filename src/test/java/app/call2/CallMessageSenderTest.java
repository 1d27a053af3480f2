package app.call2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core3.CallScene;
import app.core3.CallType;
import app.crypto.DecodeTextKt;
import app.message2.CallAttachment;
import app.message2.CallMessage;
import app.status2.UserSessionManager;
import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.lib_commons.model.RoomInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.netease.nim.base.common.NimHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import extension.ExtensionKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

    /** A hung-up call record with no remote extension is passed over; the record of the ended channel is still flagged. */
    @Test
    public void callRecordWithoutExtensionDoesNotStopSync() {
        NIMClient.init(RuntimeEnvironment.getApplication(), null, new SDKOptions());
        NimUIKit.login(new LoginInfo("me", "token"), null);
        MsgService service = NimHelper.getService(MsgService.class);
        IMMessage bare = MessageBuilder.createCustomMessage("peer-call", SessionTypeEnum.P2P, hungUp("other"));
        IMMessage record = MessageBuilder.createCustomMessage("peer-call", SessionTypeEnum.P2P, hungUp("ch-1"));
        Map<String, Object> ext = new HashMap<>();
        ext.put(ExtensionKey.KeyCallChannelId.getKey(), "ch-1");
        record.setRemoteExtension(ext);
        service.saveMessageToLocal(record, false);
        service.saveMessageToLocal(bare, false);

        MessageHelper.INSTANCE.syncCallMessages("peer-call", "ch-1", 7);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(true, record.getLocalExtension().get(DecodeTextKt.decodeText("ujqyayckv")));
        assertEquals(7, record.getLocalExtension().get(DecodeTextKt.decodeText("hkzafwtcvkqp")));
        assertNull(bare.getLocalExtension());
    }

    private static CallAttachment hungUp(String channelId) {
        CallAttachment attachment = new CallAttachment();
        attachment.update(3, null, new RoomInfo(channelId),
                new CallExtraInfo(CallType.VIDEO, CallScene.Normal, "", "", 0, null, "", "", true, false, null));
        return attachment;
    }
}
