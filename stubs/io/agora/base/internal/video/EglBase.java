// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): the EGL holder's shared lock; no EGL context is made.
package io.agora.base.internal.video;

public interface EglBase {
    /** Held around GL work that must not overlap other users of the context. */
    Object lock = new Object();

    /** A context that another can share textures with. */
    interface Context {
    }
}
