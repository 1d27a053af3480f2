package search;

import android.view.View;

/**
 * Click listener a search-result row binding sets on its views; each click is handed to the
 * binding that created it.
 */
public final class SearchClickListener implements View.OnClickListener {

    /** The binding that receives the clicks. */
    public interface SearchHost {
        void onSearchClick(View view);
    }

    public final SearchHost host;

    public SearchClickListener(SearchHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.onSearchClick(view);
    }
}
