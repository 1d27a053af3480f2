/*
 * Empty interface with no methods; implementing it adds a type only.
 */
package com.meldedor.videocall.diagnostics5;

public interface Marker {
}
