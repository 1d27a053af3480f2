/*
 * Hosts a single ChatFragment. On creation it reuses a ChatFragment the fragment manager has
 * already restored, or asks the subclass for a new one and adds it to that fragment's own
 * container. A back press goes to the fragment first. Only when the fragment does not consume it
 * does the activity call a method on the FragmentManager, named by a string built at runtime, and
 * then run the default back handling. For sessions the session manager does not report as VIP, the
 * window gets the secure flag.
 */
package app.base;

import app.chat3.ChatFragment;
import app.status2.UserSessionManager;
import unnamed.ImageCaptureHelper;
import app.ui.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.netease.nim.base.common.util.ReflectionUtil;

public abstract class BaseSingleFragmentActivity extends BaseActivity {
    /**
     * Set in onCreate and null before that, which is why onBackPressed checks it for null.
     */
    public ChatFragment fragment;

    /**
     * Subclasses return a new, unattached fragment. attachFragment places it using its
     * containerId, so that id must name a view in this activity's layout.
     */
    public abstract ChatFragment createFragment();

    /**
     * Adds the fragment without a tag and returns it even when the commit threw, so the caller may
     * hold a fragment that was never attached.
     */
    public static ChatFragment attachFragment(BaseSingleFragmentActivity activity) {
        ChatFragment fragment = activity.createFragment();
        FragmentManager fm = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment.containerId, fragment, null);
        // Any exception from commit is swallowed, so attachFragment itself never fails at this
        // step.
        try {
            transaction.commit();
        } catch (Exception ignored) {
        }
        return fragment;
    }

    @Override
    public final void onBackPressed() {
        // Returning early when the fragment reports the press as handled skips both the reflective
        // call and the default back handling.
        if (fragment != null && fragment.handleBackPressed()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();

        // Builds a 17-character method name. Each character with a code from 33 to 127 is mapped
        // through sumModulo into the range starting at 33, with a negative result folded by adding
        // 94. Other characters pass through unchanged.
        char[] chars = new char[17];
        int i = 0;
        while (i < 17) {
            int c = "pqvgUvcvgPqvUcxgf".charAt(i);
            char c2 = (char) c;
            if (c <= 127 && c >= 33) {
                int mod = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                c2 = (char) (mod >= 0 ? mod + 33 : mod + 94 + 33);
            }
            chars[i] = c2;
            i++;
        }

        // The method is looked up on the FragmentManager at runtime and called with no arguments,
        // before the superclass handles the press.
        ReflectionUtil.invokeMethod(fm, new String(chars), (Object[]) null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // Uses the same character mapping as onBackPressed to produce a 7-character extra key.
        char[] charArray = new char[7];
        int iter = 0;
        // i and iter advance together, so i always equals iter and both index the same slot.
        for (int i = 0; iter < 7; i++) {
            int code = "ceeqwpv".charAt(iter);
            char xoredChar = (char) code;
            if (code <= 127 && code >= 33) {
                int xorResult = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                xoredChar = (char) (xorResult >= 0 ? xorResult + 33 : xorResult + 94 + 33);
            }
            charArray[i] = xoredChar;
            iter++;
        }
        String str = new String(charArray);
        // The value of the extra is read and discarded.
        intent.getStringExtra(str);
        ChatFragment restored = null;
        // After recreation the fragment manager has already re-added the previous fragment, so
        // searching for it here avoids adding a second copy. The first ChatFragment found is the
        // one kept.
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof ChatFragment) {
                    restored = (ChatFragment) f;
                    break;
                }
            }
        }
        fragment = restored != null ? restored : attachFragment(this);
        // The flag is only added here and never cleared, so it stays for the life of the window.
        boolean isVip = UserSessionManager.INSTANCE.isVip();
        if (!isVip) {
            // WindowManager.LayoutParams.FLAG_SECURE
            getWindow().addFlags(8192);
        }

    }

    /**
     * Only forwards to the superclass. Because it is final, subclasses cannot intercept results
     * here.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
