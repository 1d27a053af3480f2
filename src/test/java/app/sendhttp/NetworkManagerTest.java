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
import app.net4.HttpConnector;
import app.sync.SyncStore;
import app.time.ServerTimeHolder;
import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.lib.scommon.CompressType;
import com.meldedor.lib.scommon.ReqControl;
import com.meldedor.lib.scommon.RspNotifyControl;
import com.meldedor.lib.scommon.RspNotifyType;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.OkHttpClient;
import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import util.random.SessionKeyProvider;

/**
 * A request through the program's ClientApi (NetworkManager) to a closed port on this machine ends as an error
 * response; one to a local server comes back with the server's control and payload.
 */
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
        assertTrue(response.getMessage(), response.getMessage().contains("localhost"));
    }

    @Test
    public void localServerReplyCarriesPayload() throws Exception {
        RuntimeEnvironment.getApplication();
        ClientApi api = AppJoint.instance.getService(ClientApi.class);
        // The server answers as the RPC server does: its control Base64 in X-Rspcontrol-Bin, the payload
        // encrypted with the session key of short connections.
        byte[] key = SessionKeyProvider.INSTANCE.fetchKey().getBytes();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        byte[] reply = cipher.doFinal("payload".getBytes("UTF-8"));
        RspNotifyControl control = new RspNotifyControl(RspNotifyType.MSG_TYPE_RESPONSE, 0L,
                new RspNotifyControl.Result(0L, "ok", ByteString.EMPTY), null, false,
                CompressType.COMPRESS_TYPE_NONE, 0L, 0L, 0L, "", "", ByteString.EMPTY);
        AtomicReference<String> sentControl = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            sentControl.set(exchange.getRequestHeaders().getFirst("X-Reqcontrol-Bin"));
            exchange.getResponseHeaders().add("Content-Type", "application/protobuf");
            exchange.getResponseHeaders().add("X-Rspcontrol-Bin",
                    Base64.getEncoder().encodeToString(RspNotifyControl.ADAPTER.encode(control)));
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            CountDownLatch done = new CountDownLatch(1);
            AtomicReference<Response2> result = new AtomicReference<>();
            String url = "http://localhost:" + server.getAddress().getPort() + "/api";
            api.sendRequest(url, url, CacheMode.INCONSTANT, "bu", "session", 0, new byte[0],
                    ContentType.PROTOBUF, 3_000L, Priority.HIGH, "test", response -> {
                        result.set(response);
                        done.countDown();
                        return kotlin.Unit.INSTANCE;
                    });
            for (int i = 0; i < 500 && !done.await(20, TimeUnit.MILLISECONDS); i++) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            Response2 response = result.get();
            assertNotNull(response);
            assertTrue(response.isSuccess());
            assertEquals("ok", response.getNotifyMessage());
            assertEquals("payload", new String(response.getBody(), "UTF-8"));
            // The request's control went out Base64-encoded once.
            assertEquals("test", ReqControl.ADAPTER.decode(Base64.getDecoder().decode(sentControl.get())).getSid());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void replyWithoutServerTimeKeepsClockOffset() throws Exception {
        RuntimeEnvironment.getApplication();
        ClientApi api = AppJoint.instance.getService(ClientApi.class);
        ServerTimeHolder.timeDiff.set(5_000L);
        assertEquals(0, sendToClosedPort(api).getCount());
        // The error reply carries no server time, so the stored offset stays.
        assertEquals(5_000L, ServerTimeHolder.timeDiff.get());
    }

    @Test
    public void requestClientHasTimeouts() throws Exception {
        RuntimeEnvironment.getApplication();
        sendToClosedPort(AppJoint.instance.getService(ClientApi.class));
        // The client the request went out on (0 would let a silent server hold the call forever).
        HttpConnector connector = (HttpConnector) AppJoint.instance.getService(SyncStore.class);
        OkHttpClient client = connector.getClientHolder$videocall().getClient();
        assertTrue(client.connectTimeoutMillis() > 0 && client.readTimeoutMillis() > 0 && client.writeTimeoutMillis() > 0);
        // The long link's client, built by the same set-up: its connect may not wait forever either.
        assertTrue(connector.getSocketManager().client.connectTimeoutMillis() > 0);
    }

    /** A request to a closed port on this machine, as in unreachableHostGivesErrorResponse; done once it is answered. */
    private static CountDownLatch sendToClosedPort(ClientApi api) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        String url = "http://localhost:1/api";
        api.sendRequest(url, url, CacheMode.INCONSTANT, "bu", "session", 0, new byte[0], ContentType.JSON,
                3_000L, Priority.HIGH, "test", response -> {
                    done.countDown();
                    return kotlin.Unit.INSTANCE;
                });
        for (int i = 0; i < 500 && !done.await(20, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done;
    }
}
