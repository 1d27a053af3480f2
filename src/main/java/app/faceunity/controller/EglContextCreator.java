/*
 * A stateless task that logs under tag KIT_SDKController, then calls faceunity.fuCreateEGLContext
 * on whichever thread runs it.
 */
package app.faceunity.controller;

import app.faceunity.log.DebugLog;
import app.faceunity.sdk.SdkConfig;

import com.faceunity.wrapper.faceunity;

public final class EglContextCreator implements Runnable {
    /**
     * One shared instance serves all callers since the class holds no fields.
     */
    public static final EglContextCreator INSTANCE = new EglContextCreator();

    @Override
    public final void run() {
        SdkConfig.SdkConfigKind kind = SdkConfig.kind;
        DebugLog.log("KIT_SDKController", "fuCreateEGLContext()");
        faceunity.fuCreateEGLContext();
    }
}
