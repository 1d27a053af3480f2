/*
 * Boolean callback that ignores its argument and does nothing.
 */
package app.call4

public object NoOpBooleanAction : Function1<Boolean, Unit> {

    public override fun invoke(flag: Boolean) {
    }
}
