/*
 * Packs several unrelated callbacks into one object: each interface method casts the shared target
 * to the type that callback expects and forwards to it, and kind picks the branch where one method
 * serves more than one use. Each kind must be paired with a target of the matching type, or the
 * cast throws ClassCastException when the callback fires.
 */
package app.videocall.ui;

import android.util.Pair;
import android.view.View;

import com.luck.picture.lib.camera.CustomCameraView;
import com.netease.nimlib.biz.c.j.c_2;
import com.netease.nimlib.biz.d.j.a;
import com.netease.nimlib.network.d;
import com.netease.nimlib.network.j_2;
import com.netease.nimlib.p.f;
import com.netease.nimlib.push.a_2;
import com.netease.nimlib.push.net.lbs.b;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;

import java.util.Set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import transform.Transformer;

public final class CallbackDispatcher implements BaseQuickAdapter.OnItemClickListener, Transformer, f.a, d, a3t.K {
    /**
     * Only transform and onNetworkCheckResult read this; onItemClick and onClick ignore it.
     */
    public final int kind;
    public final Object target;

    @Override // adapter.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
        ((CallChatFragment) this.target).resetChatState();
    }

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // a3t.K (the camera view's click listener)
    public final void onClick() {
        CustomCameraView customCameraView = (CustomCameraView) this.target;
        int i = CustomCameraView.b4;
        customCameraView.getClass();
    }

    @Override // transform.Transformer
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 2:
                return c_2.i((c_2) this.target, (MsgDeleteSelfOption) obj);
            case 3:
                return a.n((a) this.target, (Pair) obj);
            // Any kind other than 2 or 3 lands here; for example, a target set {"a"} with input
            // "a" gives TRUE.
            default:
                return Boolean.valueOf(((Set) this.target).contains((String) obj));
        }
    }

    @Override // com.netease.nimlib.network.d
    public final void onNetworkCheckResult(boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 4:
                j_2.i((j_2) obj, z);
                return;
            // Every kind except 4, including 2 and 3, takes this branch and casts the target to b.
            default:
                a_2.i((b) obj, z);
                return;
        }
    }
}
