/*
 * Holds state for a suspending retry. Each resumption stores the incoming result, sets the top bit
 * of bits, and re-enters ClearTask.retry with this object as the continuation.
 */
package app.net.result;

import app.util.ClearTask;

/**
 * Holds the fields a suspended retry call keeps between resumptions.
 */
public final class SuspendContinuation<T> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int count;
  public Object result;
  public int bits;
  public kotlin.jvm.functions.Function1 client;
  public long timeMillis;
  public int attempt;

  public SuspendContinuation(kotlin.coroutines.Continuation<? super SuspendContinuation> completion) {
    super((kotlin.coroutines.Continuation) completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the top bit is set; the other bits are left as they were.
    this.bits |= 0x80000000;
    // Zero and null are passed for the leading arguments, while this object is passed last.
    return ClearTask.retry(0, 0L, null, this);
  }
}
