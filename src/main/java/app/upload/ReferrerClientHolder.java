/*
 * Holds one InstallReferrerClient in a mutable static field, which is null until some code assigns
 * it.
 */
package app.upload;

import com.android.installreferrer.api.InstallReferrerClient;

public final class ReferrerClientHolder {
    public static InstallReferrerClient client;
}
