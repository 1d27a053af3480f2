/*
 * Long-pressing the view this listener is attached to opens AboutDetailActivity, using the about
 * screen as the Context. Returning true consumes the long press, so no click is delivered
 * afterwards.
 */
package app.dispatch;

import app.game.web.detail.AboutDetailActivity;
import app.profile.edit.AboutFragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class LongClickLauncher implements View.OnLongClickListener {
    public final AboutFragment aboutFragment;

    public LongClickLauncher(AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        int index = AboutFragment.DEFAULT_INDEX;
        Context context = this.aboutFragment;
        context.startActivity(new Intent(context, AboutDetailActivity.class));
        return true;
    }
}
