/*
 * Continuation that keeps the suspended state of UserListViewModel.loadNextUsers between
 * suspension and resume.
 */
package app.chat10;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   
   public boolean flag;
   public int label;
   public UserListViewModel repo;
   public Object keyword;
   public Object result;
   public final UserListViewModel owner;
   
   public LoadContinuation(UserListViewModel desc, kotlin.coroutines.Continuation<? super LoadContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.owner = desc;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the resumed value and sets the top bit of label. It then calls loadNextUsers again
      // with zero, null and false arguments plus this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadNextUsers(0, 0, null, false, 0, null, null, 0, this);
   }
}
