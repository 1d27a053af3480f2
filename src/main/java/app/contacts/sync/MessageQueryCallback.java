/*
 * Handles the result of a message lookup by uuid. When at least one message comes back and the
 * first one carries a remote extension, it reads two string values from that extension. It reports
 * them, with the session id and the stored start index, as an analytics event. For a start index
 * of 1 it also passes the second value to HostConfig.setHosts. Failures and exceptions are
 * ignored.
 */
package app.contacts.sync;

import app.analytics.EventReporter2;

import app.login.HelperFunctions;

import extension.ExtensionKey;

import app.monitor.HostConfig;

import app.text.TextDecoder;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public final class MessageQueryCallback implements RequestCallback {
    /**
     * Position handed in by MessageQueryLambda; it is reported with the event and compared against
     * 1 before the host update.
     */
    public final int startIndex;

    public MessageQueryCallback(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public final void onSuccess(Object param) {
        List<IMMessage> messages = (List<IMMessage>) param;
        // A null or empty result does nothing; only the first message of the list is ever looked
        // at.
        if (messages != null && !messages.isEmpty()) {
            IMMessage item = messages.get(0);
            if (item.getRemoteExtension() != null) {
                String sessionId = ((IMMessage) messages.get(0)).getSessionId();
                Object extensionValue = ((IMMessage) messages.get(0)).getRemoteExtension().get(ExtensionKey.KeyTag.getKey());
                // A missing or non-string extension value becomes null instead of failing the
                // cast, and is still reported.
                String tag = extensionValue instanceof String ? (String) extensionValue : null;
                extensionValue = ((IMMessage) messages.get(0)).getRemoteExtension().get(ExtensionKey.KeyMsgFrom.getKey());
                String msgFrom;
                if (extensionValue instanceof String) {
                    msgFrom = (String) extensionValue;
                } else {
                    msgFrom = null;
                }

                EventReporter2 reporter = new EventReporter2(TextDecoder.decodeText("eqpvcevankuvaenkem"));
                String paramKey = HelperFunctions.putAndDecode("vctigvawkf", reporter, sessionId, "gzv2");
                int index = this.startIndex;
                reporter.putParam(paramKey, String.valueOf(index));
                reporter.putParam(TextDecoder.decodeText("vci"), tag);
                reporter.putParam(TextDecoder.decodeText("ouiahtqo"), msgFrom);
                EventReporter2.sendDefault(reporter, false, 3);
                // Only a start index of exactly 1 reaches setHosts, and it does so even when
                // msgFrom is null.
                if (index == 1) {
                    HostConfig.setHosts((String) null, msgFrom, 1);
                }
            }

        }
    }

    /**
     * Failed and throwing queries are dropped silently, so no event is reported for them.
     */
    @Override
    public final void onFailed(int code) {
    }

    @Override
    public final void onException(Throwable exception) {
    }
}
