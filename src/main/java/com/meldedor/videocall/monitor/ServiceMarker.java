/*
 * An empty interface with no methods; StatusMonitorService implements it as a type tag.
 */
package com.meldedor.videocall.monitor;

public interface ServiceMarker {
}
