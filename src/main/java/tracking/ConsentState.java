/*
 * Holds one consent snapshot (applicability, answer, timestamp) and merges an incoming snapshot
 * with the known one. The previous value is kept unless the update replaces unknown or unanswered
 * consent.
 */
package tracking;

import consent.ConsentAnswer;
import factory.JobBuilderFactory;
import logging2.Logger;
import logging2.TaggedLogger;

public final class ConsentState implements Consent
{
    public final boolean applies;
    public static final TaggedLogger consentLogger;
    public final ConsentAnswer answer;
    public final long timestamp;

    public ConsentState(final boolean applies, final ConsentAnswer answer, final long timestamp) {
        this.applies = applies;
        this.answer = answer;
        this.timestamp = timestamp;
    }


    /**
     * Decides whether the updated consent replaces the previously known one.
     */
    public static Consent merge(final Consent previous, final Consent updated) {
        // A null update carries nothing new, so previous is returned even when it is also null.
        if (updated == null) {
            return previous;
        }
        final TaggedLogger consentLogger = ConsentState.consentLogger;
        checkPrevious: {
            if (previous != null) {
                break checkPrevious;
            }
            consentLogger.verbose("Consent updated unknown to known");
            return updated;
        }
        // Both are cast to ConsentState; if previous is NOT_ANSWERED and updated holds any other
        // answer, updated wins.
        if (((ConsentState) updated).answer != ConsentAnswer.NOT_ANSWERED && ((ConsentState) previous).answer == ConsentAnswer.NOT_ANSWERED) {
            consentLogger.verbose("Consent updated not answered to answered");
            return updated;
        }
        // An unanswered previous that applied yields to an update that no longer applies.
        if (((ConsentState) previous).applies && !((ConsentState) updated).applies && ((ConsentState) previous).answer == ConsentAnswer.NOT_ANSWERED) {
            consentLogger.verbose("Consent updated not applies to not applies");
            return updated;
        }
        // The timestamp never affects which value wins.
        return previous;
    }

    static {
        // Built once at class load and shared by every merge call.
        final Logger logger = JobBuilderFactory.getLogger();
        consentLogger = TaggedLogger.newPair(logger, logger, "Tracker", "PayloadConsent");
    }
}
