package app.ui7;

import app.moment.preview.SearchActivity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Starts the search activity's search when the keyboard's search action fires.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
	public final SearchActivity owner;

	public EditorActionListener(SearchActivity owner) {
		this.owner = owner;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			owner.submitSearch();
		}

		// Returning false reports the action as unhandled, even after a search, so default
		// handling may still run.
		return false;
	}
}
