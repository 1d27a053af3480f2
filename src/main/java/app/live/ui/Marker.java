package app.live.ui;

/**
 * Has no methods; implementing it only tags a type.
 */
public interface Marker {
    // does not define any methods
}
