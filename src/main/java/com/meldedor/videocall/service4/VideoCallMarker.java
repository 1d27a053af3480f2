/*
 * Marker interface that declares no methods, so implementing it adds no obligations.
 */
package com.meldedor.videocall.service4;

public interface VideoCallMarker {
}
