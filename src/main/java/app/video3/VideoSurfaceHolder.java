/*
 * Final, empty subclass of VideoBase with no members of its own.
 */
package app.video3;

public final class VideoSurfaceHolder extends VideoBase {
}
