package com.meldedor.videocall.live.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The super-win countdown: built as a layout builds it, it shows a time as six digits in its bound boxes. */
@RunWith(RobolectricTestRunner.class)
public class RoomSuperWinCountdownViewTest {

    @Test
    public void rendersHoursMinutesAndSecondsInItsDigitBoxes() {
        RoomSuperWinCountdownView view = new RoomSuperWinCountdownView(RuntimeEnvironment.getApplication(), null);

        view.render(12 * 3600 + 34 * 60 + 56);

        TextView[] digits = {view.getBinding().firstText, view.getBinding().secondText, view.getBinding().thirdText,
                view.getBinding().middleText, view.getBinding().bottomText, view.getBinding().footerText};
        StringBuilder shown = new StringBuilder();
        for (TextView digit : digits) {
            shown.append(digit.getText());
        }
        assertEquals("123456", shown.toString());
    }
}
