package app.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import app.anim.GiftSource;
import app.overlay.AnimationFactory;
import are.BagFragment;
import are.BagItemOpener;
import com.google.gson.Gson;
import com.meldedor.lib.goldeneye.largeimagemonitor.MonitorImageView;
import com.meldedor.videocall.lib_commons.model.bag.BagResItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The gift animation, as a backpack page's item opener plays an item: it adds the animation dialog, bound with its
 * includes; the animation's download then stops on a hidden string (Downloader.java:284) and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftAnimFragmentTest {

    @Test
    public void openerAddsTheAnimationDialog() throws InterruptedException {
        FragmentActivity bag = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Created only: its list request stops on the API's hidden charset name.
        BagFragment page = new BagFragment();
        bag.getSupportFragmentManager().beginTransaction().add(page, "bag").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();
        BagResItem item = new Gson().fromJson("{\"item_rsc_url\":\"http://localhost/car.svga\",\"item_rsc_type\":\"svga\"}", BagResItem.class);

        new BagItemOpener(page).invoke(item);
        bag.getSupportFragmentManager().executePendingTransactions();

        Fragment added = bag.getSupportFragmentManager().getFragments().get(1);
        assertTrue(added instanceof GiftAnimFragment);
        assertEquals(2, added.getArguments().size());
        assertNotNull(added.getView());
        // the failed download closes the dialog (from its download thread, so wait for it here)
        for (int i = 0; i < 50 && added.isAdded(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(added.isAdded());
    }

    @Test
    public void giftBannerEntersVisibleAndLeavesHidden() {
        View banner = new View(RuntimeEnvironment.getApplication());
        GiftSource.Animations animations = new GiftSource.Animations(AnimationFactory.Default.instance);
        assertEquals(1f, alphaAtEnd(animations.createEnterAnimation(300, banner)), 0f);
        assertEquals(0f, alphaAtEnd(animations.createExitAnimation(300, banner)), 0f);
    }

    /** An image view on the large-image monitor's base (MonitorImageView) is made with its context and shows what it is given. */
    @Test
    public void monitoredImageViewShowsItsDrawable() {
        ColorDrawable red = new ColorDrawable(Color.RED);
        MonitorImageView view = new MonitorImageView(RuntimeEnvironment.getApplication()) {};
        view.setImageDrawable(red);
        assertSame(red, view.getDrawable());
    }

    private static float alphaAtEnd(Animation animation) {
        Transformation transformation = new Transformation();
        animation.initialize(0, 0, 0, 0);
        animation.setStartTime(0);
        animation.getTransformation(10_000, transformation);
        return transformation.getAlpha();
    }
}
