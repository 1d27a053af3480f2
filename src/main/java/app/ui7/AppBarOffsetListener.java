package app.ui7;

import app.keyboard.BatchGetCommentResponse;
import app.moment.preview.UserInfoActivity;
import app.ui4.AppLog;
import kotlin.Unit;

import com.google.android.material.appbar.AppBarLayout;
import com.meldedor.videocall.R;

/**
 * Switches the profile header between two looks as the app bar scrolls, and owner.isFollowing
 * records which look is shown. Past the threshold it shows the nickname on an opaque tag
 * background, swaps the icons and sets the controller flag to true. Back below the threshold it
 * clears the text, hides the background and reverts each of these.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
	public final UserInfoActivity owner;

	public AppBarOffsetListener(UserInfoActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
		try {
			int distance = Math.abs(offset);
			int totalHeight = appBarLayout.getTotalScrollRange();
			// With a scroll range of 1000 the threshold is 300, so offset -350 (distance 350)
			// counts as past it. With a range under 700 the threshold is negative and every offset
			// counts.
			int threshold = totalHeight - 700;
			AppLog.logDebug("UserInfoAct", "appBarLayout o=" + distance + ", range=" + threshold + " isBlack=" + owner.isFollowing);

			if (distance >= threshold) {
				if (owner.isFollowing) {
					// The flag makes the updates run only when the state changes, not on every
					// offset.
					return;
				}

				AppLog.logDebug("UserInfoAct", "appBarLayout o=" + distance + ", range=" + threshold + " set isBlack true");
				owner.isFollowing = true;

				String nickname;
				owner.binding.tagText
					.setText(owner.userInfo == null || (nickname = owner.userInfo.getNickName()) == null ? "" : nickname);

				owner.binding.tagView.getBackground()
					.setAlpha(255);
				owner.binding.tagImage.setImageResource(R.mipmap.nrr);
				owner.updateEditIcon(true);
				BatchGetCommentResponse kbController = BatchGetCommentResponse.of(owner);
				kbController.setFlag(true);
				kbController.commit();
			} else if (owner.isFollowing) {
				AppLog.logDebug("UserInfoAct", "appBarLayout o=" + distance + ", range=" + threshold + " set isBlack false");
				owner.isFollowing = false;

				owner.binding.tagText.setText("");

				owner.binding.tagView.getBackground()
					.setAlpha(0);
				owner.binding.tagImage.setImageResource(R.mipmap.o3c);
				owner.updateEditIcon(false);
				BatchGetCommentResponse kbController = BatchGetCommentResponse.of(owner);
				kbController.setFlag(false);
				kbController.commit();
			}

			Unit unit = Unit.INSTANCE;
		} catch (Throwable ignored) {
		}

	}
}
