/*
 * View model for GuideSentenceInfo values that adds nothing to its base.
 */
package app.call4;

import app.ui.base.BaseViewModel;

import com.meldedor.videocall.lib_commons.model.chat.GuideSentenceInfo;

public final class GuideSentenceHolder extends BaseViewModel<GuideSentenceInfo> {
}
