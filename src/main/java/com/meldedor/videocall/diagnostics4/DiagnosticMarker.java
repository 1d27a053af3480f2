/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.meldedor.videocall.diagnostics4;

public interface DiagnosticMarker {}
