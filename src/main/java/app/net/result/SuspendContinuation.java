package app.net.result;

import app.util.ImageUtils;

/**
 * Holds the fields a suspended retryWithDelay call keeps between resumptions.
 */
public final class SuspendContinuation<T> extends bgI.K {
  public int count;
  public Object result;
  public int bits;
  public bhC.bf_2 client;
  public long timeMillis;
  public int attempt;

  public SuspendContinuation(bhn.al_2<? super SuspendContinuation> completion) {
    super((bhn.al_2) completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit and keeps all lower bits.
    this.bits |= 0x80000000;
    return ImageUtils.ClearTask.retryWithDelay(0, 0L, null, this);
  }
}
