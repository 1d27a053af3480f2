/*
 * Client side of a Binder interface for a custom tabs service: each Proxy call packs its arguments
 * into a Parcel headed by the interface descriptor, sends it synchronously to the remote binder
 * under a fixed transaction code (3 for newSession, 2 for warmup, 4 for mayLaunchUrl), then reads
 * a possible remote exception and an int that becomes the boolean result. Stub holds the
 * descriptor and nests Proxy, and Proxy keeps no state besides the wrapped binder. Both parcels
 * are recycled after every call, whether it succeeds or throws.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
   boolean newSession(CustomTabsSession.Stub cb) throws RemoteException;

   boolean warmup() throws RemoteException;

   boolean mayLaunchUrl(CustomTabsSession session, Uri url, Bundle extras) throws RemoteException;

   abstract class Stub extends Binder implements CustomTabsService {
      public static final int UNHANDLED_CODE = 0;
      /**
       * Written as the interface token at the start of every request, so the receiving side can
       * check it with enforceInterface before it reads any argument.
       */
      private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

      public static final class Proxy implements CustomTabsService {
         /**
          * Every transaction goes through this binder, and asBinder hands it back unchanged.
          */
         public final IBinder remote;

         public Proxy(IBinder binder) {
            remote = binder;
         }

         @Override
         public final boolean newSession(CustomTabsSession.Stub callback) throws RemoteException {
            boolean mResult;
            Parcel _data = Parcel.obtain();
            Parcel mReply = Parcel.obtain();
            try {
               _data.writeInterfaceToken(Stub.DESCRIPTOR);
               _data.writeStrongBinder(callback);
               // Flags 0 make this a two-way call that blocks until the reply parcel is filled.
               remote.transact(3, _data, mReply, 0);
               // The reply begins with an exception header, so it must be read first: a remote
               // failure is rethrown here, and the result int is read only after a clean reply.
               mReply.readException();
               // Any nonzero reply counts as success, so 1 gives true and 0 gives false.
               mResult = (0 != mReply.readInt());
            } finally {
               // Runs even when transact or readException throws, so the pooled parcels are always
               // returned.
               mReply.recycle();
               _data.recycle();
            }
            return mResult;
         }

         @Override
         public final boolean warmup() throws RemoteException {
            boolean mResult;
            Parcel _data = Parcel.obtain();
            Parcel mReply = Parcel.obtain();
            try {
               _data.writeInterfaceToken(Stub.DESCRIPTOR);
               // A fixed long argument of 0 follows the token in the request layout.
               _data.writeLong(0L);
               remote.transact(2, _data, mReply, 0);
               mReply.readException();
               mResult = (0 != mReply.readInt());
            } finally {
               mReply.recycle();
               _data.recycle();
            }
            return mResult;
         }

         @Override
         public final boolean mayLaunchUrl(CustomTabsSession cb, Uri url, Bundle extras) throws RemoteException {
            boolean mResult;
            Parcel _data = Parcel.obtain();
            Parcel mReply = Parcel.obtain();
            try {
               _data.writeInterfaceToken(Stub.DESCRIPTOR);
               // A null session is sent as a null binder, while a session that is not a Stub fails
               // the cast with ClassCastException before anything is sent.
               _data.writeStrongBinder(cb != null ? (CustomTabsSession.Stub) cb : null);
               // The presence marker 1 is written without a check, so a null url throws
               // NullPointerException on the next line.
               _data.writeInt(1);
               url.writeToParcel(_data, 0);
               // Extras use a 1/0 presence flag, and the bundle content follows only when the flag
               // is 1.
               if (extras != null) {
                  _data.writeInt(1);
                  extras.writeToParcel(_data, 0);
               } else {
                  _data.writeInt(0);
               }
               // A null list is written as its length marker alone, so the service reads an empty
               // optional list.
               _data.writeTypedList(null);
               remote.transact(4, _data, mReply, 0);
               mReply.readException();
               mResult = (0 != mReply.readInt());
            } finally {
               mReply.recycle();
               _data.recycle();
            }
            return mResult;
         }

         @Override
         public final IBinder asBinder() {
            return remote;
         }
      }
   }
}
