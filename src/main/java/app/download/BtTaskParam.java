/*
 * TaskParam with no URL, directory or filename, whose toString prints fixed null values before the
 * base fields.
 */
package app.download;

public final class BtTaskParam extends TaskParam {
    @Override
    public final String toString() {
        return "BtTaskParam(taskKey='null', checkBtFiles=null, baseTaskParam=" + super.toString() + ')';
    }

    protected BtTaskParam() {
        super(null, null, null);
    }
}
