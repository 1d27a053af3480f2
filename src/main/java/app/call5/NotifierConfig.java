/*
 * Holds the two static values that SDK setup reads: appImpl, the AppConfigService looked up
 * through AppJoint, and notifierCustomization, which SdkInitializer.initSdk puts into SDKOptions.
 * The static block runs on first access to either field and throws IllegalStateException when no
 * implementation is registered, so class initialization fails at that point.
 */
package app.call5;

import com.meldedor.lib.appjoint.AppJoint;
import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.config.AppConfigService;
import activity.StringHelper;
import app.login.MathUtils;

public final class NotifierConfig {

    /**
     * Assigned once in the static block and non-null afterwards; getNimAppKey on it supplies the
     * raw NIM app key.
     */
    public static final AppConfigService appImpl;
    public static final MessageNotifierCustomization notifierCustomization = new MessageNotifierCustomization() {
        @Override
        public final String makeCategory(IMMessage iMMessage) {
            // Text, image, audio, video and file messages all share one fixed category string;
            // every other message type gets null.
            switch (iMMessage.getMsgType()) {
                case text:
                case image:
                case audio:
                case video:
                case file: {
                    // Builds the 3-char category: each char in 33..127 goes to shiftChar with -33,
                    // 2 and 94, a negative result is raised by 94, then 33 is added back; other
                    // chars are copied unchanged.
                    char[] cs = new char[3];
                    for (int i = 0; i < 3; i++) {
                        int charAt = "oui".charAt(i);
                        if (charAt <= 127 && charAt >= 33) {
                            int shifted = MathUtils.HelperFunctions.shiftChar(charAt, -33, 2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            charAt = shifted + 33;
                        }
                        cs[i] = (char) charAt;
                    }
                    return new String(cs);
                }
                default:
                    return null;
            }
        }

        @Override
        public final String makeNotifyContent(String str, IMMessage iMMessage) {
            return null;
        }

        @Override
        public final String makeRevokeMsgTip(String str, IMMessage iMMessage) {
            // Revoke tips are built by MessageRevokeTip from the message and the str argument.
            return MessageRevokeTip.getRevokeTipContent(iMMessage, str);
        }

        @Override
        public final String makeTicker(String str, IMMessage iMMessage) {
            return null;
        }
    };

    static {
        // The lookup result is cast only after the null check.
        Object service = AppJoint.instance.getService(AppConfigService.class);
        if (service == null) {
            String message = StringHelper.appendClassName(AppConfigService.class, new StringBuilder("Need impl "), " interface");
            throw new IllegalStateException(message.toString());
        }
        appImpl = (AppConfigService) service;
    }
}
