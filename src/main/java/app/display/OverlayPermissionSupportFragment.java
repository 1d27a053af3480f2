package app.display;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.crypto.MediaHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * AndroidX counterpart of OverlayPermissionFragment, with the same request code and callback
 * handling.
 */
public final class OverlayPermissionSupportFragment extends Fragment implements OverlayPermissionListener {
    public final LinkedHashMap callbacks = new LinkedHashMap<>();

    public boolean pending;

    public OverlayPermissionSupportFragment() {
        // Layout id 0 means the fragment inflates no content view.
        super(0);
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5001 must match the code passed to startActivityForResult below. The result code is
        // ignored, and the grant is read again from Settings.canDrawOverlays.
        if (requestCode == 5001) {
            try {
                this.pending = false;
                boolean granted = Settings.canDrawOverlays(getActivity());
                LinkedHashMap linkedHashMap = this.callbacks;
                Set<Map.Entry> entrySet = linkedHashMap.entrySet();
                for (Map.Entry entry : entrySet) {
                    Function1 callback = (Function1) entry.getValue();
                    if (callback != null) {
                        callback.invoke(Boolean.valueOf(granted));
                    }
                    // Setting the value to null on an existing key is not a structural change, so
                    // the iteration continues. Callbacks fire at most once.
                    linkedHashMap.put(entry.getKey(), null);
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so the callbacks and the pending flag outlive configuration changes during the
        // settings round trip.
        setRetainInstance(true);
    }

    @Override // app.display.OverlayPermissionListener
    public void requestOverlayPermission(String key, Function1<Boolean, Unit> cb) {
        this.callbacks.put(key, cb);
        // A request already in flight will also answer this callback. Reusing a key replaces the
        // earlier callback.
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
            Uri parse = Uri.parse(uriPrefix + packageName);
            startActivityForResult(new Intent(MediaHelper.decodeText("cpftqkf0ugvvkpiu0cevkqp0OCPCIGaQXGTNC[aRGTOKUUKQP"), parse), 5001);
            // Set only after the launch succeeds. If it throws, pending stays false and the next
            // request launches again.
            this.pending = true;
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
        }
    }
}
