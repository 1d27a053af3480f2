package app.bag2;

public final class Countdown extends bgI.K
{
    public int label;
    public Object result;
    public ReportCollector source;
    public final ReportCollector body;

    public Countdown (ReportCollector _body,
                      bhn.al_2<? super Countdown> continuation)
    {
        super((bhn.al_2) continuation);
        this.body = _body;
    }

    @Override
    public final Object invokeSuspend (Object result)
    {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits. emitLevel then receives this object
        // to continue.
        this.label |= Integer.MIN_VALUE;

        return body.emitLevel(this);
    }
}
