/*
 * Marker interface with no members; PackageNameProvider implements it, and getInstance returns
 * this type.
 */
package app.identity;

public interface PackageNameSource {

}
