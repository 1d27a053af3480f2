package kotlin.jvm.internal;

import reflection.ClassDescriptor;
import reflection.DeclarationOwner;

public class ag extends X {
    public ag(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public ag(int arity, Class owner, String name, String signature, int flags) {
        super(arity, K.NO_RECEIVER, owner, name, signature, flags);
    }

    /**
     * The owner must implement al_2. Flags are 1 only when the owner is not a ClassDescriptor.
     */
    public ag(int arity, DeclarationOwner owner, String name, String signature) {
        super(arity, K.NO_RECEIVER, ((al_2) owner).n(), name, signature, !(owner instanceof ClassDescriptor) ? 1 : 0);
    }
}
