/*
 * A resource freed by release(); CameraState ignores the returned int.
 */
package app.video.render;

public interface Releasable {
    int release();
}
