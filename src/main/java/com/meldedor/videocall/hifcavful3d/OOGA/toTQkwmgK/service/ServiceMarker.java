/*
 * Declares a marker interface with no methods; CallbackService implements it.
 */
package com.meldedor.videocall.hifcavful3d.OOGA.toTQkwmgK.service;

public interface ServiceMarker {

}
