/*
 * Keeps the search result list in a ResourceLiveHolder that starts with null.
 */
package app.search2;

import androidx.lifecycle.ViewModel;

import com.meldedor.videocall.lib_commons.model.search.NewUserInfo;

import java.util.List;

import app.state.ResourceLiveHolder;

public final class SearchViewModel extends ViewModel {
    public final ResourceLiveHolder<List<NewUserInfo>> searchResults =
            new ResourceLiveHolder<>(null);

}
