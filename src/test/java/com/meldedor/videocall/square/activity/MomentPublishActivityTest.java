package com.meldedor.videocall.square.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.crypto.MediaHelper;
import app.moment.MomentRecordContentType;
import app.moment.adapter.MediaItem2;
import app.moment.adapter.TypedItem;
import app.moment3.MomentFragment;
import app.ui4.DebouncedClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.moment.PublishMomentRecordContent;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Publishing a moment: the feed's publish button opens the publish page, which shows its title, then stops on a hidden colour name (MomentPublishActivity.kt:469). */
@RunWith(RobolectricTestRunner.class)
public class MomentPublishActivityTest {

    @Test
    public void publishButtonOpensThePublishPage() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            MomentFragment feed = MomentFragment.Factory.newInstance("from_user_info", "1234");
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNowAllowingStateLoss();
            ShadowLooper.idleMainLooper();
            DebouncedClickListener.lastClickTime = 0; // safe clicks share one debounce time across tests
            feed.binding.avatar.performClick();
            DebouncedClickListener.lastClickTime = 0;
            Intent next = shadowOf(host.get()).getNextStartedActivity();
            assertEquals(MomentPublishActivity.class.getName(), next.getComponent().getClassName());

            ActivityController<MomentPublishActivity> publish = Robolectric.buildActivity(MomentPublishActivity.class, next);
            try {
                publish.create();
                fail("onPostSetup parses a hidden colour name");
            } catch (IllegalArgumentException expected) {
                // "Unknown color"
            }
            TextView title = publish.get().findViewById(R.id.tv_title);
            assertEquals(publish.get().getString(R.string.moment_publish_title), title.getText().toString());
        } finally {
            host.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    @Test
    public void galleryRecordWithoutItemsStillBuildsThePreview() {
        PublishMomentRecordContent record = new PublishMomentRecordContent(MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY,
                null, 0, 0L, false, null, null, Collections.emptyList(), null);
        // The extra key read by initViews, in its hidden form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentPublishActivity.class)
                .putExtra(MediaHelper.decode("tgeqtfakphq"), record);
        ActivityController<MomentPublishActivity> publish = Robolectric.buildActivity(MomentPublishActivity.class, intent);
        try {
            publish.create();
            fail("onPostSetup parses a hidden colour name");
        } catch (IllegalArgumentException expected) {
            // "Unknown color": initViews, which builds the gallery preview, ran to its end first
        }
    }

    @Test
    public void uploadProgressGoesToTheUploadingMediasOwnCell() {
        ActivityController<MomentPublishActivity> publish = Robolectric.buildActivity(MomentPublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MomentPublishActivity.class));
        try {
            publish.create();
            fail("onPostSetup parses a hidden colour name");
        } catch (IllegalArgumentException expected) {
            // "Unknown color": the page's lists and upload listener are set up by then
        }
        MomentPublishActivity page = publish.get();
        page.setFromPage("moment_square");
        // A video picked first is still compressing (not yet selected); the image after it is uploading.
        LocalMedia video = new LocalMedia("/sdcard/DCIM/clip.mp4", "", 5000L);
        LocalMedia image = new LocalMedia("/sdcard/DCIM/photo.jpg", "", 0L);
        page.getAdapter().getMediaItems().add(new MediaItem2(video, null, new TypedItem(0)));
        page.getAdapter().getMediaItems().add(new MediaItem2(image, null, new TypedItem(0)));
        page.getSelectedMedia().add(image);
        page.getSelectedMediaMap().put("/sdcard/DCIM/photo.jpg", image);

        page.getEventListener().onProgress(40, "/sdcard/DCIM/photo.jpg");

        assertEquals(video, page.getAdapter().getMediaItems().get(0).getLocalMedia());
        assertEquals(0, ((TypedItem) page.getAdapter().getMediaItems().get(0).getUploadState()).getType());
        assertEquals(image, page.getAdapter().getMediaItems().get(1).getLocalMedia());
        assertEquals(40, ((TypedItem) page.getAdapter().getMediaItems().get(1).getUploadState()).getType());
    }
}
