/*
 * A declaration container that also exposes a Java Class through n().
 */
package kotlin.jvm.internal;

import kotlin.reflect.KDeclarationContainer;

public interface al_2 extends KDeclarationContainer {
    Class<?> n();
}
