/*
 * Routes every click to a single screen action chosen by kind, casting target to the type that
 * action expects, so a mismatched pair of kind and target fails with a ClassCastException on
 * click. Most cases close or go back from a screen, dismiss a dialog or invoke a stored callback.
 * A few run longer flows: a tap counter that unlocks an action, a date-range picker, a fans info
 * dialog, a KYC form handed to a waiting pay request, and a web page opened with query parameters.
 * Kind 10 has no case of its own, so it falls to the default together with any other unlisted
 * value.
 */
package app.ui10;

import app.moment.preview.HelpActivity;
import app.wallet.sdk.kyc.input.screen.KycInputActivity;
import app.game.web.WebActivity;
import main.ui.pages.basic.screens.guide.GuideActivity;
import main.ui.pages.basic.screens.info.InfoActivity;
import main.ui.pages.basic.screens.input.InputActivity;
import app.profile.edit.AboutFragment;
import app.history.MonthlyRecordFragment;
import app.history.RecordDetailFragment;
import main.ui.pages.profile.screens.FansActivity;

import listener.BindingDismissListener;
import fans.FansType;

import app.dialog3.PrivateRoomSettingsFragment;

import app.moment.adapter.MomentImageAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import card.UserCardFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


import call.CallHelper;

import calltype.CallMode;

import com.base.paysdk.pay.model.PayOrder;
import com.google.android.material.textfield.TextInputLayout;
import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.activity.user.UserGiftWallActivity;
import com.meldedor.videocall.internal.dialog.recharge.RechargeTurntableRewardDialog;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.UserProperties;
import com.luck.picture.lib.camera.view.CaptureLayout;

import app.call.dialog.CallDialogHolder;

import app.widget.DialogPresenter;
import app.widget.ViewHelper;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import app.livedata.BooleanLiveData;

import logging.Logger;
import logging.Prefs;

import support.KycBridge;
import app.pay3.NativePayManager;
import app.pay3.PayRequest;
import app.pay3.PaySdk;

import app.dialog6.PickerDialogs;

import popup.PopupDialog;

import preview.PreviewActivity;

import app.privateroom2.PrivateRoomViewModel;

import app.ui8.RetryState;

import support.Strings;
import track.Tracker;

import app.compat.AppHelper;

import helpers.UrlExt;

import app.chat10.SessionViewModel;

import app.webview.BaseWebFragment;

