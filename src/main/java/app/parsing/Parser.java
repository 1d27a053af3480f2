// Stand-in for an internal class of the Kochava tracker SDK (not served): parses the answers of the tracker's requests.
package app.parsing;

public interface Parser {
}
