/*
 * Immutable wrapper that carries a single CallInviteMessage in its config field.
 */
package app.chat.route;

import app.message2.CallInviteMessage;

public final class CallInfoHolder {

    public final CallInviteMessage config;

    public CallInfoHolder(CallInviteMessage callInviteMessage) {
        this.config = callInviteMessage;
    }
}
