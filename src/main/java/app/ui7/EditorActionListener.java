/*
 * Submits the search when the keyboard's search action fires; other actions have no effect.
 */
package app.ui7;

import app.moment.preview.SearchActivity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
	public final SearchActivity owner;

	public EditorActionListener(SearchActivity owner) {
		this.owner = owner;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// 3 is EditorInfo.IME_ACTION_SEARCH
		if (actionId == 3) {
			owner.submitSearch();
		}

		// Returning false marks the action as not consumed, so the default editor handling still
		// runs after a search.
		return false;
	}
}
