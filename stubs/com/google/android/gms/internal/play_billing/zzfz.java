// Stand-in for Play Billing's log-event message (absent from the served billing 5.1.0): only the serializer that app.internal.aO's Transformer calls.
package com.google.android.gms.internal.play_billing;

public abstract class zzfz {
    /** The message's wire bytes. */
    public abstract byte[] zzc();
}
