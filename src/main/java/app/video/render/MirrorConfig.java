/*
 * Pairs a local and a remote MirrorMode as a value, with equality and hash over both and a
 * labelled toString.
 */
package app.video.render;

import app.crypto.MediaHelper;

public final class MirrorConfig {
    public final MirrorMode localMirror;
    public final MirrorMode remoteMirror;

    public MirrorConfig(MirrorMode local, MirrorMode remote) {
        this.localMirror = local;
        this.remoteMirror = remote;
    }

    /**
     * The int is not read: this constructor and the no-argument one both yield MIRROR_LOCAL_ONLY
     * locally and MIRROR_NONE remotely.
     */
    public MirrorConfig(int type) {
        this(MirrorMode.MIRROR_LOCAL_ONLY, MirrorMode.MIRROR_NONE);
    }

    public MirrorConfig() {
        this(0);
    }

    @Override
    public int hashCode() {
        // Both modes must be non-null here; equals compares them by reference, so equal configs
        // always hash alike.
        return (localMirror.hashCode() * 31) + remoteMirror.hashCode();
    }

    @Override
    public String toString() {
        return MediaHelper.decodeText("EcogtcEqphki*htqpvOkttqt?")
               + localMirror
               + MediaHelper.decodeText(". dcemOkttqt?")
               + remoteMirror + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MirrorConfig) {
                return (!(this.localMirror != ((MirrorConfig) other).localMirror))
 && (!(this.remoteMirror != ((MirrorConfig) other).remoteMirror));
            }
            return false;
        }
        return true;
    }
}
