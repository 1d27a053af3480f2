/*
 * Four cache modes; no behaviour is attached to them here.
 */
package app.net2;

public enum CacheMode {
    PERSISTENT,
    INCONSTANT,
    PERSISTENT_PRECEDE,
    INCONSTANT_PRECEDE,
    ;

    private CacheMode() {
    }
}
