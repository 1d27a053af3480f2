package com.meldedor.videocall.call4;

/**
 * Marker interface.
 */
public interface ServiceMarker {
    // Marker interface - no methods required
}
