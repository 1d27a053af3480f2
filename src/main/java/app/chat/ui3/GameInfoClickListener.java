/*
 * On click, the listener disables the view, logs a ResultWrapper holding the game info through
 * Reporter, and posts a ReenableClickRunnable. Taps made before that runnable runs are therefore
 * ignored.
 */
package app.chat.ui3;

import android.view.View;
import android.widget.TextView;

import app.log.Reporter;
import app.model2.ResultWrapper;

import com.meldedor.videocall.lib_commons.model.live.GameInfo;

public final class GameInfoClickListener implements View.OnClickListener {
    public final GameInfo gameInfo;
    public final View view;

    @Override
    public void onClick(View v) {
        View view = this.view;
        view.setClickable(false);
        Reporter.INSTANCE.log(new ResultWrapper(77842, this.gameInfo));
        // The view becomes clickable again 600 ms later, when the posted runnable runs on the
        // view's handler.
        view.postDelayed(new ReenableClickRunnable(view), 600);
    }

    public GameInfoClickListener(TextView view, GameInfo gameInfo) {
        this.view = view;
        this.gameInfo = gameInfo;
    }
}
