package app.bag;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import app.ui.binding.TabPagerBinding3;
import com.google.gson.Gson;
import com.meldedor.videocall.internal.widget.bag.RoomEnterCarLayout;
import com.meldedor.videocall.lib_commons.model.bag.BagResItem;
import java.nio.charset.IllegalCharsetNameException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The backpack, as the Me tab's row opens it: it shows its bound page, then its auto-wear request stops on the API's hidden charset name (BagActivity.kt:96). */
@RunWith(RobolectricTestRunner.class)
public class BagActivityTest {

    @Test
    public void showsItsBoundPageThenItsRequestStops() {
        ActivityController<BagActivity> controller = Robolectric.buildActivity(BagActivity.class);
        try {
            controller.create();
            fail("the package config request has no API client");
        } catch (IllegalCharsetNameException expected) {
            // initViews asks for the package config
        }
        assertTrue(DataBindingUtil.getBinding(controller.get().rootView) instanceof TabPagerBinding3);
    }

    /** A room-enter car's layout (RoomEnterCarLayout) plays the car item it is given. */
    @Test
    public void enterCarLayoutPlaysTheItem() {
        RoomEnterCarLayout car = new RoomEnterCarLayout(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        car.setData(new Gson().fromJson("{\"item_rsc_url\":\"http://localhost/car.svga\",\"item_rsc_type\":\"svga\"}", BagResItem.class));
        assertTrue(car.getBinding().effectView.isPlaying());
    }
}
