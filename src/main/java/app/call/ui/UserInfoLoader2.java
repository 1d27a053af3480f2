/*
 * Coroutine body that loads the remote user for CallWaitingFragment and fills in its header views.
 * In state 0 it reads the remote uid from the fragment's model, sets state to 1 and calls
 * UserRepository.fetchUser, suspending if the repository does. Once the user is back, directly or
 * after resuming in state 1, it loads the avatar, sets the nickname and shows or hides the action
 * icon by level. It then loads the level icon. A null user skips all view updates.
 */
package app.call.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.account4.UserRepository;
import app.call.state.CallState;
import kotlinx.coroutines.CoroutineScope;
import app.telemetry3.UiUtils;
import app.ui4.LevelIcons;
import app.upload.ImageLoader;
import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import com.meldedor.videocall.lib_commons.model.LevelConfig;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.UserProperties;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import unnamed.ImageCaptureHelper;

/**
 * Fetches the remote user of the fragment's call state and binds the avatar,
 * nickname and level icon.
 */
@SuppressWarnings({"unchecked"})
public final class UserInfoLoader2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final CallWaitingFragment host;
    public int state;

    public UserInfoLoader2(CallWaitingFragment host, Continuation<? super UserInfoLoader2> continuation) {
        super(2, (Continuation) continuation);
        this.host = host;
    }
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((UserInfoLoader2) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CallWaitingFragment fragment = host;

        switch (this.state) {
            case 0: {
                AppUtils.throwOnFailure(result);
                UserRepository repo = UserRepository.INSTANCE;
                CallState currentState = fragment.getModel();
                // When the fragment has no model, fetchUser is called with a null uid.
                String uid = currentState != null ? currentState.remoteUid : null;
                // Set before the call so that a resumption takes case 1, where the fetched user
                // arrives as result.
                this.state = 1;
                result = repo.fetchUser(uid, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                AppUtils.throwOnFailure(result);
                break;
            // Reached only with a state other than 0 or 1; the message comes from the fixed string
            // below.
            default:
                // shifts each printable ASCII character to build the message
                char[] chars = new char[47];
                for (int i = 0; i < 47; i++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                    if (c <= 127 && c >= 33) {
                        c = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                        if (c < 0) {
                            c += 94;
                        }
                        c += 33;
                    }
                    chars[i] = (char) c;
                }
                String text = new String(chars);
                throw new IllegalStateException(text);
        }
        // The result is cast to UserInfo whether it came back directly or through resumption in
        // case 1.
        UserProperties model = (UserInfo) result;
        if (model != null) {
            // The avatar load needs the hosting activity, so it is skipped when the fragment is
            // not attached.
            FragmentActivity fragmentManager = fragment.getActivity();
            if (fragmentManager != null) {
                ImageView imageView = fragment.getAvatarView2();
                if (imageView != null) {
                    ImageLoader.loadAvatar((Object) fragmentManager, imageView, model.getAvatarUrl(), 0.0f, 0, 56);
                }
            }
            // The title view receives the nickname as returned, which may be null.
            TextView textView = fragment.getTitleText();
            if (textView != null) {
                String nickName = model.getNickName();
                textView.setText(nickName);
            }
            ImageView imageView2 = fragment.getActionIcon();
            if (imageView2 != null) {
                int i = model.getLevel();
                // Shown when the level is 0 or more and gone otherwise; for example a level of -1
                // hides the icon, while 3 shows it.
                UiUtils.setVisibleOrGone(imageView2, i >= 0);
            }
            List<LevelConfig> levels = LevelIcons.levels;
            int level = model.getLevel();
            boolean b = model.isAnchor();
            // Runs for every non-null user, with the fragment's current action icon, the same
            // level and the anchor flag.
            LevelIcons.loadLevelIcon(level, fragment.getActionIcon(), b);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UserInfoLoader2(this.host, (Continuation) completion);
    }
}
