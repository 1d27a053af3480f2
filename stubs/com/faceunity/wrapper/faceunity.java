// Stand-in for FaceUnity's native face-effects API: the licence check refuses every auth pack, so the library never initialises and nothing is tracked or rendered.
package com.faceunity.wrapper;

public final class faceunity {
    private static final Object LOCK = new Object();
    private static boolean libraryInit;
    private static int eglContexts;
    private static int maxFaces = 1;
    private static int maxHumans = 1;
    private static boolean faceDelayLeave = true;
    private static int landmarkQuality;
    private static int detectSmallFace;

    private faceunity() {
    }

    /** Checks the licence in {@code authPack}; returns 0 when refused, which is always here. */
    public static int fuSetup(byte[] v3data, byte[] authPack) {
        synchronized (LOCK) {
            libraryInit = false;
            return 0;
        }
    }

    /** 1 once fuSetup has accepted a licence, else 0. */
    public static int fuIsLibraryInit() {
        synchronized (LOCK) {
            return libraryInit ? 1 : 0;
        }
    }

    public static int fuCreateEGLContext() {
        synchronized (LOCK) {
            eglContexts++;
            return 1;
        }
    }

    public static int fuReleaseEGLContext() {
        synchronized (LOCK) {
            if (eglContexts > 0) {
                eglContexts--;
            }
            return 1;
        }
    }

    /** Number of faces being tracked. */
    public static int fuIsTracking() {
        return 0;
    }

    /** Sets how many faces to track; returns the previous value. */
    public static int fuSetMaxFaces(int faces) {
        synchronized (LOCK) {
            int previous = maxFaces;
            maxFaces = Math.max(1, faces);
            return previous;
        }
    }

    /** Loads an AI model; 0 (failure) unless the library was initialised. */
    public static int fuLoadAIModelFromPackage(byte[] data, int type) {
        synchronized (LOCK) {
            return libraryInit && data != null && data.length > 0 ? 1 : 0;
        }
    }

    public static int fuLoadTongueModel(byte[] data) {
        synchronized (LOCK) {
            return libraryInit && data != null && data.length > 0 ? 1 : 0;
        }
    }

    /** 1 when the model of {@code type} is loaded, else 0. */
    public static int fuIsAIModelLoaded(int type) {
        return 0;
    }

    /** Confidence that face {@code index} is a face; 0 with nothing tracked. */
    public static float fuFaceProcessorGetConfidenceScore(int index) {
        return 0f;
    }

    public static void fuSetFaceDelayLeaveEnable(boolean enable) {
        synchronized (LOCK) {
            faceDelayLeave = enable;
        }
    }

    public static void fuHumanProcessorSetMaxHumans(int humans) {
        synchronized (LOCK) {
            maxHumans = Math.max(1, humans);
        }
    }

    public static void fuFaceProcessorSetFaceLandmarkQuality(int quality) {
        synchronized (LOCK) {
            landmarkQuality = quality;
        }
    }

    public static void fuFaceProcessorSetDetectSmallFace(int enable) {
        synchronized (LOCK) {
            detectSmallFace = enable;
        }
    }
}
