/*
 * An empty BaseViewModel subclass fixed to VideoChatContent, adding nothing.
 */
package app.call4;

import app.ui.base.BaseViewModel;

import com.meldedor.videocall.lib_commons.model.chat.VideoChatContent;

public final class VideoChatContentBox extends BaseViewModel<VideoChatContent> {
}
