package service;

/**
 * The log sink registered with AppJoint (BuglyLogger): one call per level, by tag.
 */
public interface JointService {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);
}
