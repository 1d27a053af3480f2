/*
 * Mutable holder for one result's message, payload, code, status and error; setData stores a
 * ChatMessageModel as the generic payload.
 */
package app.state3;

import app.chat7.ChatMessageModel;

public final class ResultHolder<T> {
    public String message;
    public T data;
    public Integer code;
    public Integer status;
    public Throwable error;

    public final void setData(ChatMessageModel chatMessageModel) {
        this.data = (T) chatMessageModel;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }
}
