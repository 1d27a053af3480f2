package app.bag;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.databinding.DataBindingUtil;
import app.ui.binding.TabPagerBinding3;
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
}
