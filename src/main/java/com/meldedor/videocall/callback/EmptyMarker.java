/*
 * Declares a marker interface with no methods, so implementing it adds no behavior.
 */
package com.meldedor.videocall.callback;

public interface EmptyMarker {
}
