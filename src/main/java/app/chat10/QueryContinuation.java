/*
 * Holds the suspended state of a loadUsers call on a UserListViewModel, including its flag,
 * payload, keyword and resume result. When resumed, it records the result and calls loadUsers
 * again with itself as the continuation.
 */
package app.chat10;

public final class QueryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   
   public boolean flag;
   public int label;
   public Object payload;
   public String keyword;
   public Object result;
   public final UserListViewModel owner;
   
   public QueryContinuation(UserListViewModel owner, kotlin.coroutines.Continuation<? super QueryContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.owner = owner;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label and keeps the lower bits, then calls owner.loadUsers with zero,
      // null and false arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadUsers(0, 0, null, false, this);
   }
}
