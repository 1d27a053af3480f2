/*
 * Declares volume and host-delay setters implemented by the call service.
 */
package com.meldedor.videocall.call2;

public interface CallController {
    void setVolume(float newVol);

    void setDelay(long hostNetworkDelay);
}
