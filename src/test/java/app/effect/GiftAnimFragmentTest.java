package app.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import are.BagFragment;
import are.BagItemOpener;
import com.google.gson.Gson;
import com.meldedor.videocall.lib_commons.model.bag.BagResItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The gift animation, as a backpack page's item opener plays an item: it adds the animation dialog, which
 * stops binding its layout (gift_anim_dialog's includes are named by hidden literals, ProgressBinding5.java:39).
 */
@RunWith(RobolectricTestRunner.class)
public class GiftAnimFragmentTest {

    @Test
    public void openerAddsTheAnimationDialog() {
        FragmentActivity bag = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Created only: its list request stops on the API's hidden charset name.
        BagFragment page = new BagFragment();
        bag.getSupportFragmentManager().beginTransaction().add(page, "bag").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();
        BagResItem item = new Gson().fromJson("{\"item_rsc_url\":\"http://localhost/car.svga\",\"item_rsc_type\":\"svga\"}", BagResItem.class);

        new BagItemOpener(page).invoke(item);
        try {
            ShadowLooper.idleMainLooper();
            fail("the dialog's includes are bound by hidden names");
        } catch (NullPointerException expected) {
            // ItemListBinding2's include fields stay null
        }

        Fragment added = bag.getSupportFragmentManager().getFragments().get(1);
        assertTrue(added instanceof GiftAnimFragment);
        assertEquals(2, added.getArguments().size());
    }
}
