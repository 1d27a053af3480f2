package app.error;

import app.network.params.NetworkParams;

import bhn.G;

import app.helpers.cn;

public final class ExceptionHandler extends bhn.i
        implements cn
{

    public ExceptionHandler ()
    {
        super(cn.i.i);
    }

    @Override
    public final void ae (G _context, Throwable _exception)
    {
        // The config lookup's return value is discarded. Whatever it throws, or else the given
        // exception, is rethrown unwrapped.
        try
        {
            NetworkParams.getConfig();

            throw _exception;
        }
        catch (Throwable thrown)
        {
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
