/*
 * Value type for four float edges with field-by-field equality and a matching hash; both
 * constructors set every edge to 0, and only right can change afterwards.
 */
package app.geometry;

import app.crypto.MediaHelper;

public final class Box {
    public final float left;
    public final float top;
    public float right;
    public final float bottom;

    public Box(int ignored) {
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }

    public Box() {
        this(0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Box)) {
            return false;
        }
        Box box = (Box) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with the floatToIntBits hash.
        if (Float.compare(this.left, box.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, box.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, box.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, box.bottom) == 0;
    }

    public final int hashCode() {
        // Combines the bit patterns of left, top, right and bottom in that order with the usual
        // multiplier 31, so equal boxes hash equally.
        return Float.floatToIntBits(this.bottom) + ((Float.floatToIntBits(this.right) + ((Float.floatToIntBits(this.top) + (Float.floatToIntBits(this.left) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The label texts come from MediaHelper.decodeText, and the four edges follow in field
        // order.
        StringBuilder sb = new StringBuilder(MediaHelper.decodeText("HzDqtfgtOctikp*v?"));
        sb.append(this.left);
        sb.append(MediaHelper.decodeText(". n?"));
        sb.append(this.top);
        sb.append(MediaHelper.decodeText(". d?"));
        sb.append(this.right);
        sb.append(MediaHelper.decodeText(". t?"));
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }
}
