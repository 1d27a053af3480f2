/*
 * Loads pages of room members matching a query for Android Paging and reports the total item count
 * through a shared IntLiveData. load runs as a resumable suspend state machine: label 0 issues the
 * API request and may suspend, and label 1 resumes with the response that PageLoadContinuation
 * stored. Either path ends in one shared block that turns the response into a Page or an Error.
 * getRefreshKey picks the page to reload from the anchor position.
 */
package app.liveui.session;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.http.ApiResponse;
import app.live.model.ItemPage;
import app.live.service.ServiceHolder;
import app.livedata.IntLiveData;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import app.util.AppUtils;
import kotlin.Result;

import java.util.List;

import unnamed.CharMath;

public final class PageSource extends PagingSource {
    public final IntLiveData pageCounter;
    public final String query;
    public final ServiceHolder repository;

    public PageSource(String query, IntLiveData pageCounter) {
        this.repository = ServiceHolder.INSTANCE;
        this.query = query;
        this.pageCounter = pageCounter;
    }

    @Override
    public final Object load(PagingSource.LoadParams params, Continuation continuation) {
        PageLoadContinuation pageLoad;
        // A continuation whose high label bit is set is a resume from invokeSuspend, so it is
        // reused with the bit cleared; any other continuation gets wrapped in a fresh one.
        if (continuation instanceof PageLoadContinuation
                && (((PageLoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            pageLoad = (PageLoadContinuation) continuation;
            pageLoad.label -= Integer.MIN_VALUE;
        } else {
            pageLoad = new PageLoadContinuation(continuation);
        }
        Object result = pageLoad.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int page;
        PageSource source;
        Object outcome;
        if (pageLoad.label != 0) {
            // Only labels 0 and 1 are valid states; any other label decodes a message by shifting
            // printable characters and throws.
            if (pageLoad.label != 1) {
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = CharMath.wrapOffset(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
            }
            // On resume the page and source come from the continuation, because invokeSuspend
            // passes null params.
            page = pageLoad.page;
            source = pageLoad.source;
            try {
                AppUtils.throwOnFailure(result);
                outcome = (ApiResponse) result;
            } catch (Throwable error) {
                outcome = new kotlin.Result.Failure(error);
            }
        } else {
            AppUtils.throwOnFailure(result);
            Integer requestedPage = (Integer) params.getKey();
            page = requestedPage != null ? requestedPage : 1;
            source = this;
            try {
                // Page and source are saved before the call so that a suspended request can finish
                // in the label-1 branch.
                pageLoad.source = this;
                pageLoad.page = page;
                pageLoad.label = 1;
                // Pages hold 15 items each.
                result = ServiceHolder.getApi().getRoomMembers(this.query, page, 15, pageLoad);
                // A suspended call returns the marker at once; invokeSuspend later re-enters load
                // with the result.
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                outcome = (ApiResponse) result;
            } catch (Throwable error) {
                outcome = new kotlin.Result.Failure(error);
            }
        }
        // A failed call or a missing response leads to the Error branch below.
        ApiResponse response = (ApiResponse) (outcome instanceof kotlin.Result.Failure ? null : outcome);
        PagingSource.LoadResult loadResult;
        if (response != null && response.isSuccess()) {
            MutableLiveData counter = source.pageCounter;
            counter.postValue(Integer.valueOf(((ItemPage) response.getData()).getTotal()));
            // The page count rounds up. For example, a total of 31 gives 31 / 15 = 2 plus one
            // partial page, so 3 pages; loading page 3 then gives next key 4 > 3, which becomes
            // null.
            int extraPage = ((ItemPage) response.getData()).getTotal() % 15 > 0 ? 1 : 0;
            int pageCount = ((ItemPage) response.getData()).getTotal() / 15 + extraPage;
            int nextPage = page + 1;
            List list = ((ItemPage) response.getData()).getList();
            // A null list becomes an empty list, and page 1 has no previous key.
            loadResult = new PagingSource.LoadResult.Page<>(list == null ? EmptyList.INSTANCE : list,
                    page > 1 ? Integer.valueOf(page - 1) : null,
                    nextPage <= pageCount ? Integer.valueOf(nextPage) : null);
        } else {
            // A missing message becomes empty, so the Error always wraps a non-null string.
            String message = response != null ? response.getMsg() : null;
            if (message == null) {
                message = "";
            }
            loadResult = new PagingSource.LoadResult.Error<>(new Exception(message));
        }
        return loadResult;
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        // With no anchor there is nothing to centre a refresh on, so it returns null.
        Number anchorPosition = state.getAnchorPosition();
        if (anchorPosition != null) {
            PagingSource.LoadResult.Page closestPage = state.closestPageToPosition(anchorPosition.intValue());
            Integer prevKey;
            int refreshKey;
            // The closest page's own key is derived from a neighbour key: prevKey + 1, for example
            // prev 2 gives 3, or else nextKey − 1.
            if (closestPage != null && (prevKey = (Integer) closestPage.getPrevKey()) != null) {
                refreshKey = prevKey.intValue() + 1;
            } else {
                if (closestPage == null) {
                    return null;
                }
                Integer nextKey = (Integer) closestPage.getNextKey();
                if (nextKey == null) {
                    return null;
                }
                refreshKey = nextKey.intValue() - 1;
            }
            return refreshKey;
        }
        return null;
    }

    public final class PageLoadContinuation extends ContinuationImpl {
        int label;
        Object result;
        PageSource source;
        int page;

        public PageLoadContinuation(Continuation completion) {
            super(completion);
        }


        @Override
        public Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the high bit marks this continuation as resuming, so load reuses it rather
            // than wrapping it again.
            label |= Integer.MIN_VALUE;
            return PageSource.this.load(null, this);
        }
    }
}
