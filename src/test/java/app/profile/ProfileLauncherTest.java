package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import app.account4.UserRepository;
import app.moment.preview.UserInfoActivity;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A user's profile as a row or card opens it: the page comes up for that user with its avatar bound. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLauncherTest {

    @Test
    public void openShowsTheUsersProfilePage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ProfileLauncher.open(caller, "5678", null, null, null, null, 0);
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class, next).setup();
        AvatarImageView avatar = controller.get().findViewById(R.id.ivAvatar);
        assertSame(((ViewGroup) avatar).getChildAt(0), avatar.getBinding().imageView);
        assertEquals(0, controller.get().findViewById(R.id.tlUserInfo).getBackground().getAlpha());
        controller.destroy();
    }

    /** A plain user opening someone's profile gets that user's info loaded into the page. */
    @Test
    public void openLoadsTheUsersInfo() throws Exception {
        UserInfo known = new UserInfo();
        known.setUid("5679");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> UserRepository.INSTANCE.updateUserInfo(known, cont));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ProfileLauncher.open(caller, "5679", null, null, null, null, 0);
        Intent next = shadowOf(caller).getNextStartedActivity();

        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class, next).setup();
        try {
            ShadowLooper.idleMainLooper();
            assertNotNull(controller.get().userInfo);
            assertEquals("5679", controller.get().userInfo.getUid());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void aCashLevelSetTwiceBeforeLayoutShowsOneLabelWithTheLaterLevel() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AvatarImageView avatar = new AvatarImageView(page);
        page.setContentView(avatar);
        ViewGroup labels = avatar.getBinding().frameLayout;
        int before = labels.getChildCount();
        avatar.updateCashLevel(5, 0, false);
        avatar.updateCashLevel(6, 0, false);
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, labels.getChildCount());
        assertTrue(((TextView) labels.getChildAt(before)).getText().toString().endsWith("6"));
    }
}
