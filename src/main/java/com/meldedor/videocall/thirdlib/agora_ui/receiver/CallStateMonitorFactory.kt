package com.meldedor.videocall.thirdlib.agora_ui.receiver

/**
 * Creates the shared monitor on first call and returns the same instance after that.
 */
object CallStateMonitorFactory :
    Function0<CallStateMonitor?> {
    override fun invoke(): CallStateMonitor? {
        if (CallStateMonitor.sharedInstance == null) {
            CallStateMonitor.sharedInstance = CallStateMonitor()
        }
        return CallStateMonitor.sharedInstance
    }
}
