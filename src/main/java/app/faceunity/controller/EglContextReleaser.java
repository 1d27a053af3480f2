/*
 * A stateless task that logs under tag KIT_SDKController, then calls faceunity.fuReleaseEGLContext
 * on whichever thread runs it.
 */
package app.faceunity.controller;

import app.faceunity.log.DebugLog;
import app.faceunity.sdk.SdkConfig;

import com.faceunity.wrapper.faceunity;

public final class EglContextReleaser implements Runnable {
    /**
     * One shared instance serves all callers since the class holds no fields.
     */
    public static final EglContextReleaser INSTANCE = new EglContextReleaser();

    @Override
    public final void run() {
        SdkConfig.SdkConfigKind kind = SdkConfig.kind;
        DebugLog.log("KIT_SDKController", "fuReleaseEGLContext()");
        faceunity.fuReleaseEGLContext();
    }
}
