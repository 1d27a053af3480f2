/*
 * Shows the outcome of a payment order. Once status is set to something other than NULL,
 * renderStatus inflates the ViewStub for that status and sets the status text, colour and icon. It
 * runs from onViewCreated, and statusShown makes it render at most once per instance.
 * FAILED_ERROR1 also clears the stored recent payment method when that method is the one that just
 * failed. SUCCESSFUL either stores the method that succeeded in PrefsHelper preferences, or, for a
 * card payment, sets a per-phone card flag.
 */
package app.history2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import activity.StringHelper;
import logging.AppLogger;
import util.PrefsHelper;
import order.OdrInfo;
import helper.HistoryCache;
import payflow.PayFlowListener;
import core.AppConfig;
import core.AppContextHolder;
import app.lifecycle4.OdrRecord;
import androidx.core.content.ContextCompat;
import ui.fragment.PayFragment;

import com.meldedor.videocall.R;
import com.sfhw.yapsdk.yap.model.TranOdr;
import com.sfhw.yapsdk.yap.model.TranOption;

public class TranStatusFragment extends PayFragment
{
    /**
     * Order shown in the pending and failed views and used to look up the order, its record and
     * its label.
     */
    public String odrId;
    /**
     * NULL means nothing has been rendered yet. The status must be set before the view is created,
     * or renderStatus has to be called again later.
     */
    public TranStatus status = TranStatus.NULL;
    /**
     * A ViewStub replaces itself when inflated, so a second render must not try to inflate the
     * same stub again.
     */
    public boolean statusShown;

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.njv, container, false);
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        renderStatus(view);
    }

    public final void renderStatus(View view) {
        // Returns early when there is no status or no view, or when the status is already shown.
        if (this.status == TranStatus.NULL || view == null || this.statusShown) {
            return;
        }

        TextView statusText = (TextView) view.findViewById(R.id.iss);
        ImageView statusIcon = (ImageView) view.findViewById(R.id.ise);

        switch (this.status) {
            // Failure shown without the order id and without touching the stored recent method.
            case FAILED_ERROR2: {
                ((ViewStub) view.findViewById(R.id.iso)).inflate();
                statusText.setText(R.string.h2o);
                int failedColor2 = ContextCompat.getColor(view.getContext(), R.color.ahb);
                statusText.setTextColor(failedColor2);
                statusIcon.setImageResource(R.drawable.icb);
                this.statusShown = true;
                break;
            }
            // Pending also fills in the order id from odrId.
            case PENDING: {
                ((ViewStub) view.findViewById(R.id.isp)).inflate();
                TextView orderIdText = (TextView) view.findViewById(R.id.isr);
                orderIdText.setText(this.odrId);
                statusText.setText(R.string.h2r);
                int pendingColor = ContextCompat.getColor(view.getContext(), R.color.ahc);
                statusText.setTextColor(pendingColor);
                statusIcon.setImageResource(R.drawable.icc);
                this.statusShown = true;
                break;
            }
            // Same failure text, colour and icon as FAILED_ERROR2, plus the order id and the
            // history check below.
            case FAILED_ERROR1: {
                ((ViewStub) view.findViewById(R.id.isn)).inflate();
                TextView orderIdText2 = (TextView) view.findViewById(R.id.isr);
                orderIdText2.setText(this.odrId);
                statusText.setText(R.string.h2o);
                int failedColor1 = ContextCompat.getColor(view.getContext(), R.color.ahb);
                statusText.setTextColor(failedColor1);
                statusIcon.setImageResource(R.drawable.icb);
                this.statusShown = true;

                final AppConfig appConfig = AppConfig.instance;
                TranOdr odr = appConfig.findOdr(this.odrId);
                if (odr != null) {
                    OdrRecord record = AppConfig.findRecord(this.odrId);
                    if (record != null) {
                        OdrInfo info = record.info;
                        PayFlowListener payFlow = (info != null) ? info.payFlow : null;
                        if (payFlow != null) {
                            TranOption tranOption = payFlow.tranOption;
                            AppLogger.LogTag logTag = HistoryCache.logTag;
                            Application appContext = AppContextHolder.application;
                            // PrefsHelper.get takes a key and a default; when nothing is stored,
                            // the default is the name of TranOption.NULL.
                            String storedCondition = PrefsHelper.get(appContext, "historyTranOption", TranOption.NULL.getName());
                            // Drop the saved recent method when it is the one that just failed
                            if (storedCondition.equals(tranOption.getName())) {
                                // Melrivo and NB methods are matched against the stored
                                // "historyCode" and IPU against "historyClient". Any other option
                                // leaves the history alone.
                                if (!TranOption.isMelrivo(tranOption) && !TranOption.isNB(tranOption)) {
                                    if (tranOption == TranOption.IPU) {
                                        String storedClient = PrefsHelper.get(appContext, "historyClient", null);
                                        if (storedClient.equals(payFlow.clientCode)) {
                                            AppLogger.info(logTag, "clear " + storedClient);
                                            HistoryCache.clearHistory(appContext);
                                        }
                                    }
                                } else {
                                    String storedCode = PrefsHelper.get(appContext, "historyCode", null);
                                    if (storedCode.equals(payFlow.clientCode)) {
                                        AppLogger.info(logTag, "clear " + storedCode);
                                        HistoryCache.clearHistory(appContext);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Success shows a message built from the order's label and sets no order id view.
            case SUCCESSFUL: {
                ((ViewStub) view.findViewById(R.id.isi)).inflate();
                TextView messageText = (TextView) view.findViewById(R.id.jx6);
                Resources resources = view.getResources();
                messageText.setText(resources.getString(R.string.hlg, AppConfig.instance.getOdrLabel(this.odrId)));
                int successColor = ContextCompat.getColor(view.getContext(), R.color.ahd);
                statusText.setTextColor(successColor);
                statusText.setText(R.string.h2t);
                statusIcon.setImageResource(R.drawable.icd);
                this.statusShown = true;

                AppConfig appConfig2 = AppConfig.instance;
                TranOdr odr2 = appConfig2.findOdr(this.odrId);
                if (odr2 != null) {
                    String odrId = this.odrId;
                    TranOption tranOption;
                    // Read under the AppConfig lock. A missing entry counts as TranOption.NULL,
                    // and this option, not the payFlow's, decides between the card and non-card
                    // paths.
                    synchronized (appConfig2) {
                        AppConfig.OdrEntry entry = appConfig2.entries.get(odrId);
                        tranOption = (entry != null) ? entry.tranOption : TranOption.NULL;
                    }
                    // A card success stores Boolean.TRUE under a key made of the phone number plus
                    // "_card", only for a real phone number. No recent method is recorded in that
                    // case.
                    if (TranOption.CARD == tranOption) {
                        Context context = getContext();
                        String phoneNumber = odr2.getPhoneNumber();
                        if (context != null && !TextUtils.isEmpty(phoneNumber) && odr2.isRealPhone()) {
                            String key = StringHelper.concat(phoneNumber, "_card");
                            // PrefsHelper.put takes the value before the key, the reverse of how
                            // get takes its arguments.
                            PrefsHelper.put(context, Boolean.TRUE, key);
                        }
                    } else {
                        OdrRecord record2 = AppConfig.findRecord(this.odrId);
                        if (record2 != null) {
                            OdrInfo info2 = record2.info;
                            PayFlowListener payFlow2 = (info2 != null) ? info2.payFlow : null;
                            if (payFlow2 != null) {
                                Context context2 = getContext();
                                TranOption option = payFlow2.tranOption;
                                String clientCode = payFlow2.clientCode;
                                // The tran type is worked out from the payFlow's option and client
                                // code. If it comes back empty, nothing is stored.
                                String tranType = odr2.getTranType(option, clientCode);
                                AppLogger.LogTag logTag2 = HistoryCache.logTag;
                                // Remember the method that succeeded as the recent one
                                if (context2 != null && !TextUtils.isEmpty(tranType)) {
                                    // IPU callbacks store the client, option name and tran type.
                                    // Melrivo and NB also store the name, code and icon, and any
                                    // other payFlow type stores nothing.
                                    if (payFlow2 instanceof PayFlowListener.IpuCallback) {
                                        PrefsHelper.put(context2, ((PayFlowListener.IpuCallback) payFlow2).clientCode, "historyClient");
                                        PrefsHelper.put(context2, tranOption.getName(), "historyTranOption");
                                        PrefsHelper.put(context2, tranType, "historyTranType");
                                    } else if (TranOption.isMelrivo(tranOption) || TranOption.isNB(tranOption)) {
                                        // For Melrivo and NB options the payFlow has to be an
                                        // ErrorCallback for this cast to succeed.
                                        PayFlowListener.ErrorCallback errorCallback = (PayFlowListener.ErrorCallback) payFlow2;
                                        PrefsHelper.put(context2, errorCallback.name, "historyName");
                                        PrefsHelper.put(context2, errorCallback.clientCode, "historyCode");
                                        PrefsHelper.put(context2, errorCallback.icon, "historyIcon");
                                        PrefsHelper.put(context2, tranOption.getName(), "historyTranOption");
                                        PrefsHelper.put(context2, tranType, "historyTranType");
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Cannot be reached here, because the early return already handles NULL.
            case NULL: {
                break;
            }
        }
    }

    /**
     * NULL marks the state before any result has been set.
     */
    public enum TranStatus { SUCCESSFUL, PENDING, FAILED_ERROR1, FAILED_ERROR2, NULL }
}
