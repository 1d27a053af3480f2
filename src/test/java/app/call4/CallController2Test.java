package app.call4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.core3.CallEndReason;
import app.core3.CallScene;
import app.core3.CallType;
import app.crypto.DecodeTextKt;
import app.message2.CallMessage;
import app.status2.UserSessionManager;
import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.netease.nim.base.common.NimHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How the call controller ends an outgoing call: the end message it sends through the IM stand-in and its state. */
@RunWith(RobolectricTestRunner.class)
public class CallController2Test {

    private final List<IMMessage> seen = new ArrayList<>();
    private CallController2 controller;

    @Before
    public void setUp() {
        NIMClient.init(RuntimeEnvironment.getApplication(), null, new SDKOptions());
        NimUIKit.login(new LoginInfo("me", "token"), null);
        UserInfo me = new UserInfo();
        me.setUid("me");
        UserSessionManager.INSTANCE.saveUserInfo(me);
        NimHelper.getService(MsgServiceObserve.class).observeMsgStatus(seen::add, true);

        controller = new CallController2();
        controller.setRoomId("peer");
        controller.setCallTag("room-1");
        controller.setExtraInfo(new CallExtraInfo(CallType.VIDEO, CallScene.Normal, "", "", 0, null, "tag-1", "", true, false, null));
    }

    /** An answered call hung up by this side sends one hang-up message; a second hang-up sends nothing more. */
    @Test
    public void hangUpOfEstablishedCallSendsHangupOnce() throws Exception {
        controller.onReady();
        assertTrue(controller.getEstablished());

        controller.onEnded();
        controller.onEnded();

        List<CallMessage> sent = awaitSent();
        assertEquals(1, sent.size());
        assertEquals(3, sent.get(0).getAction());
        assertEquals(DecodeTextKt.decodeText("jcpiwr"), sent.get(0).getReason());
        assertEquals(CallEndReason.HangUp, controller.getHangUpReason());
        assertTrue(controller.getEnded());
    }

    /** An outgoing call hung up before it was answered sends a cancel, not a hang-up. */
    @Test
    public void hangUpBeforeAnswerSendsCancel() throws Exception {
        controller.onEnded();

        List<CallMessage> sent = awaitSent();
        assertEquals(1, sent.size());
        assertEquals(DecodeTextKt.decodeText("ecpegn"), sent.get(0).getReason());
        assertEquals("peer", seen.get(0).getSessionId());
    }

    private List<CallMessage> awaitSent() throws InterruptedException {
        // The send runs in a coroutine; the stand-in reports on the main looper. Wait a little past the first.
        for (int i = 0; i < 250 && seen.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The stand-in reports each status change of a message; count each message once.
        Map<String, CallMessage> byUuid = new LinkedHashMap<>();
        for (IMMessage m : seen) byUuid.put(m.getUuid(), (CallMessage) m.getAttachment());
        return new ArrayList<>(byUuid.values());
    }
}
