/*
 * Animation Property that routes boxed values to a typed setter chosen by a fixed type code. Type
 * 1 declares Integer as the value class and any other code declares Float. set unboxes a Float for
 * code 0 and an Integer for every other code, and subclasses apply the primitive to the target.
 */
package app.animation;

import android.util.Property;

public abstract class FloatIntProperty extends Property {
    public final int type;

    public FloatIntProperty(String name, int type) {
        super(type != 1 ? Float.class : Integer.class, name);
        this.type = type;
    }

    @Override
    public final void set(Object target, Object value) {
        switch (this.type) {
            case 0:
                this.setFloatValue(target, ((Float) value).floatValue());
                break;
            default:
                this.setIntValue(((Integer) value).intValue(), target);
                break;
        }
    }

    public abstract void setFloatValue(Object target, float value);

    public abstract void setIntValue(int value, Object target);
}
