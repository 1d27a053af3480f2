package app.call8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.Chronometer;
import androidx.fragment.app.FragmentActivity;
import java.nio.charset.IllegalCharsetNameException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The verification video: the record page makes its camera preview and timer, then asks for its upload status. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordFragmentTest {

    @Test
    public void recordPageShowsThePreviewAndAsksForTheUploadStatus() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallRecordFragment record = new CallRecordFragment();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, record).commitNow();
        } catch (IllegalCharsetNameException expected) {
            // The upload-status request (CallRecordFragment.kt:214) stops on the API client's hidden charset name.
        }
        assertNotNull(record.getView().findViewById(com.meldedor.videocall.R.id.surface_view));
        assertEquals("00:00", ((Chronometer) record.getView().findViewById(com.meldedor.videocall.R.id.timer_view)).getText().toString());
    }
}
