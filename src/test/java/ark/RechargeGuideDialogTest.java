package ark;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The home's recharge guide (MainActivity's activation-reward extra) opens bound, and its binding settles. */
@RunWith(RobolectricTestRunner.class)
public class RechargeGuideDialogTest {

    @Test
    public void showsBoundGuide() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RechargeGuideDialog.DialogLauncher.INSTANCE.show(home, "42");
        ShadowLooper.idleMainLooper(); // its bindings once ran a rebind on every frame
        RechargeGuideDialog dialog = (RechargeGuideDialog) home.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(dialog.getView());
    }
}
