/*
 * Builds Kotlin function references. The unbound constructors pass CallableReference.NO_RECEIVER,
 * and the container-based one takes the owner class from
 * ClassBasedDeclarationContainer.getJClass().
 */
package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class ag extends FunctionReference {
    public ag(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Unbound form: the reference carries no receiver.
     */
    public ag(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    /**
     * The owner must implement ClassBasedDeclarationContainer. Flags are 1 only when the owner is not a KClass.
     */
    public ag(int arity, KDeclarationContainer owner, String name, String signature) {
        super(arity, CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }
}
