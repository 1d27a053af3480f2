package app.joint

/**
 * The logger registered with AppJoint under "__app_joint_default" (LoggerHolder, ConfigProvider,
 * KochavaAttribution, ServiceLocator and NetLog look it up): log lines with a tag.
 */
interface JointService {
    fun d(tag: String?, msg: String?)

    fun i(tag: String?, msg: String?)

    fun w(tag: String?, msg: String?)

    fun e(tag: String?, msg: String?)

    fun e(tag: String?, msg: String?, t: Throwable?)

    fun error(tag: String?, msg: String?)
}
