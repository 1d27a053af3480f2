package app.live.room2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics3.ListenerRegistry;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom.ChatRoomManager;
import app.databinding2.ImageViewBinding;
import app.feed.TextFeedItem;
import app.gson.GsonUtils;
import app.liveroom2.ChatRoomPresenter;
import app.status2.UserSessionManager;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;
import com.netease.nimlib.core.SdkCore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The room chat: the room's chat room is entered, and a text sent from the chat's input comes back into its list,
 * its row bound.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatFragmentTest {

    /** The room fragment (LiveRoomFragment2's part): it holds the chat fragment and the chat holder. */
    public static class Room extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle state) {
            FrameLayout root = new FrameLayout(requireContext());
            root.setId(View.generateViewId());
            return root;
        }
    }

    @Test
    public void sentTextReachesTheRoomsChatRoomAndItsList() {
        UserInfo user = new UserInfo();
        user.setUid("1234");
        user.setNickName("Me");
        UserSessionManager.INSTANCE.saveUserInfo(user);
        NIMClient.getService(AuthService.class).login(new LoginInfo("1234", "im-token"));
        ChatRoomPresenter holder = null;
        try {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            Room room = new Room();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, room).commitNow();
            RoomChatFragment chat = new RoomChatFragment();
            room.getChildFragmentManager().beginTransaction().add(room.getView().getId(), chat).commitNow();
            holder = new ChatRoomPresenter(room.getView(), room);
            // A room activity (BaseRoomActivity) lists its controllers; this host is a plain activity.
            ListenerRegistry.INSTANCE.addListener(holder);

            holder.onRoomInfoChanged(GsonUtils.INSTANCE.fromJson(LiveRoomInfo.class, "{\"live_id\":\"L1\",\"chat_room_id\":\"R1\"}"));
            ShadowLooper.idleMainLooper();
            assertTrue(ChatRoomManager.INSTANCE.getEnteredRooms().containsKey("R1"));

            chat.getInput().setText("hello room");
            chat.getView().findViewById(R.id.room_chat_send).performClick();

            assertEquals(1, chat.getAdapter().getItemCount());
            assertEquals("hello room", ((TextFeedItem) chat.getAdapter().getItems().get(0)).body);
            // The message's row binds (n30, ImageViewBinding) with its include (mp2 and, in it, moy and mp0).
            RecyclerView list = chat.messageList;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            assertTrue(DataBindingUtil.getBinding(list.getChildAt(0)) instanceof ImageViewBinding);
        } finally {
            if (holder != null) {
                ListenerRegistry.INSTANCE.getListeners().remove(holder);
            }
            ChatRoomManager.INSTANCE.exitRoom("R1");
            SdkCore.logout();
            UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
        }
    }
}
