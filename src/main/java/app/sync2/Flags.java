/*
 * Two final flags, which the only constructor sets to false.
 */
package app.sync2;

public final class Flags {
    public final boolean audioEnabled;
    public final boolean videoEnabled;

    public Flags() {
        this.audioEnabled = false;
        this.videoEnabled = false;
    }
}
