package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of a custom tabs session callback: CustomTabsService.newSession registers one
 * and mayLaunchUrl names the session it belongs to. Only the binder side is used here.
 */
public interface CustomTabsSession extends IInterface {

   abstract class Stub extends Binder implements CustomTabsSession {
      @Override
      public IBinder asBinder() {
         return this;
      }
   }
}
