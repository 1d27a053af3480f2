package app.contracts;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The lifecycle steps a fragment passes on to its delegate (BaseFragment2); createView returns the
 * delegate's root view.
 */
public interface LifecycleContract {
   void attach(Context context, Fragment fragment);

   void detach();

   void onCreate();

   View createView();

   void onViewReady();

   void onStart();

   void onResume();

   void onPause();

   void onStop();

   void onDestroyView();

   void onDestroy();

   /** The fragment was hidden (AbstractAppFragment.onBecomeHidden); nothing to do by default. */
   default void onInvisible() {
   }
}
