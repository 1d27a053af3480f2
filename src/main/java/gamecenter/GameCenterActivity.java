/*
 * Saves the static debug flag from StoragePaths into the instance state, and on restore puts it
 * back and re-initialises the LoginService that AppJoint resolves, so that its setup uses the same
 * flag after the activity is recreated. The layout resource is 0 and initViews is empty.
 */
package gamecenter;

import account.LoginService;

import activity.StringHelper;

import android.os.Bundle;

import app.ui.base.BaseActivity;

import com.meldedor.lib.appjoint.AppJoint;

public class GameCenterActivity extends BaseActivity {

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public void initViews() {
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Nothing is restored on a fresh start; the flag is only read back when a saved bundle
        // exists, and it defaults to false if the key is absent.
        if (savedInstanceState != null) {
            StoragePaths.isDebug = savedInstanceState.getBoolean("__is_debug__", false);
            LoginService loginService = AppJoint.i.i(LoginService.class);
            if (loginService != null) {
                loginService.init(getApplicationContext(), StoragePaths.isDebug);
            } else {
                // Fails fast when no LoginService implementation is registered, because the
                // restored flag would otherwise never reach the login setup.
                throw new IllegalStateException(StringHelper.appendClassName(LoginService.class, new StringBuilder("Need impl "), " interface").toString());
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("__is_debug__", StoragePaths.isDebug);
        super.onSaveInstanceState(outState);
    }
}
