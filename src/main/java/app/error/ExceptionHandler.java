/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key. It reads the
 * NetworkParams config and then rethrows the uncaught exception, so the failure still reaches
 * whatever runs the coroutine.
 */
package app.error;

import app.network.params.NetworkParams;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement
        implements CoroutineExceptionHandler
{

    public ExceptionHandler ()
    {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException (CoroutineContext _context, Throwable _exception)
    {
        try
        {
            NetworkParams.INSTANCE.getConfig();

            throw _exception;
        }
        catch (Throwable thrown)
        {
            // sneakyThrow lets checked throwables pass through without a throws clause. An
            // exception thrown by getConfig is caught here too and rethrown in place of the
            // original.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
