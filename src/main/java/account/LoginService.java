package account;

import android.content.Context;

import androidx.activity.ComponentActivity;

/**
 * Login module service that the game center looks up through AppJoint; GameCenterActivity calls
 * init again with the saved debug flag when it is restored.
 */
public interface LoginService {

    void init(Context context, boolean debug);

    /** Opens the login screen from the activity (LaunchCoroutine's entry). */
    void startLogin(ComponentActivity activity, String from, int deleteRegretPeriod, boolean clearTop);

    void destroy();

    void clearListeners();

    void addListener(app.callback.LoginListener listener);

    void removeListener(app.callback.LoginListener listener);
}
