/*
 * Contract with one no-argument inject(), which BaseApplication.onCreate calls on the generated
 * component.
 */
package app.session;

public interface AppInjector {

    public void inject();

}