// Shared click listener; kind selects which screen action runs on target.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction and only read by onClick; any value without its own case runs the
     * PreviewActivity back action in the default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * The parameter order is target first, then kind, which is the reverse of the field order.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                WebActivity webActivity = (WebActivity) this.target;
                BaseWebFragment fragment = webActivity.currentFragment;
                // The web fragment gets the first chance to handle the click as in-page back
                // navigation, and the activity finishes only when there is no fragment or
                // goBackIfPossible returns false.
                if (fragment == null || !fragment.goBackIfPossible()) {
                    webActivity.finish();
                }
                return;
            }
            case 1: {
                SessionViewModel sessionViewModel = ((AboutFragment) this.target).getViewModel();

                // Counts taps; enough taps within the delay window run the action and unlock it.
                RetryState retryState = sessionViewModel.state;
                // Once unlocked, every later click runs the action directly and no longer counts
                // taps.
                if (retryState.active) {
                    retryState.action.invoke();
                    return;
                }

                long currentTimeMillis = System.currentTimeMillis();
                long last = retryState.timestamp;
                // A gap longer than delayMillis since the last counted tap resets the counter, and
                // that tap is not counted. With delayMillis 2000, a tap at t and another at t+2500
                // leave attempts and timestamp at 0, so the next tap starts again from one.
                if (last != 0 && currentTimeMillis - last > retryState.delayMillis) {
                    retryState.attempts = 0;
                    retryState.timestamp = 0;
                } else {
                    retryState.timestamp = currentTimeMillis;
                    // onRetry receives the number of taps still needed. With maxRetries 5, the
                    // third quick tap reports 2 and the fifth reports 0, then runs the action,
                    // resets attempts and sets active.
                    int attempts = ++retryState.attempts;
                    int max = retryState.maxRetries;
                    Function1<Integer, Unit> function1 = retryState.onRetry;
                    if (function1 != null) {
                        function1.invoke(max - attempts);
                    }
                    // If maxRetries is 0 or less, the first counted tap already runs the action
                    // and unlocks it.
                    if (retryState.attempts >= max) {
                        retryState.action.invoke();
                        retryState.attempts = 0;
                        retryState.active = true;
                    }
                }
                return;
            }
            case 2: {
                InfoActivity container = (InfoActivity) this.target;
                container.finish();
                return;
            }
            case 3: {
                GuideActivity guideActivity = (GuideActivity) this.target;
                guideActivity.onBackPressed();
                return;
            }
            case 4: {
                InputActivity inputActivity = (InputActivity) this.target;
                inputActivity.getBinding().inputField.setText("");
                return;
            }
            case 5: {
                RecordDetailFragment recordDetailFragment = (RecordDetailFragment) this.target;
                // The end date is highlighted first, then both displayed dates are parsed and
                // multiplied by 1000 to give the bounds handed to the picker.
                recordDetailFragment.getBinding().tvEndDate.setTextColor(androidx.core.content.ContextCompat.getColor(recordDetailFragment, R.color.cz1));

                long parseTimestamp = AppHelper.parseTimestamp(recordDetailFragment.getBinding().tvStartDate.getText().toString()) * 1000;
                long parseTimestamp2 = AppHelper.parseTimestamp(recordDetailFragment.getBinding().tvEndDate.getText().toString()) * 1000;
                // Latest selectable time: six days after the start, but not later than now.
                long parseTimestamp3 = (AppHelper.parseTimestamp(recordDetailFragment.getBinding().tvStartDate.getText().toString()) + 86400 * 6) * 1000;
                // The current time is read from ViewHelper's formatted text and parsed like the
                // dates, and it caps the upper bound. If the start was two days ago, start plus
                // six days lies in the future, so the cap becomes now.
                long currentTimeMillis2 = AppHelper.parseTimestamp(ViewHelper.currentTimeText()) * 1000;
                if (currentTimeMillis2 < parseTimestamp3) {
                    parseTimestamp3 = currentTimeMillis2;
                }
                // The arguments are the capped upper bound, then the current end date, then the
                // start date, in that order.
                Dialog dialog = PickerDialogs.showRangePicker(recordDetailFragment, new RecordDetailFragment.EndDateListener(recordDetailFragment), parseTimestamp3, parseTimestamp2, parseTimestamp);
                dialog.setOnDismissListener(new BindingDismissListener(recordDetailFragment, 0));
                dialog.show();
                return;
            }
            case 6: {
                MonthlyRecordFragment monthlyRecordFragment = (MonthlyRecordFragment) this.target;
                ArrayList<Integer> arrayList = new ArrayList<>();
                // The picker shows exactly the display types 0 and 1 (year and month).
                arrayList.add(Integer.valueOf(0));
                arrayList.add(Integer.valueOf(1));
                PickerDialogs.showDatePicker(monthlyRecordFragment, new MonthlyRecordFragment.MonthPickerListener(monthlyRecordFragment), false, arrayList);
                return;
            }
            case 7: {
                // The info dialog is inflated without a parent, filled with a fixed title and a
                // description chosen by fansType, then shown through DialogPresenter.
                FansActivity fans = (FansActivity) this.target;
                View inflate = com.meldedor.lib.images.InflaterProvider.from(fans).inflate(R.layout.dhz, null);
                TextView textView = (TextView) inflate.findViewById(R.id.kmx);
                TextView textView2 = (TextView) inflate.findViewById(R.id.tvDes);
                textView.setText(fans.getString(R.string.h3k));
                FansType fansType = fans.fansType;
                String description;
                // Only FansNum and FansOnline have texts. Any other value throws
                // NoWhenBranchMatchedException, and a null fansType fails in the switch itself,
                // both before the dialog is shown.
                switch (fansType) {
                    case FansNum:
                        description = fans.getString(R.string.h8h);
                        break;
                    case FansOnline:
                        description = fans.getString(R.string.h8a);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView2.setText(description);
                DialogPresenter.showDialog(fans, inflate);
                return;
            }
            case 8: {
                KycInputActivity kycActivity = (KycInputActivity) this.target;
                String str = "";
                StringBuilder builder = new StringBuilder("name is ");
                TextInputLayout textInputLayout = kycActivity.nameLayout;
                EditText editText;
                Editable text;
                // Each field is read through its layout with null checks, so a missing layout or
                // EditText gives null instead of throwing, and StringBuilder then writes null into
                // the log line for that field.
                if (textInputLayout != null && (editText = textInputLayout.getEditText()) != null) {
                    text = editText.getText();
                } else {
                    text = null;
                }
                StringBuilder builder1 = builder.append((Object) text).append(" and email is ");
                TextInputLayout textInputLayout2 = kycActivity.emailLayout;
                EditText editText2;
                Editable text1;
                if (textInputLayout2 != null && (editText2 = textInputLayout2.getEditText()) != null) {
                    text1 = editText2.getText();
                } else {
                    text1 = null;
                }
                String message = builder1.append((Object) text1).toString();
                Logger.info(KycInputActivity.TAG, message);
                // The fields are read again for the values that are submitted, and these are
                // trimmed, unlike the logged ones.
                TextInputLayout textInputLayout3 = kycActivity.nameLayout;
                EditText editText3;
                Editable text2;
                if (textInputLayout3 != null && (editText3 = textInputLayout3.getEditText()) != null) {
                    text2 = editText3.getText();
                } else {
                    text2 = null;
                }
                // String.valueOf turns a missing Editable into the text "null" before trim runs,
                // so userName and email are never null.
                String userName = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(text2)).toString();
                TextInputLayout textInputLayout4 = kycActivity.emailLayout;
                Editable text3 = null;
                if (textInputLayout4 != null) {
                    EditText editText4 = textInputLayout4.getEditText();
                    if (editText4 != null) {
                        text3 = editText4.getText();
                    }
                }
                String email = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(text3)).toString();
                // The pay request that pay.PayConfigCallback left waiting for this form.
                PayRequest flow = KycBridge.INSTANCE.pendingRequest;
                // Without a pending request nothing is submitted, but the activity still finishes.
                if (flow != null) {
                    Logger.info(NativePayManager.log, "finish KYC input");
                    Activity activity = flow.activityRef.get();
                    NativePayManager handler = flow.owner;
                    // When the stored activity is gone, the error is reported through the pay
                    // manager and the order is neither saved nor relaunched, but the form still
                    // finishes below.
                    if (activity == null) {
                        handler.showError("act is null");
                    } else {
                        Context context = PaySdk.application.getApplicationContext();
                        PayOrder payOrder = flow.order;
                        // Tracking needs both an order and an application context, while saving
                        // and relaunching below need only the order.
                        if (payOrder != null && context != null) {
                            String phoneNumber = payOrder.getPhoneNumber();
                            // A null or empty phone number is tracked as str, the empty string set
                            // at the start of this case.
                            String phone = !TextUtils.isEmpty(phoneNumber) ? phoneNumber : str;
                            Tracker.getInstance().logEvent(context, "kyc_finish", payOrder.getUid(), "game_pay_mid", payOrder.getMid(),
                                    "m_order_id", payOrder.getmOrderId(), "uid", payOrder.getUid(), "amount", payOrder.getPayAmount(),
                                    "unit", payOrder.getUnit(), "phone", phone, "callback_url", payOrder.getCallbackUrl(),
                                    "pay_channel", flow.payMethod, "channel_id", payOrder.getChannelId(), "order_name",
                                    payOrder.getOrderName(), "pay_sdk_anm", "pay_sdk", "user_name", userName, "email", email);
                        }
                        if (payOrder != null) {
                            Prefs prefs = Prefs.get(PaySdk.application);
                            // The trimmed name and email are saved under keys built from the order
                            // and also set on the order before the payment UI is launched again
                            // with the pending request's config, activity and request code.
                            prefs.putString(NativePayManager.buildKey(payOrder, "kyc_name_key"), userName);
                            Prefs.get(PaySdk.application).putString(NativePayManager.buildKey(payOrder, "kyc_email_key"), email);
                            payOrder.setUserName(userName);
                            payOrder.setEmail(email);
                            handler.launchUi(flow.config, activity, payOrder, flow.requestCode);
                        }
                    }
                }
                // Finishing runs whether or not a pending request existed or the relaunch
                // happened.
                kycActivity.finish();
                return;
            }
            case 9: {
                HelpActivity helpActivity = (HelpActivity) this.target;
                helpActivity.onBackPressed();
                return;
            }
            case 11: {
                UserGiftWallActivity userGiftWallActivity = (UserGiftWallActivity) this.target;
                userGiftWallActivity.finish();
                return;
            }
            case 12: {
                UserCardFragment card = (UserCardFragment) this.target;
                // Starts a video call to the card's peer from the fragment's hosting activity;
                // requireActivity throws if the fragment is not attached.
                CallHelper.startCall(card.requireActivity(), card.getPeer(), CallMode.Video, null, null, null, 240);
                return;
            }
            case 13:
                ((RechargeTurntableRewardDialog) this.target).dismiss();
                return;
            case 14: {
                PrivateRoomViewModel privateRoomViewModel = ((PrivateRoomSettingsFragment) this.target).getViewModel();
                if (privateRoomViewModel != null) {
                    BooleanLiveData booleanLiveData = privateRoomViewModel.getRefreshCounter();
                    Boolean current = booleanLiveData.getValue();
                    // Inverts the live value: true becomes false, false becomes true, and an unset
                    // null value becomes false.
                    booleanLiveData.setValue(Boolean.valueOf(current != null && !current.booleanValue()));
                }
                return;
            }
            case 15: {
                // The removal listener is optional, so when it is unset the click does nothing.
                kotlin.jvm.functions.Function0<Unit> removedListener = ((MomentImageAdapter) this.target).getOnItemRemovedListener();
                if (removedListener != null) {
                    removedListener.invoke();
                }
                return;
            }
            case 16: {
                CallDialogHolder callDialogHolder = (CallDialogHolder) this.target;
                FragmentActivity activity = callDialogHolder.requireActivity();
                String pageUrl = WebActivity.INTIMATE_SPACE_URL;
                String decodeText = Strings.decodeText("vctigvWkf");
                UserInfo userInfo = callDialogHolder.getUserInfo();
                String uid = null;
                if (userInfo != null) {
                    uid = userInfo.getUid();
                }
                // A missing user or uid is replaced with the result of Strings.decodeText rather
                // than passed on as null.
                if (uid == null) {
                    uid = Strings.decodeText("");
                }
                // The inner appendQuery result is the input of the outer call, so the two calls run
                // in this order.
                String url = UrlExt.appendQuery(UrlExt.appendQuery(pageUrl, decodeText, uid), Strings.decodeText("htqo"), Strings.decodeText("koarcig"));
                WebActivity.WebLauncher.start(activity, url, false);
                return;
            }
            case 17:
                ((PopupDialog) this.target).dismiss();
                return;
            case 18: {
                // When this field of the capture layout is null, the click is ignored.
                a3t.K captureListener = ((CaptureLayout) this.target).z;
                if (captureListener != null) {
                    captureListener.onClick();
                }
                return;
            }
            default: {
                // Reached for kind 10 and for every other value without a case, so target must
                // then be a PreviewActivity.
                PreviewActivity previewActivity = (PreviewActivity) this.target;
                previewActivity.onBackPressed();
                return;
            }
        }
    }
}
