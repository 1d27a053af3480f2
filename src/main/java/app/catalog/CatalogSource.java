/*
 * Exposes CatalogProvider publicly without adding members; implementers still supply catalog().
 */
package app.catalog;

public interface CatalogSource extends CatalogProvider
{

}
