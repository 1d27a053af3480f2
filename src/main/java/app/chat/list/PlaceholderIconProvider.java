package app.chat.list;

import android.graphics.drawable.Drawable;

import app.compat.Drawables;

import com.meldedor.videocall.R;

/**
 * Yields the avatar placeholder for RankItemAdapter2's rows, or null when the adapter has no
 * context.
 */
public final class PlaceholderIconProvider implements kotlin.jvm.functions.Function0<Drawable> {

    public final RankItemAdapter2 adapter;

    public PlaceholderIconProvider(RankItemAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Drawable invoke() {
        if (this.adapter.hostContext != null) {
            return Drawables.getDrawable(this.adapter.hostContext, R.mipmap.nlp);
        }
        return null;
    }
}
