/*
 * Abstract custom attachment that adds a short text summary for each attachment type.
 */
package app.message2;

public abstract class BaseAttachment extends CustomAttachment {
    public abstract String getSummary();

    public BaseAttachment(int type) {
        super(type);
    }
}
