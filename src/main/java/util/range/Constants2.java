/*
 * An empty final class with no members.
 */
package util.range;

public final class Constants2 {

}
