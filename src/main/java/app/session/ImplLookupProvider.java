/*
 * Implements ServiceListener. getName() returns the uid of the AppInfoProvider registered with
 * AppJoint and throws IllegalStateException when none is registered; onStart() does nothing.
 */
package app.session;

import app.callback.ServiceListener;
import activity.StringHelper;
import app.info.AppInfoProvider;
import com.meldedor.lib.appjoint.AppJoint;

public final class ImplLookupProvider implements ServiceListener {


    @Override
    public void onStart() {
    }

    @Override
    public String getName() {
        Object obj = AppJoint.instance.getService(AppInfoProvider.class);
        if (obj == null) {
            String message = StringHelper.appendClassName(AppInfoProvider.class, new StringBuilder("Need impl "), " interface");
            throw new IllegalStateException(message.toString());
        }
        return ((AppInfoProvider) obj).getUid();
    }
}
