/*
 * Reacts to page changes in the media preview pager. It records the new position on the activity
 * and shows a "current/total" counter. It then reports a scroll analytics event for the media item
 * now on screen.
 */
package app.ui7;

import app.collections.CollectionJoiner;
import app.analytics.EventReporter2;
import app.moment.preview.MediaPreviewActivity;
import app.ui.binding.SvgaPagerBinding;

import androidx.viewpager2.widget.ViewPager2;

import com.meldedor.videocall.lib_commons.model.PreviewMediaData;

import java.util.ArrayList;

public final class AlbumPreviewPageListener extends ViewPager2.OnPageChangeCallback {
	public final MediaPreviewActivity owner;
	public final SvgaPagerBinding viewHolder;

	public AlbumPreviewPageListener(MediaPreviewActivity owner, SvgaPagerBinding viewHolder) {
		this.owner = owner;
		this.viewHolder = viewHolder;
	}

	@Override
	public void onPageSelected(int position) {
		owner.currentPosition = position;
		// The counter is one-based: position 2 in a 10-item list shows "3/10".
		viewHolder.subtitleText.setText(
			(owner.currentPosition + 1) + "/" + owner.mediaList.size()
		);
		super.onPageSelected(position);

		ArrayList<PreviewMediaData> photoes = owner.mediaList;
		PreviewMediaData pic = CollectionJoiner.getOrNull(owner.currentPosition, photoes);
		// No event is sent when getOrNull finds no item at the position.
		if (pic != null) {

			// The target user id comes from the "key_uid" extra of the launching intent.
			String tuid = owner.getIntent().getStringExtra("key_uid");

			EventReporter2 reporter = new EventReporter2("user_pro_album_preview");
			reporter.putParam("target_uid", tuid);
			reporter.putParam("user_action", "scroll");
			reporter.putParam("album_type", pic.getMediaType());
			reporter.putParam("item_id", pic.getItemId());
			EventReporter2.sendDefault(reporter, false, 3);
		}
	}
}
