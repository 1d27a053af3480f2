/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package app.contracts;

public interface ConfigMarker {
}
