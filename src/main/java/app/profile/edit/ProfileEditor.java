package app.profile.edit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Owner of the profile update whose suspended frame is app.dispatch.SuspendContinuation. Its only
 * caller shows neither the update's input nor its result, so the update completes at once.
 */
public final class ProfileEditor {

    /** The suspend update run for editor; resumes through continuation when it suspends. */
    public static Object updateProfile(ProfileEditor editor, Object request, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
