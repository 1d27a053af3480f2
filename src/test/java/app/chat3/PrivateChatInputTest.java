package app.chat3;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import app.api.ContentApi;
import app.chat5.ChatViewModel;
import app.http.ApiResponse;
import app.net3.ServiceFactory;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import app.json.JsonUtils;
import app.status2.UserSessionManager;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.ContentData;
import com.meldedor.videocall.lib_commons.model.ContentDataList;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.netease.nim.base.common.NimHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The private chat's input: the text typed in the default input panel goes out through the send view as a P2P text
 * of the chat's account (PrivateChatFragment.sendMessage) and lands in that session's IM history; the field clears.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatInputTest {

    @After
    public void clearSession() {
        UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
    }

    @Test
    public void sendViewSendsTheTypedText() {
        UserInfo user = (UserInfo) JsonUtils.INSTANCE.fromJsonString(UserInfo.class, "{\"is_vip\":\"yes\",\"vip_purchase_times\":1}");
        user.setUid("1234");
        UserSessionManager.INSTANCE.saveUserInfo(user);
        NimUIKit.login(new LoginInfo("1234", "token"), null);
        PrivateChatFragment chat = openAndSend("peer-input", "hello from the input");
        EditText field = chat.getView().findViewById(R.id.ixl);

        List<IMMessage> history = new ArrayList<>();
        NimHelper.getService(MsgService.class).queryMessageList("peer-input", SessionTypeEnum.P2P, 0, 20)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable e) {
                        history.addAll(result);
                    }
                });
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, history.size());
        assertEquals("hello from the input", history.get(0).getContent());
        assertEquals("1234", history.get(0).getFromAccount());
        assertEquals("", field.getText().toString());
    }

    /** The profile card's content list puts videos first; two videos keep the order they were fetched in. */
    @Test
    public void contentListKeepsTwoVideosInFetchedOrder() throws Exception {
        List<ContentData> fetched = new ArrayList<>();
        for (String id : new String[] {"v1", "v2"}) {
            ContentData item = new ContentData();
            item.setItemId(id);
            item.setAttachmentType("video");
            fetched.add(item);
        }
        ApiResponse<ContentDataList> answer = new ApiResponse<>();
        answer.setStatus(1);
        answer.setData(new ContentDataList(fetched));
        Object api = Proxy.newProxyInstance(ContentApi.class.getClassLoader(), new Class<?>[] {ContentApi.class},
                (proxy, method, args) -> answer);
        ServiceFactory.cache.put(ContentApi.class, new WeakReference<>(api));
        try {
            ChatViewModel model = new ChatViewModel(new SavedStateHandle());
            model.setAccount("peer-content");
            List<ContentData> sorted = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> model.loadContentList(cont));
            assertEquals(Arrays.asList("v1", "v2"), Arrays.asList(sorted.get(0).getItemId(), sorted.get(1).getItemId()));
        } finally {
            ServiceFactory.cache.remove(ContentApi.class);
        }
    }

    /** The private chat with [peer], opened the way ChatFragment adds it, and [text] sent from its input panel. */
    static PrivateChatFragment openAndSend(String peer, String text) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The arguments ChatFragment hands on, under the names the fragment reads them by.
        PrivateChatFragment chat = new PrivateChatFragment();
        Bundle args = new Bundle();
        args.putString("ceeqwpv", peer);
        args.putSerializable("v{rg", SessionTypeEnum.P2P);
        chat.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((EditText) chat.getView().findViewById(R.id.ixl)).setText(text);
        chat.getView().findViewById(R.id.iep).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return chat;
    }
}
