/*
 * State machine variant that ignores every state change notification.
 */
package app.media3;

public abstract class QuietStateMachine extends StateMachine {

    @Override
    public final void onStateChanged(PipelineState previous, PipelineState current) {

    }
}
