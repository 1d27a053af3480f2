package app.lookup;

/**
 * Package-private contract for whatever hands out the LookupService instance.
 */
interface LookupProvider
{
    LookupService lookup();
}
