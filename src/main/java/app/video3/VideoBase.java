/*
 * Empty abstract base type, extended here by VideoSurfaceHolder.
 */
package app.video3;

public abstract class VideoBase {
}
