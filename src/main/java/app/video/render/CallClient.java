package app.video.render;

import app.faceunity.controller.SdkHandle;

/** The face SDK session of a VideoRenderer: the handle its frame tasks render through. */
public class CallClient {
    public SdkHandle sdkHandle;

    public CallClient(SdkHandle sdkHandle) {
        this.sdkHandle = sdkHandle;
    }
}
