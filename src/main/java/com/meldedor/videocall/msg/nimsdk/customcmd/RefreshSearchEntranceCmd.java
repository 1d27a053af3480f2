/*
 * Field-less command type whose payload is only the inherited cmd_id.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd;

public final class RefreshSearchEntranceCmd extends NotificationCmd {
}
