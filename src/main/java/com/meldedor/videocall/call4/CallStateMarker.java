package com.meldedor.videocall.call4;

/**
 * Marker interface.
 */
public interface CallStateMarker {
}
