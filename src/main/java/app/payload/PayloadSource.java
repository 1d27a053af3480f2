// Stand-in for an internal class of the Kochava tracker SDK (not served): the payload a job works on; value is its time.
package app.payload;

public final class PayloadSource {
    public long value;
}
