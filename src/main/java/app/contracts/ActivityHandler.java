/*
 * Contract for handling an attached activity, dismissal, refresh and a handled flag.
 */
package app.contracts;

import android.app.Activity;

public interface ActivityHandler {
   void onActivityAttached(Activity activity);

   void onDismiss();

   void onRefresh();

   boolean isHandled();
}
