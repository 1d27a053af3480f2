/*
 * Holds an immutable pair of an int result code and a non-null Surface, with value equality
 * against any Result implementation.
 */
package app.callback7;

import android.view.Surface;

import surfacerequest.Result;

public final class SurfaceResult extends Result {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // A null surface is rejected here, so equals, hashCode and toString can dereference it
        // without further checks.
        if (surface != null) {
            this.surface = surface;
            return;
        }
        throw new NullPointerException("Null surface");
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any Result implementation and compares its code and surface through the getters,
        // so this can equal another subclass that holds the same values.
        if (!(obj instanceof Result)) {
            return false;
        }
        Result other = (Result) obj;
        return this.resultCode == other.getResultCode() && this.surface.equals(other.getSurface());
    }

    public int hashCode() {
        // Folds both fields together with the odd multiplier 1000003, so results with the same
        // code and an equal surface hash alike.
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }

    @Override // surfacerequest.Result
    public int getResultCode() {
        return this.resultCode;
    }

    @Override // surfacerequest.Result
    public Surface getSurface() {
        return this.surface;
    }

    public String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
