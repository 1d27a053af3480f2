// Stand-in for an internal class of the Kochava tracker SDK (not served): builds the body of a tracker payload.
package payload;

public interface PayloadBuilder {
}
