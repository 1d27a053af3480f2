// Stand-in for an internal class of the Kochava tracker SDK (not served): the attribution answer of the install; none here.
package attribution;

public final class AttributionResult {
}
