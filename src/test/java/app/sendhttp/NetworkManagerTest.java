/*
 * Sends a request through the ClientApi service registered with AppJoint, which must be
 * NetworkManager, to port 1 on localhost, where the connection is expected to fail. A latch and an
 * AtomicReference carry the callback's response back to the test thread. The test waits in 20 ms
 * steps, up to 500 rounds, idling the main looper between waits because the answer is delivered
 * there. The response must be a failure with code 100000 and a message that names the host.
 */
package app.sendhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.bridge.ClientApi;
import app.net2.CacheMode;
import app.net2.ContentType;
import app.net2.Priority;
import app.net2.Response2;
import com.meldedor.lib.appjoint.AppJoint;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A request through the program's ClientApi (NetworkManager) to a closed port on this machine ends as an error response. */
@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {

    @Test
    public void unreachableHostGivesErrorResponse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ClientApi api = AppJoint.instance.getService(ClientApi.class);
        assertTrue(api instanceof NetworkManager);

        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Response2> result = new AtomicReference<>();
        String url = "http://localhost:1/api";
        api.sendRequest(url, url, CacheMode.INCONSTANT, "bu", "session", 0, new byte[0], ContentType.JSON,
                3_000L, Priority.HIGH, "test", response -> {
                    result.set(response);
                    done.countDown();
                    // The callback is a Kotlin function returning Unit, so the Java lambda has to
                    // return Unit.INSTANCE.
                    return kotlin.Unit.INSTANCE;
                });

        // Asked from the main thread, the answer is delivered on the main looper.
        for (int i = 0; i < 500 && !done.await(20, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Response2 response = result.get();
        assertNotNull(response);
        assertFalse(response.isSuccess());
        assertEquals(100000, response.getCode());
        // The response message doubles as the assertion text, so a failure shows what the error
        // said.
        assertTrue(response.getMessage(), response.getMessage().contains("localhost"));
    }
}
