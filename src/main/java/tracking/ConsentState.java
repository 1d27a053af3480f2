/*
 * An immutable consent record holding whether consent applies, the answer given and a timestamp,
 * plus a merge rule that picks which of two records to keep. One shared tagged logger, built once
 * in the static block, reports each time the update replaces the earlier record.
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
    public static Consent merge(final Consent consent, final Consent consent2) {
        // With no update, the earlier record is kept, even when it is null too.
        if (consent2 == null) {
            return consent;
        }
        final TaggedLogger consentLogger = ConsentState.consentLogger;
        checkPrevious: {
            if (consent != null) {
                break checkPrevious;
            }
            consentLogger.verbose("Consent updated unknown to known");
            return consent2;
        }
        // Both casts assume each Consent reaching here is a ConsentState; an answered update
        // replaces an unanswered earlier record.
        if (((ConsentState) consent2).answer != ConsentAnswer.NOT_ANSWERED && ((ConsentState) consent).answer == ConsentAnswer.NOT_ANSWERED) {
            consentLogger.verbose("Consent updated not answered to answered");
            return consent2;
        }
        // An unanswered record that applied gives way to an update saying consent does not apply;
        // any other combination keeps the earlier record.
        if (((ConsentState) consent).applies && !((ConsentState) consent2).applies && ((ConsentState) consent).answer == ConsentAnswer.NOT_ANSWERED) {
            consentLogger.verbose("Consent updated not applies to not applies");
            return consent2;
        }
        return consent;
    }

    static {
        final Logger logger = JobBuilderFactory.getLogger();
        consentLogger = TaggedLogger.newPair(logger, logger, "Tracker", "PayloadConsent");
    }
}
