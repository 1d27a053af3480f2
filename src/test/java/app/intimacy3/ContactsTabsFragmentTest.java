package app.intimacy3;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.chat10.ConfigViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserConfigData;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Intimacy (the messages tab's contacts page): the user config's contact tags become its tabs. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTabsFragmentTest {

    @Test
    public void configuredContactTagsBecomeTabs() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContactsTabsFragment contacts = new ContactsTabsFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contacts).commitNow();

        new ViewModelProvider(main).get(ConfigViewModel.class).getUserConfig().setValue(new Gson().fromJson(
                "{\"im_contacts_tag\":[{\"name\":\"Close\",\"enum\":\"close\"},{\"name\":\"Friends\",\"enum\":\"friend\"}]}", UserConfigData.class));
        TabLayout tabs = contacts.getView().findViewById(R.id.kg0);
        for (int i = 0; i < 50 && tabs.getTabCount() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(2, tabs.getTabCount());
        assertEquals("Close", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.jaz)).getText().toString());
    }
}
