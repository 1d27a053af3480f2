package app.video.render;

/**
 * Mirroring of one side of the call's video (MirrorConfig holds one for the local and one for the
 * remote side). Only the modes the callers name are here.
 */
public enum MirrorMode {
    MIRROR_NONE,
    MIRROR_LOCAL_ONLY
}
