/*
 * Keeps the media preview's "current/total" counter in step with the pager.
 */
package app.ui7;

import app.moment.preview.MediaPreviewActivity;

import androidx.viewpager2.widget.ViewPager2;

public final class PageIndicatorListener extends ViewPager2.OnPageChangeCallback {
	public final MediaPreviewActivity owner;

	public PageIndicatorListener(MediaPreviewActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onPageSelected(int position) {
		// The position is stored before the text is built, so the label reads the new value;
		// position 2 of 4 items shows "3/4".
		owner.currentPosition = position;
		owner.getBinding().subtitleText.setText(
			(owner.currentPosition + 1) + "/" + owner.mediaList.size()
		);
		super.onPageSelected(position);
	}
}
