/*
 * Coroutine body that sends one image file as a chat message in the session held by MediaPicker's
 * container, or shows an error toast when no file is given. It runs straight through without
 * suspending, so the message goes out in the same step in which the job starts.
 */
package app.chat4;

import app.ui4.ToastUtil;

import kotlinx.coroutines.CoroutineScope;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** @noinspection unused*/
public final class SendImageJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final File file;
   public final MediaPicker owner;

   public SendImageJob(File file, MediaPicker owner, kotlin.coroutines.Continuation<? super SendImageJob> completion) {
      super(2, (kotlin.coroutines.Continuation)completion);
      this.file = file;
      this.owner = owner;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)(new SendImageJob(file, owner, (kotlin.coroutines.Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SendImageJob)(Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      if (file != null) {
         Container container = owner.container;
         // The file's own name is passed as the image's display name.
         IMMessage message = MessageBuilder.createImageMessage(container.account, container.sessionType, file, file.getName());
         Map<String, Object> remoteExtension = message.getRemoteExtension();
         // A message without a remote extension gets a new empty map, so onResult always has a map
         // to fill.
         if (remoteExtension == null) {
            remoteExtension = new HashMap<>();
         }

         // onResult runs before setRemoteExtension so whatever it puts in the map goes out with
         // the message; sending comes last so the message carries that extension.
         owner.onResult.invoke(remoteExtension);
         message.setRemoteExtension(remoteExtension);
         container.proxy.sendMessage(message);
      } else {
         kotlin.Lazy mainLooper = ToastUtil.mainLooper;
         // With a null file nothing is sent; only the long toast is shown.
         ToastUtil.showLongToastResource(com.meldedor.videocall.R.string.hia);
      }

      return kotlin.Unit.INSTANCE;
   }
}
