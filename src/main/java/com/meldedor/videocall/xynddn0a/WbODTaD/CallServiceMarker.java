/*
 * An empty marker interface that adds a type but no methods.
 */
package com.meldedor.videocall.xynddn0a.WbODTaD;

public interface CallServiceMarker {
}
