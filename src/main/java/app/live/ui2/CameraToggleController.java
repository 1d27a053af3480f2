/*
 * Keeps a stored on/off flag in a live room and sends it to the server through
 * LiveApi.changeCallAbility. The flag is read from preferences on bind, with true as the default.
 * A button event flips it and a room event forces it off, and each change launches
 * ToggleStateCoroutine on the owner's lifecycle scope. That coroutine undoes the change on
 * failure, stores the final value, refreshes the icon when it has one and reports the value. Both
 * the controller and the coroutine read and write the enabled field.
 */
package app.live.ui2;

import android.view.View;
import android.widget.ImageView;

import app.crypto.StringTable;
import app.http.ApiResponse;
import app.live.model.WrappedResult;
import app.live.room4.LiveApi;
import app.live3.EventMessage;
import app.log.Reporter;
import app.log.Untracked;
import app.logging.ErrorLogger;
import app.math.ModMath;
import app.net3.ServiceFactory;
import app.telemetry3.PrefsStore;
import unnamed.CharShift;
import app.ui4.ToastUtil;
import app.util.AppUtils;

import kotlinx.coroutines.Job;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;

import live.room.base.BaseRoomController;

import org.greenrobot.eventbus.ThreadMode;

@Untracked
public final class CameraToggleController extends BaseRoomController {
    /**
     * Owner whose lifecycle scope runs the requests, so they are cancelled together with it.
     */
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    /**
     * Desired state; true is sent as ability 1 and false as ability 2.
     */
    public boolean enabled;
    /**
     * Most recent request, replaced by each updateToggleState call.
     */
    public Job job;

    public CameraToggleController(View parent, androidx.lifecycle.LifecycleOwner parentKey) {
        super(parent, parentKey);
        this.lifecycleOwner = parentKey;
    }

