package config;

/** Marker type shared by the media pipeline's helper classes; it declares no methods. */
public interface ConfigListener {
}
