/*
 * Plain holder for frame and video sizes, kept in four mutable int fields.
 */
package app.video3;

public final class VideoRect {
    public int frameHeight;
    public int frameWidth;
    public int videoHeight;
    public int videoWidth;
}
