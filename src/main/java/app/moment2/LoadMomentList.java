/*
 * Fetches one page of moments for the feed and merges it into the view model's state. With a null
 * or blank momentId it requests a page using the shared paging envelope under label 1; otherwise
 * it parses the id as a long and requests the page for that moment under label 2. On success a
 * refresh replaces the list, putting any pending currentMoment first and rebuilding selectedIds
 * from the ids shown, while a load-more appends only items whose id is not yet in selectedIds.
 * Either way the paging sequence and initialLoad are updated from the page's meta and a
 * RefreshInfo is posted to momentsState; a failure other than cancellation posts an unsuccessful
 * RefreshInfo with no list.
 */
package app.moment2;

import app.chat.MessageHelper;
import app.config.lazy.ConfigHolder;
import app.config.lazy.MomentNetworkApi;
import app.crypto.MediaHelper;
import app.login.HelperFunctions;
import result.Envelope;
import app.net.result.Failure;
import app.net.result.Result2;
import app.net.result.Success;
import app.paging2.PagedList;
import app.ui4.AppLog;
import app.util.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import com.meldedor.videocall.data.model.moment.MomentData;
import com.meldedor.videocall.lib_commons.model.RefreshInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/* ── app.moment2.LoadMomentList ── */
public final class LoadMomentList extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before any request, 1 after the request without an id, 2 after the request
     * by id. Both 1 and 2 continue into the same result handling; any other value throws
     * IllegalStateException.
     */
    public int label;
    /**
     * Optional moment id as text. When it is present it must parse as a long, or Long.parseLong
     * throws NumberFormatException before any request is sent.
     */
    public final String momentId;
    public final MomentFeedViewModel viewModel;
    /**
     * True to replace the list and start selectedIds over, false to append to what momentsState
     * already holds. The value is also passed into every RefreshInfo posted here.
     */
    public final boolean refresh;

    public LoadMomentList(String momentId, MomentFeedViewModel momentFeedViewModel, boolean refresh, kotlin.coroutines.Continuation<? super LoadMomentList> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.momentId = momentId;
        this.viewModel = momentFeedViewModel;
        this.refresh = refresh;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadMomentList(this.momentId, this.viewModel, this.refresh, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMomentList) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Result2 result2 = null;
        int currentLabel = this.label;
        MomentFeedViewModel momentFeedViewModel = this.viewModel;

        if (currentLabel != 0) {
            if (currentLabel == 1) {
                AppUtils.throwOnFailure(obj);
                result2 = (Result2) obj;
            } else {
                if (currentLabel != 2) {
                    // Shift printable ASCII characters back to restore the message
                    char[] cs = new char[47];
                    for (int i = 0; i < 47; i++) {
                        int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                        if (charAt <= 127 && charAt >= 33) {
                            int shifted = HelperFunctions.offsetMod(charAt, -33, 2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            charAt = shifted + 33;
                        }
                        cs[i] = (char) charAt;
                    }
                    String msg = new String(cs);
                    throw new IllegalStateException(msg);
                }
                AppUtils.throwOnFailure(obj);
                result2 = (Result2) obj;
            }
        } else {
            AppUtils.throwOnFailure(obj);
            String str = this.momentId;
            // A string of only whitespace counts as absent, so "  " takes the page request rather
            // than reaching parseLong.
            boolean isBlank = str == null || kotlin.text.StringsKt.isBlank(str);
            if (isBlank) {
                MomentNetworkApi api = ConfigHolder.INSTANCE.getConfig();
                Envelope paging = momentFeedViewModel.paging;
                // Set before the call so that, if it suspends, the resumed run reads the result
                // through the label 1 branch.
                this.label = 1;
                Object result = api.getMomentPage(paging, this);
                if (result != suspended) {
                    result2 = (Result2) result;
                } else {
                    return suspended;
                }
            } else {
                MomentNetworkApi api = ConfigHolder.INSTANCE.getConfig();
                long id = Long.parseLong(str);
                Envelope paging2 = momentFeedViewModel.paging;
                // Label 2 marks the by-id request; the result handling after resumption is the
                // same as for label 1.
                this.label = 2;
                Object result = api.getMomentPageById(id, paging2, this);
                if (result != suspended) {
                    result2 = (Result2) result;
                } else {
                    return suspended;
                }
            }
        }
        boolean refresh = this.refresh;
        if (result2 instanceof Success) {
            PagedList pagedList = (PagedList) ((Success) result2).value;
            ArrayList arrayList;
            // A refresh starts from the fetched items alone; a missing page or missing item list
            // gives an empty list.
            if (refresh) {
                List items;
                if (pagedList != null && (items = pagedList.items) != null) {
                    arrayList = new ArrayList((Collection) items);
                } else {
                    arrayList = new ArrayList();
                }
                String tag = MediaHelper.decodeText("OqogpvNkuvXkgyOqfgn");
                String message = MediaHelper.decodeText("igvOqogpvNkuv ugnhOqogpvFcvc?");
                MomentData momentData = momentFeedViewModel.currentMoment;
                StringBuilder sb = new StringBuilder();
                sb.append(message);
                sb.append(momentData);
                AppLog.debug(tag, sb.toString());

                MomentData currentMoment = momentFeedViewModel.currentMoment;
                if (currentMoment != null) {
                    // The pending currentMoment goes to index 0 and is then cleared, so it is
                    // inserted only once. No duplicate check runs on this path, so it may also
                    // appear among the fetched items.
                    arrayList.add(0, currentMoment);
                    momentFeedViewModel.currentMoment = null;
                }
                ArrayList ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ids.add(new Long(((MomentData) it.next()).getMomentId()));
                }
                // LinkedHashSet keeps the list order and drops repeats: items with ids 7, 3, 7
                // give the set {7, 3}. This set then decides which items later load-more pages may
                // append.
                Set<Long> set = new LinkedHashSet<Long>(ids);
                momentFeedViewModel.selectedIds = set;
            } else {
                // A load-more builds a new list from the one currently in momentsState, then
                // appends to it.
                arrayList = new ArrayList();
                RefreshInfo<MomentData> info = momentFeedViewModel.momentsState.getValue();
                if (info != null) {
                    List<MomentData> current = info.getList();
                    if (current != null) {
                        arrayList.addAll((Collection) current);
                    }
                }
                if (pagedList != null) {
                    List<MomentData> items = (List<MomentData>) pagedList.items;
                    if (items != null) {
                        for (MomentData moment : items) {
                            // An item whose id is already in selectedIds is only logged and
                            // skipped. With selectedIds {7, 3} and a page of 3 and 9, only 9 is
                            // appended and added to the set, so a later page that repeats 9 skips
                            // it as well.
                            if (momentFeedViewModel.selectedIds.contains(new Long(moment.getMomentId()))) {
                                String tag = MediaHelper.decodeText("OqogpvNkuvXkgyOqfgn");
                                String message = MediaHelper.decodeText("igvOqogpvNkuv ku Tgrgcv Oqogpv oqogpvKf?");
                                long duplicateId = moment.getMomentId();

                                StringBuilder sb2 = new StringBuilder();
                                sb2.append(message);
                                sb2.append(duplicateId);

                                AppLog.info(tag, sb2.toString());
                            } else {
                                arrayList.add(moment);
                                momentFeedViewModel.selectedIds.add(new Long(moment.getMomentId()));
                            }
                        }
                    }
                }
            }
            Envelope paging3 = momentFeedViewModel.paging;
            // The receiver is the view model's paging envelope, evaluated before paging3 is
            // reassigned inside the argument. So this copies the sequence from the page's meta
            // into the shared envelope used by the next request, or sets it to 0 when the page or
            // its meta is missing.
            paging3.setSequence((pagedList == null || (paging3 = pagedList.meta) == null) ? 0L : paging3.getSequence());
            // initialLoad mirrors the meta's sticky flag and is false when there is no page or no
            // meta.
            momentFeedViewModel.initialLoad = (pagedList == null || (paging3 = pagedList.meta) == null || !paging3.getSticky()) ? false : true;
            // The same sticky flag goes into the posted state together with the refresh flag and
            // true for success; postValue lets this run off the main thread.
            RefreshInfo<MomentData> refreshInfo = new RefreshInfo<>(arrayList, pagedList != null && (paging3 = pagedList.meta) != null && paging3.getSticky(), refresh, true);
            momentFeedViewModel.momentsState.postValue(refreshInfo);
            String sizeTag = MediaHelper.decodeText("OqogpvNkuvXkgyOqfgn");
            StringBuilder append = new StringBuilder().append(MediaHelper.decodeText("igvOqogpvNkuv uk|g?"));
            Integer size = null;
            // The logged size stays null when the page or its item list is missing.
            if (pagedList != null) {
                List items = pagedList.items;
                if (items != null) {
                    size = new Integer(items.size());
                }
            }
            append.append(size);
            append.append(' ').append(pagedList);
            AppLog.debug(sizeTag, append.toString());
        }
        if (result2 instanceof Failure) {
            Throwable throwable = ((Failure) result2).throwable;
            if (!(throwable instanceof CancellationException)) {
                String tag = MediaHelper.decodeText("OqogpvNkuvXkgyOqfgn");
                MessageHelper.logErrorWithMessage("igvOqogpvNkuv ", new StringBuilder(), throwable, tag);
                // Observers get a null list with success false, tagged with the same refresh flag
                // so they know which kind of load failed.
                momentFeedViewModel.momentsState.postValue(new RefreshInfo<>((List<MomentData>) null, false, refresh, false));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
