/*
 * Holds the shared default preview size of 1920x1080.
 */
package app.camera;

public final class RecordingDefaults {

    public static final PreviewSize defaultSize = new PreviewSize(1920,1080);

}
