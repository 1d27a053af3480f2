package app.pricing;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.account4.PrefCache;
import com.google.gson.Gson;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import com.meldedor.videocall.lib_commons.model.turntable.PayTurntableConfig;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The pay turntable, as the coin pay dialog's listener opens it: its wheel shows the prizes of the held config. */
@RunWith(RobolectricTestRunner.class)
public class TurntableDialogTest {

    @After
    public void clearHeldConfig() throws Exception {
        java.lang.reflect.Field held = PrefCache.class.getDeclaredField("turntableConfig");
        held.setAccessible(true);
        held.set(null, null);
        TurntableDialog.turntableShow = false;
    }

    @Test
    public void wheelShowsThePrizesOfTheHeldConfig() {
        PrefCache.INSTANCE.saveTurntableConfig(new Gson().fromJson(
                "{\"times\":1,\"rewards\":[{\"name\":\"Gold box\"},{\"name\":\"Rose\"}]}", PayTurntableConfig.class));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            TurntableDialog.autoPopHelper.show(controller.get().getSupportFragmentManager(), "coin", EventScene.MeGems, false, 0);
            ShadowLooper.idleMainLooper();
            Fragment dialog = controller.get().getSupportFragmentManager().findFragmentByTag(TurntableDialog.TAG);
            List<String> texts = new ArrayList<>();
            collectTexts(dialog.requireView(), texts);
            assertTrue(texts.toString(), texts.contains("Gold box") && texts.contains("Rose"));
            assertTrue(TurntableDialog.turntableShow);
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
