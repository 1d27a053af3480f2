/*
 * Coroutine body that takes a list of KeyValueEntry banner records and pushes them into the
 * intimacy view of the given ChatFragment's chat title. create builds a new instance bound to the
 * same fragment and stores the incoming value in banners. invoke calls create and then
 * invokeSuspend, which turns each entry into a BannerItem with the same key, value and value type
 * and passes the new list to setBanner. Nothing in it suspends, so each run finishes in one step
 * and returns Unit.
 */
package app.chat3;

import app.model.state.KeyValueEntry;

import com.meldedor.videocall.thirdlib.nimsdk.ui.ChatTitleIntimacyView;
import com.meldedor.videocall.thirdlib.nimsdk.ui.ChatTitleView;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BannerUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, before invokeSuspend reads it; invokeSuspend casts it to a List of
     * KeyValueEntry, so a value of another type throws ClassCastException.
     */
    public Object banners;
    public final ChatFragment chatFragment;

    public BannerUpdateAction(ChatFragment chatFragment, Continuation<? super BannerUpdateAction> continuation) {
        super(2, (Continuation) continuation);
        this.chatFragment = chatFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object banners, Object continuation) {
        return ((BannerUpdateAction) (Object) create(banners, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        final List<KeyValueEntry> bannerItemList = (List<KeyValueEntry>) this.banners;
        ChatTitleView chatTitleView = this.chatFragment.chatTitleView;
        // If the title view is null the banners are dropped without error. If only the intimacy
        // view is null, the list is still converted but never used.
        if (chatTitleView != null) {
            List<KeyValueEntry> list = bannerItemList;
            // The capacity is the list's size when the value is a Collection, else 10; for
            // example, 3 entries give an ArrayList with capacity 3.
            ArrayList<ChatTitleIntimacyView.BannerItem> chatBannerItemList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (KeyValueEntry keyVa : list) {
                chatBannerItemList.add(new ChatTitleIntimacyView.BannerItem(
                        keyVa.getKey(),
                        keyVa.getValue(),
                        keyVa.getValueType()));
            }

            ChatTitleIntimacyView setBanner = chatTitleView.intimacyView;
            if (setBanner != null) {
                setBanner.setBanner(chatBannerItemList);
            }

        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object banners, Continuation<?> continuation) {
        BannerUpdateAction bannerUpdateAction = new BannerUpdateAction(this.chatFragment, (Continuation) continuation);
        bannerUpdateAction.banners = banners;
        return (Continuation<Unit>) (Continuation) bannerUpdateAction;
    }
}
