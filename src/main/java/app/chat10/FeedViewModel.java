package app.chat10;

import androidx.lifecycle.b4;
import app.ui.base.BaseViewModel;
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

import java.util.ArrayList;

/**
 * Holds a video list and an Integer count for observers. It has no logic of its own.
 */
public final class FeedViewModel extends BaseViewModel<String> {
    public final b4<ArrayList<RecoVideoEntity>> videos = new b4<>();
    public final b4<Integer> count = new b4<>();
}
