package com.meldedor.videocall.signaling2;

/**
 * Marker interface implemented by {@link CallSignalingService}.
 */
public interface SignalingMarker {

}
