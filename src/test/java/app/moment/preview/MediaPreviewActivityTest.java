package app.moment.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.meldedor.videocall.lib_commons.model.PreviewMediaData;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The media preview as a photo click opens it: the pager starts on the clicked picture and the counter follows the pages. */
@RunWith(RobolectricTestRunner.class)
public class MediaPreviewActivityTest {

    @Test
    public void opensOnTheClickedPictureAndCountsThePages() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ArrayList<PreviewMediaData> pictures = new ArrayList<>();
        pictures.add(new PreviewMediaData("a", "picture", "http://localhost/a.jpg", "", "1"));
        pictures.add(new PreviewMediaData("b", "picture", "http://localhost/b.jpg", "", "2"));
        MediaPreviewActivity.Companion.start(host.get(), 1, pictures, false, true, null, false, true, null);
        Intent open = shadowOf(host.get()).getNextStartedActivity();
        ActivityController<MediaPreviewActivity> preview = Robolectric.buildActivity(MediaPreviewActivity.class, open).setup();
        try {
            MediaPreviewActivity page = preview.get();
            ShadowLooper.idleMainLooper();
            assertEquals(1, page.getBinding().pager.getCurrentItem());
            assertEquals("2/2", page.getBinding().subtitleText.getText().toString());

            page.getBinding().pager.setCurrentItem(0, false);
            ShadowLooper.idleMainLooper();
            assertEquals("1/2", page.getBinding().subtitleText.getText().toString());
        } finally {
            preview.destroy(); // stopping them reads a hidden date pattern (SameDayChecker)
            host.destroy();
        }
    }
}
