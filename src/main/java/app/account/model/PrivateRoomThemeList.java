/*
 * Wraps a List of PrivateRoomThemeInfo, storing the given reference as is, without copying.
 */
package app.account.model;

import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo;

import java.util.List;

public final class PrivateRoomThemeList {

    public final List<PrivateRoomThemeInfo> themes;

    public PrivateRoomThemeList(List<PrivateRoomThemeInfo> list) {
        this.themes = list;
    }
}
