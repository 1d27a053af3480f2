/*
 * Ordered SSR processing stages, from start through download and parse to the end.
 */
package ssr.listener;

public enum SsrStage {
    START,
    DOWNLOADING,
    PARSING,
    END
}
