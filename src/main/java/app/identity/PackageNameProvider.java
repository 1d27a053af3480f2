/*
 * Lazily created, process-wide provider that reads the app's package name from a Context.
 * getInstance checks the static field once without locking and again inside the lock, so only the
 * first callers contend and every later call returns the stored instance.
 */
package app.identity;

import android.content.Context;

import androidx.annotation.NonNull;

public final class PackageNameProvider implements PackageNameSource {
    public static PackageNameProvider instance;
    public static final Object lock = new Object();

    public static PackageNameSource getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PackageNameProvider();
                }
            }
        }
        return instance;
    }

    public final synchronized String readPackageName(final @NonNull Context activity) {
        return activity.getPackageName();
    }
}
