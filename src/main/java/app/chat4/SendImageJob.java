package app.chat4;

import app.ui4.ToastUtil;

import app.helpers.dv_2;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** @noinspection unused*/
public final class SendImageJob extends bgI.X implements bhC.bH_2 {
   public final File file;
   public final MediaPicker owner;

   public SendImageJob(File file, MediaPicker owner, bhn.al_2<? super SendImageJob> completion) {
      super(2, (bhn.al_2)completion);
      this.file = file;
      this.owner = owner;
   }

   @Override
   public final bhn.al_2<bgm.bH_2> create(Object value, bhn.al_2<?> completion) {
      return (bhn.al_2<bgm.bH_2>)(bhn.al_2)(new SendImageJob(file, owner, (bhn.al_2)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SendImageJob)(Object) create((dv_2) scope, (bhn.al_2) completion)).invokeSuspend(bgm.bH_2.i);
   }

   /**
    * Runs without suspending. A null file shows a long error toast, and nothing is sent.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      bgz.i suspended = bgz.i.COROUTINE_SUSPENDED;
      BG.K.pf(result);
      if (file != null) {
         Container container = owner.container;
         IMMessage message = MessageBuilder.createImageMessage(container.account, container.sessionType, file, file.getName());
         // The message may carry no extension map, so an empty one is made. onResult gets it
         // before it is attached, so anything added there is sent with the message.
         Map<String, Object> remoteExtension = message.getRemoteExtension();
         if (remoteExtension == null) {
            remoteExtension = new HashMap<>();
         }

         owner.onResult.invoke(remoteExtension);
         message.setRemoteExtension(remoteExtension);
         container.proxy.sendMessage(message);
      } else {
         bgm.bf_2 mainLooper = ToastUtil.mainLooper;
         ToastUtil.showLongToastResource(com.meldedor.videocall.R.string.hia);
      }

      return bgm.bH_2.i;
   }
}
