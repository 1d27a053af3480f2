package ark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.meldedor.videocall.internal.widget.guide.SignInGuide;
import java.nio.charset.IllegalCharsetNameException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The daily check-in, as the main screen's sign-in extra shows it: the dialog is added, and its creation stops asking for the check-in days (SignInViewModel2.kt:47, the API's hidden charset name). */
@RunWith(RobolectricTestRunner.class)
public class SignInDialogTest {

    @Test
    public void dialogAskedForTheCheckInDays() {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertNotNull(SignInDialog.show(main, "main"));
        try {
            ShadowLooper.idleMainLooper();
            fail("the check-in request has no API client");
        } catch (IllegalCharsetNameException expected) {
            // setupWindow's fetchSignInData builds the API client
        }
    }

    /** The check-in guide, in an overlay that starts below its window's origin, cuts its hole over the day cell it points at. */
    @Test
    public void guideHoleSitsOverTheCell() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View cell = new View(activity);
        FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(100, 100);
        cellParams.setMargins(50, 300, 0, 0);
        root.addView(cell, cellParams);
        SignInGuide guide = new SignInGuide(activity);
        guide.setMountView(cell);
        FrameLayout.LayoutParams guideParams = new FrameLayout.LayoutParams(400, 400);
        guideParams.topMargin = 200;
        root.addView(guide, guideParams);
        ShadowLooper.idleMainLooper();

        RectF[] hole = new RectF[1];
        RectF shade = new RectF();
        guide.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                path.computeBounds(shade, true);
            }

            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                hole[0] = new RectF(rect);
            }
        });
        assertEquals(new RectF(0, 0, 400, 400), shade);
        assertEquals(new RectF(50, 100, 150, 200), hole[0]);
    }
}
