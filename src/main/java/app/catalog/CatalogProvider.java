/*
 * Package-private contract for anything that can hand out a Catalog.
 */
package app.catalog;

interface CatalogProvider
{
    Catalog catalog();
}
