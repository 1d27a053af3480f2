/*
 * Waits ten seconds for each punish tip in the given list, then asks the owner fragment's
 * UserListViewModel to reload punish tips, skipping the reload when getViewModel returns null. It
 * is a Kotlin suspend-lambda state machine. invoke calls create to get a fresh instance holding
 * the same list and fragment, then runs invokeSuspend from label 0. label records where to resume
 * after the delay suspends.
 */
package app.home;

import app.chat10.UserListViewModel;

import com.meldedor.videocall.lib_commons.model.AnchorPunishTip;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import unnamed.ModMath;

public final class PunishTipsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MatchHomeFragment owner;
    public final ArrayList<AnchorPunishTip> punishTips;
    /**
     * Resume point: 0 before the delay and 1 after it; any other value reaches the default branch.
     */
    public int label;

    public PunishTipsTask(ArrayList<AnchorPunishTip> arrayList, MatchHomeFragment matchHomeFragment, Continuation<? super PunishTipsTask> continuation) {
        super(2, (Continuation) continuation);
        this.punishTips = arrayList;
        this.owner = matchHomeFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons enumSelected = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Ten seconds per tip, so 3 tips give 30000 ms. An empty list gives 0, and delay
                // then returns at once without suspending, so control falls straight into case 1.
                long delay = this.punishTips.size() * 10000L;
                // Set before delay so that a later call to invokeSuspend, made when the delay
                // resumes, enters case 1.
                this.label = 1;
                if (DelayKt.delay(delay, this) == enumSelected) {
                    return enumSelected;
                }
            case 1:
                ResultKt.throwOnFailure(obj);
                UserListViewModel userListViewModel = this.owner.getViewModel();
                if (userListViewModel == null) {
                    return Unit.INSTANCE;
                }
                userListViewModel.loadPunishTips();
                return Unit.INSTANCE;
            // Reached only if label holds neither 0 nor 1. Characters from 33 to 127 go through
            // ModMath.addMod with modulus 94, are raised by 94 if negative and offset back by 33;
            // other characters, such as spaces, are copied unchanged.
            default:
                // Decode the error message before throwing.
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ModMath.addMod(ch, -33, -2, 94);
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
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; the copy shares the list and fragment and starts at label
        // 0.
        return (Continuation<Unit>) (Continuation) new PunishTipsTask(this.punishTips, this.owner, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PunishTipsTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
