/*
 * Empty abstract class that declares no fields or methods.
 */
package app.player5;

public abstract class PlayerSupport {
}
