/*
 * Routes every ValueAnimator frame to one of four handlers, chosen by kind. Kind 0 drives a
 * countdown label. When it reaches zero it hides the label, then either reports settlement and
 * finishes the activity, finishes directly, or enters a room. The other kinds copy the animated
 * value into a count text, a fragment's alpha, or a progress bar's secondary progress. zeroHandled
 * is the only mutable state. It limits the end-of-countdown work to one run until a positive value
 * arrives again.
 */
package app.selveren.ui;

import app.live.room.settle.SettleReporter;
import app.monitor.NetworkState;
import app.crypto.MediaHelper;
import app.home.MatchHomeFragment;
import app.ui.binding.BaseCountBinding;
import app.ui4.AppLog;
import app.dialog.callback.ViewUtils;
import api.mcommon.SpecieSettleScene;
import unnamed.CharShift;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.meldedor.videocall.lib_commons.model.live.FinishFrom;

/**
 * One listener for several animators. The kind sets target's type: 0 is PrivateRoomCallFragment, 1
 * is BaseCountBinding, 2 is MatchHomeFragment and anything else is ProgressBar. A mismatch throws
 * ClassCastException.
 */
final public class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    final public int kind ;
    final public Object target ;
    /**
     * Set when the zero branch runs. Any later positive value clears it, so a restarted or
     * reversed animator can trigger the end-of-countdown work again.
     */
    private boolean zeroHandled ;

    public AnimatorUpdateDispatcher (Object target , int kind) {
        this.kind = kind ;
        this . target = target ;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0 :
                // The int cast of the animated value requires an animator that produces Integer
                // values. A Float would throw ClassCastException.
                PrivateRoomCallFragment self = (PrivateRoomCallFragment) target ;
                // 获取当前动画下的数值
                int value = (int) animation . getAnimatedValue();
                // 将数值设置到 textview中
                self . getBinding().countdownView.setText(value + "s");
                // For frames 3, 2, 1, 0, 0, the end work runs on the first 0 only. A later 1 would
                // re-arm it.
                if (value > 0) {
                    zeroHandled = false ;
                }
                // Runs only on the first update whose value is zero or below.
                if (value <= 0 && !zeroHandled) {
                    zeroHandled = true ;
                    // The label is hidden before any branch runs, so it disappears whether or not
                    // a call is connected.
                    ViewUtils.hide(self.getBinding().countdownView);

                    // While connected, the call is settled and the flag cleared before finishing.
                    // Later updates at zero skip this block.
                    if (NetworkState.Holder.INSTANCE.getInstance().getConnected().get()) {
                        //私密房间通话结算
                        SettleReporter.INSTANCE.report(self.getHostContext() , SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM, NetworkState.Holder.INSTANCE.getInstance().getSessionId(), FinishFrom.PrivateFinish.toString()) ;
                        //重置状态
                        NetworkState.Holder.INSTANCE.getInstance().getConnected().set(false);
                        // getActivity can return null when the fragment is detached, so finishing
                        // is skipped in that case instead of throwing.
                        Activity activity=self.getActivity();
                        if (activity!=null){
                            activity.finish();
                        }
                        // Both log arguments are produced at runtime by MediaHelper.decodeText.
                        AppLog.logInfo(MediaHelper . decodeText("NkxgEcnnGpfX4Htciogpv") , MediaHelper . decodeText("cwvq dcem rtkxcvg gpf"));
                    }else {
                        // Unlike the connected branch, this branch uses requireActivity, which
                        // throws if the fragment has no activity.
                        if (self.finishOnCountdownEnd){
                            self.requireActivity().finish();
                        }else {
                            //逐字符解码参数
                            char[] chars = new char[9];
                            // Each of the nine characters with a code from 33 to 127 is passed to
                            // CharShift.shift with -33, -2 and 94. A negative result is raised by
                            // 94, then 33 is added back. Other characters are copied unchanged,
                            // and the resulting string goes to enterRoom.
                            for (int i = 0; i < 9; i++) {
                                int c = "cwvqadcem".charAt(i);
                                if (c <= 127 && c >= 33) {
                                    int shifted = CharShift.shift(c, -33, -2, 94);
                                    if (shifted < 0) {
                                        shifted += 94;
                                    }
                                    c = shifted + 33;
                                }
                                chars[i] = (char) c;
                            }
                            self.enterRoom(new String(chars));
                        }
                    }
                }
                break ;

            case 1 :
                BaseCountBinding countBinding = (BaseCountBinding) target ;
                // toString accepts any animated value type, so this kind works with int or float
                // animators.
                countBinding . countView . setText(animation . getAnimatedValue() . toString());
                break ;

            case 2 :
                final MatchHomeFragment homeFragment = (MatchHomeFragment) target ;
                // This kind needs Float values. The alpha goes both to the observable and directly
                // to the root layout when that layout exists.
                final float alpha = (Float) animation.getAnimatedValue();
                homeFragment.getAlphaObservable().set(alpha);
                //手动设置透明度
                final View bottomView = homeFragment.getRootLayout();
                if(bottomView != null){
                    bottomView.setAlpha(alpha);
                }
                break ;

            default :
                final ProgressBar progressBar = (ProgressBar) target ;
                // The default kind needs Integer values, and each frame replaces the bar's
                // secondary progress.
                progressBar.setSecondaryProgress((int) animation.getAnimatedValue());
                break ;
        }

    }



}
