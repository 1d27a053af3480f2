// Stand-in for the in-house media SDK's muxer base (com.sns.Infrastructure.media): the muxer's state.
package com.sns.Infrastructure.media.core.engine.media.muxer;

public abstract class BaseMuxer implements Muxer {
    public enum MuxerState {
        IDLE,
        PREPARED,
        STARTED,
        STOPPED
    }

    protected volatile MuxerState state = MuxerState.IDLE;

    @Override
    public MuxerState getState() {
        return state;
    }
}
