/*
 * Navigation callbacks for shared modules: logging a code, opening a web page, loading a user and
 * showing a user card. openScreen looks up the user card dialog under a fixed tag. It shows the
 * one found instead of adding another.
 */
package app.session2;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import app.account4.UserRepository;
import app.crypto.MediaHelper;
import app.formats.CarrierNames;
import app.gift6.LiveTabType;
import app.guide.UserCardDialog;
import app.login.HelperFunctions;
import app.nav.Navigator;
import app.status2.UserSessionManager;
import app.ui4.AppLog;
import strings.StringHelper;

import kotlin.coroutines.Continuation;

import java.io.Serializable;

public final class FragmentNavigator implements Navigator {
    @Override
    public final void dispatchCode(int i) {
        String str = AppLog.debugTag;
        String tag = MediaHelper.decodeText("EcnnRc{FkcnqiJgnrgt");
        StringHelper.appendAndLog(StringHelper.builderOf(MediaHelper.decodeText("wrfcvgWugtEcnnVkog < ")), i, tag);
    }

    @Override
    public final void openUrl(Context context, String str) {
        // Opens the page with the Task tab type. Three optional arguments are null, and the
        // trailing value is passed through as is.
        CarrierNames.openPage(context, str, LiveTabType.Task, null, null, null, 248);
    }

    @Override
    public final Serializable resolveValue(String str, Continuation continuation2) {
        // Delegates to UserRepository, which may suspend through the continuation. The cast
        // requires the result to be Serializable.
        return (Serializable) UserRepository.INSTANCE.loadUserWithFallback(str, continuation2);
    }

    @Override
    public final void openScreen(FragmentActivity activity, String str, boolean firstOption, boolean secondOption) {
        // Nothing is shown when matchesConstant accepts the given id for the current session.
        if (!HelperFunctions.matchesConstant(UserSessionManager.INSTANCE, str)) {
            String decodeText = MediaHelper.decodeText("WugtKphqEctfFkcnqiHtciogpv");
            // A null activity yields no fragment manager, so the call does nothing.
            FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
            if (supportFragmentManager != null) {
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                Fragment fragment = supportFragmentManager.findFragmentByTag(decodeText);
                // Reusing a dialog already registered under the tag keeps a second card from being
                // added.
                if (fragment != null) {
                    transaction.show(fragment);
                } else {
                    int defaultFlag = UserCardDialog.DEFAULT_FLAG;
                    LiveTabType liveTabType = LiveTabType.LiveRoom;
                    UserCardDialog userCardDialog = new UserCardDialog();
                    Bundle bundle = new Bundle();
                    // The arguments carry the target id, the LiveRoom entry type and both flags
                    // for the dialog to read.
                    bundle.putString(MediaHelper.decodeText("vctigvawkf"), str);
                    bundle.putSerializable(MediaHelper.decodeText("gzvtcagpvtcpeg"), liveTabType);
                    bundle.putBoolean(MediaHelper.decodeText("gzvtcahtqoarm"), firstOption);
                    bundle.putBoolean(MediaHelper.decodeText("gzvtcahtqoaoguucig"), secondOption);
                    userCardDialog.setArguments(bundle);
                    transaction.add(userCardDialog, decodeText);
                }
                // commit schedules the transaction rather than running it at once. It throws if
                // the activity has already saved its state.
                transaction.commit();
            }
        }
    }
}
