package core.marker;

/**
 * Marker interface.
 */
@SuppressWarnings("unused")
public interface Marker
{
}
