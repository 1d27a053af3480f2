/*
 * Public interface that adds nothing to SceneProvider's repository getter.
 */
package app.intimacy2;

public interface SceneSource extends SceneProvider {}
