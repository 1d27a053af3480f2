package app.runtime;

/**
 * Runtime switches of the face-beauty module. FaceBeautyManager reads persistedConfigEnabled once,
 * when it is initialised, to decide whether the saved "FaceBeauty2" settings are restored.
 */
public final class BeautyRuntime {

    /**
     * Whether saved face-beauty settings are restored. Nothing in the tree assigns it: false until
     * set, so the defaults are used.
     */
    public static boolean persistedConfigEnabled;

    private BeautyRuntime() {
    }
}
