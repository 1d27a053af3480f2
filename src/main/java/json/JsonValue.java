/*
 * View of one JSON value: its raw object, type, validity, and conversions to map, list or string.
 */
package json;

@SuppressWarnings("unused")
public interface JsonValue
{
    Object getRaw();

    boolean isNull();

    boolean isValid();

    JsonType getType();

    JsonMap asMap();

    JsonList asList();

    String asString();

    String toString();
}
