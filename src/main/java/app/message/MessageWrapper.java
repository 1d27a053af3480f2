/*
 * Wraps a single IMMessage in a final field and adds no behavior.
 */
package app.message;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class MessageWrapper {
    public final IMMessage message;
    public MessageWrapper(IMMessage message){
        this.message = message;
    }
}