    @Override
    public final void bindView(View parent) {
        // Builds the preferences key from the literal: each printable character (codes 33 to 127)
        // goes through CharShift.shift, a negative result wraps by adding 94, and other characters
        // are copied as they are.
        char[] cs = new char[16];
        // Rotate printable ASCII characters back to decode the key.
        for (int i = 0; i < 16; i++) {
            int charAt = "mg{aecnnacdknkv{".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharShift.shift(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            cs[i] = (char) charAt;
        }
        // Only loads the flag; no request is sent on bind.
        enabled = PrefsStore.getBoolean(new String(cs), Boolean.TRUE);
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onRoomInfoChanged(LiveRoomInfo info) {
    }

    public final void updateToggleState(ImageView view) {
        // Cancels a request that is still running, so at most one is active at a time.
        Job activeJob = job;
        boolean isActive = activeJob != null && activeJob.isActive();
        if (isActive) {
            Job runningJob = job;
            if (runningJob != null) {
                runningJob.cancel(null);
            }
        }
        // EmptyCoroutineContext leaves the lifecycle scope's own dispatcher in charge; a null view
        // means no icon is set when the request ends.
        this.job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleStateCoroutine(view, null));
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void pushRoomEvent(EventMessage eventMessage) {
        // Event 8213 forces the flag off and sends that value without an icon to refresh; the
        // value is stored only after the request.
        if (eventMessage.type == 8213) {
            enabled = false;
            updateToggleState(null);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(WrappedResult event) {
        if (event.type == 81923) {
            // The value is flipped and stored at once, and the coroutine stores it again after
            // undoing the flip if the request fails.
            this.enabled = !this.enabled;
            char[] cs = new char[16];
            for (int i = 0; i < 16; i++) {
                int charAt = "mg{aecnnacdknkv{".charAt(i);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharShift.shift(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                cs[i] = (char) charAt;
            }
            PrefsStore.putBoolean(new String(cs), this.enabled);
            Object payload = event.payload;
            // If the payload is not a View, or it has no R.id.jjr child, the flag is flipped and
            // stored but no request is sent.
            View view = payload instanceof View ? (View) payload : null;
            if (view != null) {
                ImageView imageView = (ImageView) view.findViewById(R.id.jjr);
                if (imageView != null) {
                    // The request is launched before the icon is set here; the coroutine sets the
                    // icon again from the final value when it completes.
                    updateToggleState(imageView);
                    imageView.setImageResource(this.enabled ? R.mipmap.o4i : R.mipmap.o4p);
                }
            }
        }
    }

    /**
     * Inner class so it shares the controller's enabled field; label is the resume point of this
     * suspend state machine, 0 before the request and 1 after it.
     */
    final class ToggleStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public int label;
        private final ImageView view;

        ToggleStateCoroutine(ImageView view, kotlin.coroutines.Continuation<? super ToggleStateCoroutine> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
            this.view = view;
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
            // Each start gets a fresh instance bound to the same view and the new continuation.
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ToggleStateCoroutine(view, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final Object invoke(Object coroutineScope, Object continuation) {
            // Starting a run creates a fresh instance and enters invokeSuspend at label 0, with
            // Unit as the incoming result.
            return ((ToggleStateCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object state) {
            Object result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            // A label other than 0 or 1 cannot come from this state machine, so it throws with a
            // message built from the literal.
            if (label != 0 && label != 1) {
                char[] cs = new char[47];
                for (int i = 0; i < 47; i++) {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = ModMath.addMod(charAt, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    cs[i] = (char) charAt;
                }
                throw new IllegalStateException(new String(cs));
            }
            if (label == 0) {
                AppUtils.throwOnFailure(state);
            }
            try {
                if (label == 0) {
                    LiveApi liveApi = ServiceFactory.createService(LiveApi.class, true, true);
                    int ability = enabled ? 1 : 2;
                    // Set before the call so that, if it suspends, the next invokeSuspend goes to
                    // the else branch with the response as state.
                    this.label = 1;
                    state = liveApi.changeCallAbility(ability, this);
                    // COROUTINE_SUSPENDED means the call has not finished; returning it frees the
                    // thread, and this method runs again later with the result.
                    if (state == result) {
                        return result;
                    }
                } else {
                    AppUtils.throwOnFailure(state);
                }
                ApiResponse response = (ApiResponse) state;
                // A failed response shows the server's message and undoes the flip, so the value
                // stored below is the one from before the toggle.
                if (!response.isSuccess()) {
                    ToastUtil.showShortToast(response.getMsg());
                    enabled = !enabled;
                }
            } catch (java.util.concurrent.CancellationException e) {
                // Cancellation is rethrown, so a replaced or destroyed run neither undoes nor
                // stores the flag.
                throw e;
            } catch (Exception e) {
                // Any other exception also undoes the flip, shows a fixed message and logs the
                // exception under a tag.
                enabled = !enabled;
                ToastUtil.showShortToastResource(R.string.hlp);
                String tag = StringTable.decodeText("zju/nqi");
                ErrorLogger.log("ecnnCdknkv{ gttqt?", new StringBuilder(), e, tag);
            }
            // Rebuilds the key from the same literal, here through ModMath.addMod, and stores the
            // final value whether the request succeeded or was undone.
            char[] cs = new char[16];
            for (int i = 0; i < 16; i++) {
                int charAt = "mg{aecnnacdknkv{".charAt(i);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ModMath.addMod(charAt, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                cs[i] = (char) charAt;
            }
            PrefsStore.putBoolean(new String(cs), enabled);
            ImageView imageView = view;
            if (imageView != null) {
                imageView.setImageResource(enabled ? R.mipmap.o4i : R.mipmap.o4p);
            }
            // Reports event 81927 with the final value on both success and failure.
            Reporter.logEvent(new WrappedResult(81927, Boolean.valueOf(enabled)));
            return kotlin.Unit.INSTANCE;
        }
    }
}
