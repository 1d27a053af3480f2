/*
 * Declares no methods, so implementing it adds no behavior.
 */
package com.meldedor.videocall.diagnostics2.ui.call.stream.session;

public interface Marker {
}
