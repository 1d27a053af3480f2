/*
 * Decides which chat messages stay in a filtered list, judging each one by the type of its
 * attachment.
 */
package app.filter;

import app.message2.CallAttachment;
import app.message2.CallInviteMessage;
import app.message2.CallMessage;

import com.netease.nim.uikit.business.session.module.list.FilterList;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

/** @noinspection unused*/
public final class MessageFilter implements FilterList.IFilter {
   public static final MessageFilter instance = new MessageFilter();

   @Override
   public final boolean isValid(Object item) {
      // A non-null item that is not an IMMessage throws ClassCastException here.
      NIMMessage message = (IMMessage) item;
      boolean valid = true;
      if (message == null) {
         // A null message is kept.
         return true;
      } else {
         boolean result;
         if (message.getAttachment() instanceof CallAttachment) {
            // A CallAttachment is kept only when its action is 3 or it comes from the service; for
            // example, action 1 not from the service is dropped.
            if (((CallAttachment)message.getAttachment()).getAction() == 3 || ((CallAttachment)message.getAttachment()).isFromService()) {
               valid = true;
            } else {
               valid = false;
            }
         } else if (!(message.getAttachment() instanceof CallMessage) && !(message.getAttachment() instanceof CallInviteMessage)) {
            valid = true;
         } else {
            valid = false;
         }

         result = valid;
         return result;
      }
   }
}
