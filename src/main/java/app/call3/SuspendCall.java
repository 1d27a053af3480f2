package app.call3;

import bgI.K;

import bhn.al_2;

public final class SuspendCall extends K {

    public String text;
    public Object result;
    public int state;
    public final CallController owner;

    public SuspendCall(CallController callController, al_2<? super SuspendCall> continuation) {
        super((al_2) continuation);
        this.owner = callController;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of state and keeps the lower bits as they are.
        this.state |= Integer.MIN_VALUE;
        // Resumes by re-entering owner.process with this frame as its continuation.
        return this.owner.process(null, this);
    }
}
