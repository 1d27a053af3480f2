package account;

import android.content.Context;

/**
 * Login module service that the game center looks up through AppJoint; GameCenterActivity calls
 * init again with the saved debug flag when it is restored.
 */
public interface LoginService {

    void init(Context context, boolean debug);
}
