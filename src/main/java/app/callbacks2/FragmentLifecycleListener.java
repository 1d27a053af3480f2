/*
 * Contract for an object that follows a screen's lifecycle. It receives fragment and view
 * attachment, intents, activity results, back and close actions, and call-state requests and
 * results, and it can be shown inside a FragmentActivity. No method uses the type parameter T.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.call.state.CallState;

public interface FragmentLifecycleListener<T> {
   void addFragment(Fragment fragment);

   void attachView(View view);

   void handleIntent(Intent intent);

   void onActivityResult(int requestCode, int resultCode, Intent data);

   void onBack();

   void onClose();

   void onDestroy();

   void onFinish();

   void onInit();

   void onPause();

   void onRefresh();

   void onRequest(CallState state);

   void onResult(CallState state);

   void onResume();

   void onStart();

   void onStop();

   void showIn(FragmentActivity activity);
}
