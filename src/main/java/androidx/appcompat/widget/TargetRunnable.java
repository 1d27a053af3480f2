package androidx.appcompat.widget;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import app.ui.base.BaseViewModel;

import com.meldedor.videocall.internal.activity.VipCardActivity;
import com.meldedor.videocall.internal.widget.user.UserGalleryRow;

/**
 * The program's merged Runnable (R8 put it in this package): the id picks the body, the target is
 * the captured value.
 */
public final class TargetRunnable implements Runnable {
    public final Object target;
    public final int id;

    public TargetRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 6: {
                // Profile write, off the main thread (posted 5-6 s after start-up).
                final Context context = (Context) this.target;
                new Thread(() -> ProfileInstaller.writeProfile(context)).start();
                return;
            }
            case 16: {
                // Auto-scroll of the VIP card page down to the benefits.
                VipCardActivity activity = (VipCardActivity) this.target;
                activity.getBinding().scrollView.smoothScrollTo(0, activity.getBinding().tvBenefitTitle.getTop());
                return;
            }
            case 19:
                UserGalleryRow.onListCommitted((UserGalleryRow) this.target);
                return;
            case 20:
                ((BaseViewModel<?>) this.target).refresh();
                return;
            default:
                throw new IllegalStateException("dJ " + this.id);
        }
    }
}
