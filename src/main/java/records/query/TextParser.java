package records.query;

/** Turns text into a value; ImageCaptureHelper.appendAndPut parses the text it built. */
public interface TextParser {
    Object parse(String text);
}
