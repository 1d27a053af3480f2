package app.msg;

import app.chat5.ChatViewModel;

import kotlin.reflect.KProperty;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.netease.nimlib.session.MsgDBHelperB;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * One comparator for three orderings chosen by kind. 0 and 1 call a two-argument function and use
 * its Number result. Any other kind compares IMMessages using a MsgSearchOption.
 */
public final class SwitchComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return ((Number) ((Function2) delegate).invoke(a, b)).intValue();
            case 1: {
                Function2 function = (Function2) delegate;
                // The compiled code read the view model's delegated-property table here (a
                // class-init read); ChatViewModel has no such static, so only its class is named.
                Class<ChatViewModel> viewModelClass = ChatViewModel.class;
                return ((Number) function.invoke(a, b)).intValue();
            }
            default:
                // delegate must be a MsgSearchOption and both arguments IMMessages, or this throws
                // ClassCastException.
                return MsgDBHelperB.E((MsgSearchOption) delegate, (IMMessage) a, (IMMessage) b);
        }
    }

    public SwitchComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
