package app.picture.select;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * The screen a picture picker is opened from: the activity and, when opened from a fragment, the
 * fragment (which then starts the picker). Both are held weakly so a pending builder does not
 * keep a closed screen alive.
 */
public final class ActivityFragmentHolder {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    private ActivityFragmentHolder(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = fragment != null ? new WeakReference<>(fragment) : null;
    }

    public static ActivityFragmentHolder create(Activity activity) {
        return new ActivityFragmentHolder(activity, null);
    }

    public static ActivityFragmentHolder of(Activity activity) {
        return new ActivityFragmentHolder(activity, null);
    }

    public static ActivityFragmentHolder of(Fragment fragment) {
        return new ActivityFragmentHolder(fragment.getActivity(), fragment);
    }
}
