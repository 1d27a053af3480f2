package kotlin.jvm.internal;

import reflection.DeclarationOwner;

/**
 * The Class returned by n() is what ag passes on as the declaring owner.
 */
public interface al_2 extends DeclarationOwner {
    Class<?> n();
}
