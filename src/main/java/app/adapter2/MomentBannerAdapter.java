/*
 * Feeds a banner of moment media. Each page shows its position as "n/total", a rounded thumbnail
 * taken from either a local video file or a cover URL, a badge for new records and, when enabled,
 * an icon that marks video entries. The showVideoBadge flag set at construction also fixes the
 * thumbnail size at 120 by 160 dp when holders are created.
 */
package app.adapter2;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.math.MathUtils;
import app.dialog.callback.ViewUtils;
import app.image.loader.ImageLoader;
import app.moment.MomentRecordContentType;
import app.telemetry3.UiUtils;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.moment.PublishMomentRecordContent;
import com.youth.banner.adapter.BannerAdapter;

import java.io.File;
import java.util.List;

/** Moment banner strip: position counter, rounded media image, new badge and optional video icon. */
public final class MomentBannerAdapter extends BannerAdapter {
    /**
     * Used both to inflate pages and as the context for image loads.
     */
    public final Context context;
    public final List<PublishMomentRecordContent> records;
    /**
     * Turns on the fixed thumbnail size and the video icon; when false, the icon's visibility is
     * left as the layout sets it.
     */
    public final boolean showVideoBadge;

    public MomentBannerAdapter(final FragmentActivity context, final List<PublishMomentRecordContent> records, final boolean showVideoBadge) {
        super(records);
        this.context = context;
        this.records = records;
        this.showVideoBadge = showVideoBadge;
    }

    @Override
    public final Object onCreateHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = InflaterProvider.from(this.context).inflate(R.layout.n3b, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(inflate);
        // The dp sizes are converted to pixels and rounded to whole pixels before they are
        // applied.
        if (this.showVideoBadge) {
            ViewUtils.setViewSize(viewHolder.thumbnail, MathUtils.roundToInt(UiUtils.dpToPxFloat(120)), MathUtils.roundToInt(UiUtils.dpToPxFloat(160)));
        }
        return viewHolder;
    }

    @Override
    public final void onBindView(final Object holder, final Object o, final int i, final int i2) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final PublishMomentRecordContent publishMomentRecordContent = (PublishMomentRecordContent) o;
        if (viewHolder != null) {
            // Position is zero-based, so the first of three pages reads "1/3".
            viewHolder.countText.setText((CharSequence) (i + 1 + "/" + i2));
            // Local videos are loaded from their file path through a file URI; a null path is
            // replaced by an empty string first.
            if (publishMomentRecordContent.isLocalVideo()) {
                final Context context = this.context;
                final ImageView thumbnail = viewHolder.thumbnail;
                String localVideoPath = publishMomentRecordContent.getLocalVideoPath();
                if (localVideoPath == null) {
                    localVideoPath = "";
                }
                ImageLoader.INSTANCE.loadUri(context, thumbnail, Uri.fromFile(new File(localVideoPath)), Float.valueOf(12.0f));
            }
            else {
                // Other records load their remote cover URL with the same corner value of 12 and
                // no fallback drawable.
                ImageLoader.INSTANCE.loadRounded(this.context, viewHolder.thumbnail, publishMomentRecordContent.getCoverUrl(), 12.0f, null);
            }
            UiUtils.setVisibleOrGone(viewHolder.badge, publishMomentRecordContent.isNew());
            if (this.showVideoBadge) {
                // Only records of the video content type show the icon; all others hide it.
                UiUtils.setVisibleOrGone(viewHolder.videoIcon, publishMomentRecordContent.getType() == MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO);
            }
        }
    }

    /**
     * Caches the page's views once, so binding does not search the layout again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView countText;
        public final ImageView badge;
        public final ImageView videoIcon;
        public final ImageView thumbnail;

        public ViewHolder(final View view) {
            super(view);
            this.countText = (TextView) view.findViewById(R.id.kih);
            this.badge = (ImageView) view.findViewById(R.id.jgl);
            this.videoIcon = (ImageView) view.findViewById(R.id.jh9);
            this.thumbnail = (ImageView) view.findViewById(R.id.ivAvatar);
        }
    }
}
