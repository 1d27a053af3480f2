package app.live.model;

import app.ui.base.ArrayWriter;

/**
 * Bus event of the live room's tool buttons: a code (81926 beauty, 81927 camera, 81928
 * microphone, 81934 mic state ...) and an optional value, usually the new on/off state. Listeners
 * read the code and the value under several names.
 */
public final class WrappedResult extends ArrayWriter {
    public final int code;
    public final int type;
    public final Object value;
    public final Object data;
    public final Object payload;

    public WrappedResult(int code) {
        this(code, null);
    }

    public WrappedResult(int code, Object value) {
        super(code, value);
        this.code = code;
        this.type = code;
        this.value = value;
        this.data = value;
        this.payload = value;
    }
}
