package app.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.call.model.TextListWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.log.Reporter;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.ContentData;
import com.meldedor.videocall.live.view.PKPlayMaskingLayerView;
import java.util.ArrayList;
import java.util.Collections;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Every screen's base: the page hooks run in the order the pages rely on, an @Untracked screen
 * receives its events, and DataBindingUtil finds the app's data-binding mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenBaseTest {

    @Test
    public void blockListComesUpWithItsAdapterSetBeforeTheViewsUseIt() {
        // onPostSetup assigns the adapter that onInitViews wires.
        BlockListActivity page = Robolectric.buildActivity(BlockListActivity.class).setup().get();
        assertNotNull(page.adapter);
    }

    @Test
    public void albumPageDropsThePicturesThatThePreviewDeleted() {
        ActivityController<ContentListFragment> controller = Robolectric.buildActivity(ContentListFragment.class).setup();
        ContentListFragment page = controller.get();
        try {
            assertTrue(EventBus.getDefault().isRegistered(page));
            ContentData picture = new ContentData();
            picture.setItemId("p1");
            page.getAdapter().addData(0, picture);

            // As PreviewFragment reports a deletion.
            Reporter.log(new TextListWrapper(Collections.singletonList("p1")));

            assertEquals(1, page.getAdapter().getData().size());
            assertTrue(page.getAdapter().getData().get(0).isFooter());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
        assertFalse(EventBus.getDefault().isRegistered(page));
    }

    @Test
    public void albumPageShowsAPictureWhoseAttachmentListIsEmpty() {
        ActivityController<ContentListFragment> controller = Robolectric.buildActivity(ContentListFragment.class).setup();
        try {
            ContentData picture = new ContentData();
            picture.setItemId("p1");
            picture.setAttachment(new ArrayList<>());
            controller.get().getAdapter().addData(0, picture);
            RecyclerView rows = controller.get().findViewById(R.id.k1s);
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            assertEquals(2, rows.getChildCount());

            // its preview falls back to empty URLs
            assertEquals("", picture.toPreviewMediaData().getMediaUrl());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    @Test
    public void pkOverlayBindsItsLayoutThroughDataBinding() {
        // DataBindingUtil loads the app's merged mapper, which hands the layout to the live module's.
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PKPlayMaskingLayerView overlay = new PKPlayMaskingLayerView(room, null);
        assertNotNull(overlay.getBinding().iconImage);
    }
}
