package app.chat10;

import androidx.lifecycle.b4;
import app.ui.base.BaseViewModel;
import unnamed.CharShift;

import com.meldedor.videocall.lib_commons.model.share.InviteLink;

/**
 * Holds the live values the invite jobs post into: the fetched code, the invite link and the bind
 * result text.
 */
public final class InviteViewModel extends BaseViewModel<Object> {

	public final b4<String> errorMessage;
	public final b4<InviteLink> inviteLinkData;
	public final b4<String> toastMessage;
	public final String inviteTitle;

	public InviteViewModel() {
		this.toastMessage = new b4<>();
		this.inviteLinkData = new b4<>();
		this.errorMessage = new b4<>();
		// unscramble the title text
		char[] chars = new char[8];
		for (int index = 0; index < 8; index++) {
			int ch = "DKPFaUWE".charAt(index);
			if (ch <= 127 && ch >= 33) {
				int shifted = CharShift.shift(ch, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				ch = shifted + 33;
			}
			chars[index] = (char) ch;
		}
		// Posted to errorMessage when binding an invite code succeeds.
		this.inviteTitle = new String(chars);
	}
}
