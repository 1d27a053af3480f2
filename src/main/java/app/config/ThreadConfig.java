package app.config;

/**
 * The settings a media thread is paired with in app.media3.ThreadBinding. Nothing reads a member
 * of it, so it declares none.
 */
public interface ThreadConfig {
}
