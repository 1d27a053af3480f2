package app.http;

import app.crypto.MediaHelper;
import app.strings.StringBuilderHelper;

/**
 * Generic response envelope. The payload is data, typed by T.
 */
public class ApiResponse<T> {
    private String abtag;
    private T data;
    private String msg;
    private int next;
    private int status;

    public String getAbtag() {
        return this.abtag;
    }

    public T getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getNext() {
        return this.next;
    }

    public int getStatus() {
        return this.status;
    }

    public boolean isSuccess() {
        // Only status 1 counts as success. Any other value, including the default 0, is a failure.
        return this.status == 1;
    }

    public void setAbtag(String abtag) {
        this.abtag = abtag;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("DcugTgswguvGpvkv{}uvcvwu?"));
        StringBuilderHelper.appendWithLabel(sb, this.status, ". oui?)");
        sb.append(this.msg);
        sb.append("'");
        sb.append(MediaHelper.decodeText(". cdvci?)"));
        sb.append(this.abtag);
        sb.append("'");
        sb.append(MediaHelper.decodeText(". fcvc?"));
        // The cast selects append(Object), so a null payload prints as "null" and anything else
        // prints through its toString.
        sb.append((Object) this.data);
        sb.append("}");
        return sb.toString();
    }
}
