/*
 * View model that holds the LiveData the invite jobs post into: toastMessage for a fetched code,
 * inviteLinkData for a fetched link and errorMessage for bind results. It also holds a fixed title
 * text, built once in the constructor.
 */
package app.chat10;

import androidx.lifecycle.MutableLiveData;
import app.ui.base.BaseViewModel;
import unnamed.CharShift;

import com.meldedor.videocall.lib_commons.model.share.InviteLink;

public final class InviteViewModel extends BaseViewModel<Object> {

	public final MutableLiveData<String> errorMessage;
	public final MutableLiveData<InviteLink> inviteLinkData;
	public final MutableLiveData<String> toastMessage;
	public final String inviteTitle;

	public InviteViewModel() {
		this.toastMessage = new MutableLiveData<>();
		this.inviteLinkData = new MutableLiveData<>();
		this.errorMessage = new MutableLiveData<>();
		// unscramble the title text
		char[] chars = new char[8];
		// The title is built from an 8-character string, using the same shift-and-wrap loop the
		// jobs use.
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
		this.inviteTitle = new String(chars);
	}
}
