/*
 * Firebase ComponentFactory that builds one of three components, picked by a fixed kind code, by
 * delegating to the factory of an existing registration. Kind 0 uses the first component of a new
 * AbtRegistrar and kind 1 uses the heartbeat controller component. Any other kind uses the first
 * component of a new FirebaseMessagingRegistrar. Each call passes its container straight through.
 */
package app.component;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int kind;

    public ComponentRegistrarFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        switch (kind) {
            case 0:
                return new AbtRegistrar().getComponents().get(0).getFactory().create(componentContainer);
            case 1:
                return DefaultHeartBeatController.component().getFactory().create(componentContainer);
            default:
                return new FirebaseMessagingRegistrar().getComponents().get(0).getFactory().create(componentContainer);
        }
    }
}
