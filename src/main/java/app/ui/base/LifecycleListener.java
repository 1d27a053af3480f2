/*
 * Declares lifecycle callbacks, of which only onDestroy receives the lifecycle owner.
 */
package app.ui.base;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleListener {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy(LifecycleOwner owner);
}
