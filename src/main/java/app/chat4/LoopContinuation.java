/*
 * Continuation frame for MediaPicker.compressMedia: on resumption it stores the result, sets the
 * top bit of state and calls compressMedia again with this frame and a null list.
 */
package app.chat4;

import java.util.Iterator;

/** @noinspection unused*/
public final class LoopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object                     value;
   public int                        state;
   /**
    * co and item are never written in this class.
    */
   public MediaPicker           co;
   public Iterator               item;
   public final MediaPicker owner;

   public LoopContinuation(MediaPicker owner, kotlin.coroutines.Continuation<? super LoopContinuation> completion) {
      super((kotlin.coroutines.Continuation)completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      return MediaPicker.compressMedia(owner, null, this);
   }
}
