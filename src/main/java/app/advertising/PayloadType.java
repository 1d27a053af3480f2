/*
 * Lists the two payload kinds a Message2 can take.
 */
package app.advertising;

public enum PayloadType {
    Envelope,
    Data
}
