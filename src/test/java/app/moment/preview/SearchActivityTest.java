package app.moment.preview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import com.meldedor.videocall.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The search page, as the party tabs' search entry opens it: its search bar binds its included input, icon and result list. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchIconShowsOnlyWhileTheInputHoldsText() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        try {
            SearchActivity page = controller.get();
            EditText input = page.findViewById(R.id.input_view);
            View icon = page.findViewById(R.id.icon_view); // the header's icon, the first in the bar
            input.setText("ann");
            assertEquals(View.VISIBLE, icon.getVisibility());
            input.setText("  ");
            assertEquals(View.INVISIBLE, icon.getVisibility());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}
