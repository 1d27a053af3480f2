package app.chat4;

import java.util.Iterator;

/** @noinspection unused*/
public final class LoopContinuation extends bgI.K {
   public Object                     value;
   public int                        state;
   public MediaPicker           co;
   public Iterator               item;
   public final MediaPicker owner;

   public LoopContinuation(MediaPicker owner, bhn.al_2<? super LoopContinuation> completion) {
      super((bhn.al_2)completion);
      this.owner = owner;
   }

   /**
    * Re-enters compressMedia with a null list and this object. value and the sign bit set in state
    * carry the resume.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      return MediaPicker.compressMedia(owner, null, this);
   }
}
