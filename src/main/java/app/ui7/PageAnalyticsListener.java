/*
 * Reports a click analytics event when the profile pager lands on its second page (position 1).
 * The event name and its three keys are stored in encoded form and decoded by helper calls. The
 * values sent are "click", a role string from CommonUtils and the profile user's stat role.
 */
package app.ui7;

import app.analytics.EventReporter2;
import app.chat.MessageHelper;
import app.crypto.MediaHelper;
import app.moment.preview.UserInfoActivity;
import app.util6.CommonUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.meldedor.videocall.lib_commons.model.UserInfo;

public final class PageAnalyticsListener extends ViewPager2.OnPageChangeCallback {
	public final UserInfoActivity owner;

	public PageAnalyticsListener(UserInfoActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onPageSelected(int position) {
		super.onPageSelected(position);
		if (position != 1) {
			return;
		}

		String role = CommonUtils.decodeText();
		UserInfo userInfo = owner.userInfo;
		String identity = userInfo == null ? null : userInfo.getStatUserRole();
		if (identity == null) {
			// Missing user info or a missing role is sent as an empty string.
			identity = "";
		}

		EventReporter2 event = new EventReporter2(MediaHelper.decodeText("rtqhkngarciguaoqogpv"));
		MessageHelper.putThreeEncodedPairs(
			"gxgpvacevkqp",
			event,
			"click",
			"tqng",
			role,
			"vctigvatqng",
			identity
		);
		EventReporter2.sendDefault(event, false, 3);
	}
}
