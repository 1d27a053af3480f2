// Stand-in for the NetEase IM SDK: how status bar notifications are grouped.
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL,
    EXPAND,
    CONTACT
}
