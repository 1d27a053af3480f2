/*
 * Immutable triple of longs with value equality, a matching hash and a labelled toString.
 */
package app.video.render;

import app.crypto.MediaHelper;
import activity.DebugLogger;
import unnamed.BuilderUtils;

public final class StatsSnapshot {
    public final long first;
    public final long second;
    public final long third;

    @Override
    public int hashCode() {
        long first = this.first;
        long second = this.second;
        long third = this.third;
        // Each long is folded to an int by xor with its upper 32 bits, then combined as
        // (h1*31+h2)*31+h3; for first 1 and the others 0 this gives 961.
        return ((((int) (first ^ (first >>> 32))) * 31) + ((int) (second ^ (second >>> 32)))) * 31 + ((int) (third ^ (third >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder rv = new StringBuilder();
        rv.append(MediaHelper.decodeText("Dgcwv{Uvcvu*okpEquvOu?"));
        DebugLogger.appendLong(rv, this.first, ". oczEquvOu?");
        DebugLogger.appendLong(rv, this.second, ". cxgtcigEquvOu?");
        // The third value goes last, and the text ends with ')'.
        return BuilderUtils.appendLongAndChar(rv, this.third, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof StatsSnapshot)) {
                StatsSnapshot snapshot = (StatsSnapshot) other;
                // All three fields must match exactly.
                return (!(this.first != snapshot.first)
 && !(this.second != snapshot.second)
 && !(this.third != snapshot.third));
            }
            return false;
        }
        return true;
    }

    public StatsSnapshot(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
