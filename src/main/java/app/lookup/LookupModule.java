package app.lookup;

/**
 * Public alias of LookupProvider that adds nothing; implementers supply lookup().
 */
public interface LookupModule extends LookupProvider
{

}
