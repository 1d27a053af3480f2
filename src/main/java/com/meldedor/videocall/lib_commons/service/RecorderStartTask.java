package com.meldedor.videocall.lib_commons.service;

/**
 * The start of a screen recording that MediaProjectionService.startProjection posts 400 ms after
 * the projection is granted: kind 1 starts the service's recorder into the given file. The code
 * startProjection logs with it is kept as given; no step reads it.
 */
public final class RecorderStartTask implements Runnable {
    public final MediaProjectionService service;
    public final int code;
    public final int kind;
    public final String fileName;

    public RecorderStartTask(MediaProjectionService service, int code, int kind, String fileName) {
        this.service = service;
        this.code = code;
        this.kind = kind;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        if (kind == 1) {
            service.startRecorder(fileName);
        }
    }
}
