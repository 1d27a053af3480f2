/*
 * Comparator whose mode is fixed by kind at construction, with arg holding the object each mode
 * needs. Kind 0 calls arg as a Kotlin Function2 and returns its Number result as an int. Kind 1
 * passes arg as a QueryDirectionEnum to MsgDBHelperB.al, and every other kind passes arg as a
 * GetMessagesDynamicallyParam to c_2.G; both of these pass the operands as IMMessage.
 */
package app.gift;

import kotlin.jvm.functions.Function2;

import com.meldedor.lib.gift.view.LiveRoomGiftStreamerLayout;
import com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyParam;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.session.MsgDBHelperB;
import com.netease.nimlib.session.a.c_2;

import java.util.Comparator;

public final class ListComparator implements Comparator {

        public  final int kind;
        public final Object arg;

        public ListComparator(Object f,int kind) {
            this.kind = kind;
            this.arg = f;
        }

        @Override
        public final int compare(Object l,Object r) {
            final Object arg = this.arg;
             // arg must match kind: kind 1 with a Function2 arg, for example, fails the cast with
             // ClassCastException, and any kind other than 0 or 1, such as 2 or -1, takes the
             // default branch.
             switch (kind){
                 case 0:
                     Function2 comparator = (Function2) arg;
                     // Reading the field forces LiveRoomGiftStreamerLayout's static initialization.
                     LiveRoomGiftStreamerLayout.Companion.getClass();
                     return ((Number)comparator.invoke(l, r)).intValue();
                 case 1:
                           return   MsgDBHelperB.al((QueryDirectionEnum) arg,(IMMessage) l,(IMMessage) r);
                 default:
                     return c_2.G((GetMessagesDynamicallyParam) arg,(IMMessage) l,(IMMessage) r);
             }
        }
}
