package app.util5;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

/**
 * @suppress
 */
public final class NetworkHelper
{
    /**
     * Returns a ConnectivityManager.
     *
     * @param context The app context to talk to.
     * @return The ConnectivityManager.
     * @throws UnsupportedOperationException If permission is missing.
     */
    @NonNull
    @SuppressWarnings("RedundantSuppression")
    public static ConnectivityManager getConnectivityManager(@NonNull final Context context)
            throws UnsupportedOperationException
    {
        // The permission is checked before the service is fetched, so a missing
        // ACCESS_NETWORK_STATE always surfaces as UnsupportedOperationException.
        if (!AppHelper.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            throw new UnsupportedOperationException("Missing permission ACCESS_NETWORK_STATE");
        }

        @SuppressWarnings("WrongConstant")
        final ConnectivityManager result = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service is reported the same way, so the result is never null.
        if (null == result) {
            throw new UnsupportedOperationException("Unable to get ConnectivityManager");
        }

        return result;
    }
}
