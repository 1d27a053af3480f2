package app.display;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import app.crypto.MediaHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Fragment with no UI. It launches one settings request and reports the result to every callback
 * registered before the result arrives.
 */
public final class OverlayPermissionFragment extends android.app.Fragment implements OverlayPermissionListener {
    public final LinkedHashMap callbacks = new LinkedHashMap<>();

    public boolean pending;

    @Override // android.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5001 must match the request code used in requestOverlayPermission. The result code is
        // ignored, and the grant is read again from Settings.canDrawOverlays.
        if (requestCode == 5001) {
            try {
                this.pending = false;
                boolean granted = Settings.canDrawOverlays(getActivity());
                LinkedHashMap map = this.callbacks;
                Set<Map.Entry> entries = map.entrySet();
                for (Map.Entry entry : entries) {
                    Function1 cb = (Function1) entry.getValue();
                    if (cb != null) {
                        cb.invoke(Boolean.valueOf(granted));
                    }
                    // Putting null on an existing key does not change the map's structure, so the
                    // loop is not broken. Each callback fires at most once.
                    map.put(entry.getKey(), null);
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
            }
        }
    }

    @Override // android.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across configuration changes so the callbacks and the pending flag survive while
        // the settings screen is open.
        setRetainInstance(true);
    }

    @Override // app.display.OverlayPermissionListener
    public void requestOverlayPermission(String key, Function1<Boolean, Unit> cb) {
        this.callbacks.put(key, cb);
        // A request already in flight will also deliver to this callback. Reusing a key replaces
        // the earlier callback.
        if (this.pending) {
            return;
        }
        try {
            String uriPrefix = MediaHelper.decodeText("rcemcig<");
            Context context = getContext();
            String packageName = null;
            if (context != null) {
                packageName = context.getPackageName();
            }
            if (packageName == null) {
                return;
            }
            Uri uri = Uri.parse(uriPrefix + packageName);
            Intent intent = new Intent(MediaHelper.decodeText("cpftqkf0ugvvkpiu0cevkqp0OCPCIGaQXGTNC[aRGTOKUUKQP"), uri);
            startActivityForResult(intent, 5001);
            // Set only after the launch succeeds, so a thrown launch leaves later requests free to
            // try again.
            this.pending = true;
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
        }
    }
}
