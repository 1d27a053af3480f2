package referral;

import holders.ValueHolder;

/** Reads the install referrer; {@link #stateHolder} holds the reporter waiting for it (DispatchTask kind 25). */
public final class ReferrerClient {
    public final ValueHolder<Object> stateHolder = new ValueHolder<>();
}
