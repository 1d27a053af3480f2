package app.bag2;

public final class Countdown extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public int label;
    public Object result;
    public BagLevelReporter source;
    public final BagLevelReporter body;

    public Countdown (BagLevelReporter _body,
                      kotlin.coroutines.Continuation<? super Countdown> continuation)
    {
        super((kotlin.coroutines.Continuation) continuation);
        this.body = _body;
    }

    @Override
    public final Object invokeSuspend (Object result)
    {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits. report then receives this object
        // to continue.
        this.label |= Integer.MIN_VALUE;

        return body.report(this);
    }
}
