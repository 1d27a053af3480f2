/*
 * Coroutine body that finishes in a single call without suspending. It logs a start message. If
 * push is enabled, it creates a notification channel and requests a push token; otherwise it logs
 * an error. It then attaches the stored user id to Bugly crash reports. create copies the
 * application into a fresh instance, and invoke starts that instance with Unit.
 */
package app.im.filter;

import android.app.Application;

import app.crypto.MediaHelper;
import app.status2.UserSessionManager;
import app.notification.NotificationChannels;
import app.notification.PushManager;
import app.ui4.AppLog;
import app.util.AppUtils;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import com.tencent.bugly.crashreport.CrashReport;

public final class CrashReportUserInit extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Application application;

   public CrashReportUserInit(Application application, Continuation continuation) {
      super(2, continuation);
      this.application = application;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure passed in at launch is rethrown before any work is done.
      AppUtils.throwOnFailure(result);
      String debugTag = AppLog.debugTag;
      AppLog.logDebug(MediaHelper.decodeText("KpkvRtqz{"), MediaHelper.decodeText("uvctvCu{peVcum"));
      // When push is disabled, no channel is created and no token is requested.
      if (!PushManager.enabled) {
         AppLog.logError(MediaHelper.decodeText("fs/heo/HEOJgnrgt"), MediaHelper.decodeText("heo pqv uwrrqtv"));
      } else {
         NotificationChannels.INSTANCE.createNotificationChannel2();
         PushManager.requestToken();
      }

      String userId = UserSessionManager.INSTANCE.getStoredId();

      // An empty id is skipped, so crash reports get no blank user value. getStoredId must not
      // return null, or length() throws.
      if (userId.length() > 0) {
         String key = MediaHelper.decodeText("wugtKf");
         CrashReport.putUserData(this.application, key, userId);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation) (new CrashReportUserInit(this.application, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CrashReportUserInit) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
