// Stand-in for an internal class of the Kochava tracker SDK (not served): the tracker's response parser.
package app.parsing;

public final class ParserImpl implements Parser {
}
