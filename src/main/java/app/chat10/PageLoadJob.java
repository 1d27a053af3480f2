/*
 * Coroutine body that runs UserListViewModel.loadUsers for one page, using the page, limit,
 * keyword and refresh flag captured at construction. create copies those captured values into a
 * new job, and invoke runs that copy with Unit. invokeSuspend is a two-state machine: label 0
 * makes the call and label 1 resumes after it. The loaded data is not used here; the job only
 * waits for loadUsers to finish and then returns Unit.
 */
package app.chat10;

import app.util.AppUtils;
import unnamed.CharShift;

public final class PageLoadJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   
   public int label;
   public final UserListViewModel repo;
   public final int page;
   public final int limit;
   public final String keyword;
   /**
    * The captured arguments are final, so every copy made by create repeats the same request.
    */
   public final boolean refresh;
   
   public PageLoadJob(UserListViewModel repo, int page, int limit, String keyword, boolean refresh, kotlin.coroutines.Continuation<? super PageLoadJob> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.repo = repo;
      this.page = page;
      this.limit = limit;
      this.keyword = keyword;
      this.refresh = refresh;
   }
   
   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PageLoadJob(this.repo, this.page, this.limit, this.keyword, this.refresh, (kotlin.coroutines.Continuation) continuation);
   }
   
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PageLoadJob) (Object) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         AppUtils.throwOnFailure(result);
         UserListViewModel repo = this.repo;
         int page = this.page;
         int limit = this.limit;
         String keyword = this.keyword;
         boolean refresh = this.refresh;
         // label moves to 1 before loadUsers runs, so a suspended call resumes in case 1 and does
         // not load the page twice.
         this.label = 1;
         // Only the suspension sentinel is checked; any other return value is dropped.
         if (repo.loadUsers(page, limit, keyword, refresh, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         AppUtils.throwOnFailure(result);
         break;
      // Labels other than 0 and 1 are states the job never sets, and they end in
      // IllegalStateException.
      default:
         // unscramble the message text
         char[] chars = new char[47];
         for (int index = 0; index < 47; index++) {
            int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
            if (ch <= 127 && ch >= 33) {
               int shifted = CharShift.shift(ch, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               ch = shifted + 33;
            }
            chars[index] = (char) ch;
         }
         throw new IllegalStateException(new String(chars));
      }
      return kotlin.Unit.INSTANCE;
   }
}
