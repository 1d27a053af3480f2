/*
 * Runs two tests of MessageHelper.sendTextMessage against the IM client in the test JVM. Each test
 * logs in as "me" and first sets the stored user, because the send checks it. The first test
 * clears the stored user and waits for getUserInfo to read null. It then sends to "peer-text" and
 * expects that message to be the only one in the session's history, with matching uuid, type,
 * content and sender, and also present in RecentContactManager.pendingContacts. The second test
 * stores a never-purchased user, expects null back and an empty "peer-gated" history, then clears
 * the store again.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.msg.MessageFrom;
import app.recent.RecentContactManager;
import app.json.JsonUtils;
import app.status2.UserSessionManager;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.netease.nim.base.common.NimHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat history: a text sent through the program's text send shows in that session's history and in the chat
 * list's recent conversations (RecentContactManager, fed by the observer registered after the IM start).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageHelperTest {

    @Test
    public void sentTextShowsInHistory() throws Exception {
        // Logging in as "me" is what the fromAccount assertion below relies on.
        NimUIKit.login(new LoginInfo("me", "token"), null);
        // No stored user (one left by another test in this JVM would take the never-purchased branch).
        UserSessionManager.INSTANCE.prefsStore.getPrimaryPref().write("");
        // getUserInfo follows the written value a moment later, so the test waits up to 100 rounds
        // of 20 ms for it to read null before sending.
        for (int i = 0; i < 100 && UserSessionManager.INSTANCE.getUserInfo() != null; i++) Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();

        // Each test uses its own session id, so one test's messages never show up in the other's
        // history.
        IMMessage sent = MessageHelper.sendTextMessage("peer-text", "hello there", MessageFrom.FromHome);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(sent);
        List<IMMessage> history = new ArrayList<>();
        MsgService service = NimHelper.getService(MsgService.class);
        service.queryMessageList("peer-text", SessionTypeEnum.P2P, 0, 20).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable e) {
                history.addAll(result);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one message is expected, so the "peer-text" session must be empty before this
        // send.
        assertEquals(1, history.size());
        IMMessage stored = history.get(0);
        assertEquals(sent.getUuid(), stored.getUuid());
        assertEquals(MsgTypeEnum.text, stored.getMsgType());
        assertEquals("hello there", stored.getContent());
        assertEquals("me", stored.getFromAccount());
        RecentContact contact = null;
        // If several contacts match "peer-text", the last one in the list is the one checked.
        // Finding it shows that the send reached the recent-contact list as well as the history.
        for (RecentContact c : RecentContactManager.pendingContacts) if ("peer-text".equals(c.getContactId())) contact = c;
        assertNotNull(contact);
        assertEquals("hello there", contact.getContent());
    }

    /** The never-purchased rule: a stored user with no purchase and no coins gets null, and nothing is sent. */
    @Test
    public void neverPurchasedUserSendsNothing() throws Exception {
        NimUIKit.login(new LoginInfo("me", "token"), null);
        // Parsing "{}" gives a user with default fields, which the assertion below confirms counts
        // as never purchased.
        UserSessionManager.INSTANCE.saveUserInfo((UserInfo) JsonUtils.INSTANCE.fromJsonString(UserInfo.class, "{}"));
        // The saved user becomes readable a moment later, so the test waits up to 100 rounds of 20
        // ms for getUserInfo to return it.
        for (int i = 0; i < 100 && UserSessionManager.INSTANCE.getUserInfo() == null; i++) Thread.sleep(20);
        assertTrue(UserSessionManager.INSTANCE.getUserInfo().neverPurchase());

        IMMessage sent = MessageHelper.sendTextMessage("peer-gated", "hello there", MessageFrom.FromHome);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(sent);
        List<IMMessage> history = new ArrayList<>();
        NimHelper.getService(MsgService.class).queryMessageList("peer-gated", SessionTypeEnum.P2P, 0, 20)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable e) {
                        history.addAll(result);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(history.isEmpty());
        // Clearing the stored user at the end keeps this never-purchased user away from later
        // tests in the same JVM.
        UserSessionManager.INSTANCE.prefsStore.getPrimaryPref().write("");
    }
}
