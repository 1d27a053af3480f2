package com.meldedor.videocall.diagnostics3;

/**
 * Carries no members, so a class that implements it has no methods to supply and gains no
 * behaviour from it.
 */
public interface CallMarker {
    // Marker interface with no members
}
