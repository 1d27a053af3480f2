package calltype;

/** The kind of call a user card starts. */
public enum CallMode {
    Video
}
