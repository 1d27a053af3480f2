package com.meldedor.videocall.internal.activity.user;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Intent;
import app.crypto.StringTable;
import java.nio.charset.IllegalCharsetNameException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The gift wall, as a profile's gift gallery opens it: it shows its bound page, then its gift list request stops on the API's hidden charset name (UserGiftWallActivity.kt:111). */
@RunWith(RobolectricTestRunner.class)
public class UserGiftWallActivityTest {

    @Test
    public void showsItsPageThenItsRequestStops() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserGiftWallActivity.class)
                .putExtra(StringTable.decode("v{rg"), StringTable.decode("ikhvuaugpv"))
                .putExtra(StringTable.decode("vctigvawkf"), "u2");
        ActivityController<UserGiftWallActivity> controller = Robolectric.buildActivity(UserGiftWallActivity.class, intent);
        try {
            controller.create();
            fail("the gift list request has no API client");
        } catch (IllegalCharsetNameException expected) {
            // initViews asks the API server for the wall's gifts
        }
        UserGiftWallActivity wall = controller.get();
        assertSame(wall.getBinding().getRoot(), wall.rootView);
    }
}
