package app.network4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

/** The system hooks: the system's connectivity and screen-on broadcasts reach the manifest's receivers, which take them. */
@RunWith(RobolectricTestRunner.class)
public class SystemReceiversTest {

    @Test
    public void systemBroadcastsReachTheManifestReceivers() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ConnectivityReceiver.class.getName(), receiverOf(app, "android.net.conn.CONNECTIVITY_CHANGE"));
        assertEquals(ScreenOnReceiver.class.getName(), receiverOf(app, Intent.ACTION_SCREEN_ON));
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE").setPackage(app.getPackageName()));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstConnectAfterOfflineRegistrationReachesListeners() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).clearAllNetworks();
        shadowOf(manager).setActiveNetworkInfo(null);
        NetworkChangeCallback callback = new NetworkChangeCallback(); // registered offline: no initial report
        int[] available = {0};
        callback.listeners.add(new NetworkListener() {
            public void onAvailable() { available[0]++; }
            public void onChanged() { }
            public void onLost() { }
        });
        callback.onAvailable(ShadowNetwork.newInstance(1)); // the network connects
        assertEquals(1, available[0]);
    }

    private static String receiverOf(Application app, String action) {
        List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(new Intent(action).setPackage(app.getPackageName()), 0);
        assertEquals(1, found.size());
        return found.get(0).activityInfo.name;
    }
}
