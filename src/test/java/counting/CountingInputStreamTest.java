/*
 * Checks that every byte read through CountingInputStream is credited once to its key in
 * MobileStatsStore, whichever read method is used and even after a second close.
 */
package counting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import app.metrics.MetricSink;
import app.traffic.MobileStatsStore;
import app.util3.CallClient;
import java.io.ByteArrayInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountingInputStreamTest {
    @Test
    public void bytesReadAreAddedToTheKeysTrafficOnceOnClose() throws Exception {
        MobileStatsStore.start();
        CountingInputStream in = new CountingInputStream(new ByteArrayInputStream(new byte[10]), new MetricSink.CounterSink("api"));
        in.read(new byte[4]);
        in.read();
        // With 5 of the 10 bytes already read, this reads 3, then 2, then gets -1 and stops, for
        // 10 in all.
        while (in.read(new byte[3], 0, 3) > 0) { }
        in.close();
        in.close();
        shadowOf(CallClient.dispatcher.getHandler().getLooper()).idle();
        assertEquals(10, MobileStatsStore.trafficMap.get("api").rxBytes);
    }
}
