/*
 * Empty marker interface that declares no methods.
 */
package com.meldedor.videocall.pusher.cmm_interface;

public interface IConfig {
}
