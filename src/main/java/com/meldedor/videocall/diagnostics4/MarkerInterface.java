package com.meldedor.videocall.diagnostics4;

/**
 * Marker interface.
 */
public interface MarkerInterface {}
