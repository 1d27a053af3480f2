/*
 * Paging source that loads product groups from IntimacyRepository one page at a time for a fixed
 * query. load turns the page key into a request and keeps the cursor the repository returns for
 * the next request. It also reports each page's timestamp through onPage and decides whether a
 * next page exists. getRefreshKey picks a key to reload around the user's position. All loads of
 * this instance share the cursor field, so their results depend on the order they run.
 */
package app.pager2;

import app.intimacy2.IntimacyRepository;
import result.Envelope;
import app.net.result.Failure;
import app.net.result.Result2;
import app.net.result.Success;
import app.inventory.ProductGroup;
import app.inventory.SceneKind;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import androidx.paging.PagingState;
import androidx.paging.PagingSource;

public final class PageLoader extends PagingSource {
    public final IntimacyRepository repo;
    public final String query;
    public final Function1<Integer, Unit> onPage;
    /**
     * Starts at 0 and is overwritten by each successful load. It is never reset, so a refresh
     * still sends the cursor from the last load.
     */
    public long cursor;

    public PageLoader(final IntimacyRepository repo, final String query, final Function1<? super Integer, Unit> onPage) {
        this.repo = repo;
        this.query = query;
        this.onPage = (Function1<Integer, Unit>) onPage;
    }

    @Override
    public final Object load(final PagingSource.LoadParams loadparams, final Continuation continuation) {
        // The frame saves owner and pageKey so state 1 can restore them after the repository call
        // suspends. Resuming re-enters load with null params, which state 1 never reads.
        final class LoadContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public PageLoader owner;
            public int pageKey;

            public LoadContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                return PageLoader.this.load(null, this);
            }
        }
        LoadContinuation frame;
        if (continuation instanceof LoadContinuation) {
            frame = (LoadContinuation) continuation;
            // The sign bit marks this load's own frame coming back; any other continuation gets a
            // fresh frame.
            if ((frame.label & Integer.MIN_VALUE) != 0x0) {
                frame.label += Integer.MIN_VALUE;
            }
            else {
                frame = new LoadContinuation(continuation);
            }
        }
        else {
            frame = new LoadContinuation(continuation);
        }
        Object result = frame.result;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = 0;
        int n;
        PageLoader loader;
        switch (frame.label) {
            case 1: {
                n = frame.pageKey;
                loader = frame.owner;
                ResultKt.throwOnFailure(result);
                break;
            }
            case 0: {
                ResultKt.throwOnFailure(result);
                // A null key, as on the first load, means page 1.
                final Integer pageKey = (Integer) loadparams.getKey();
                if (pageKey != null) {
                    n = pageKey;
                }
                else {
                    n = 1;
                }
                // The request carries the cursor from the previous successful load, not the page
                // number; n is used only to build the next key.
                final Envelope envelope = new Envelope(0L, this.cursor, 20L, true, "");
                final SceneKind tab = SceneKind.TAB;
                frame.owner = this;
                frame.pageKey = n;
                // The label is set before the call so a resume lands in case 1. A result returned
                // directly continues with loader set to this.
                frame.label = 1;
                result = this.repo.loadPage(envelope, this.query, tab, frame);
                if (result == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                loader = this;
                break;
            }
            default: {
                final char[] value = new char[47];
                while (i < 47) {
                    int char1 = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                    if (char1 <= 127 && char1 >= 33) {
                        int shifted = unnamed.CharMath.addMod(char1, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        char1 = shifted + 33;
                    }
                    value[i] = (char) char1;
                    ++i;
                }
                throw new IllegalStateException(new String(value));
            }
        }
        final Result2 netResult = (Result2) result;
        if (netResult instanceof Failure) {
            // A failed request becomes a paging error holding its throwable, and cursor and onPage
            // are left untouched.
            return new PagingSource.LoadResult.Error<>(((Failure) netResult).throwable);
        }
        if (netResult instanceof Success) {
            final ProductGroup productGroup = (ProductGroup) ((Success) netResult).value;
            List products = productGroup.getProducts();
            // Null products become an empty list, and a null type resets the cursor to 0.
            if (products == null) {
                products = EmptyList.INSTANCE;
            }
            final Envelope type = productGroup.getType();
            long cursor;
            if (type != null) {
                cursor = type.getSequence();
            }
            else {
                cursor = 0L;
            }
            loader.cursor = cursor;
            // The timestamp is narrowed to int, keeping only its low 32 bits.
            loader.onPage.invoke(Integer.valueOf((int) productGroup.getTimestamp()));
            // i is still 0 here, so b starts false and only a non-null, sticky type allows a next
            // key. For example, key 3 with a sticky type yields next key 4; otherwise the next key
            // is null and paging ends. The previous key is always null.
            boolean b = i != 0;
            if (productGroup.getType() != null && productGroup.getType().getSticky()) {
                b = true;
            }
            return new PagingSource.LoadResult.Page<>(products, null, (b ? Integer.valueOf(n + 1) : null));
        }
        // Result2 has only these two cases; any other subtype throws here.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final Object getRefreshKey(final PagingState state) {
        // Reloads around the page nearest the anchor: prevKey + 1 if that page has one, else
        // nextKey - 1, else null. Pages from load have no previous key, so the next-key path
        // applies, and a page with next key 4 gives refresh key 3.
        final Number anchorPosition = state.getAnchorPosition();
        if (anchorPosition != null) {
            final PagingSource.LoadResult.Page page = state.closestPageToPosition(anchorPosition.intValue());
            Integer key;
            if (page != null && (key = (Integer) page.getPrevKey()) != null) {
                return key + 1;
            }
            if (page == null) {
                return null;
            }
            key = (Integer) page.getNextKey();
            if (key == null) {
                return null;
            }
            return key - 1;
        }
        return null;
    }
}
