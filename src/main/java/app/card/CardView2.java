/*
 * Empty marker type for the card screen view; the presenter casts it to CardEntryActivity.
 */
package app.card;

public interface CardView2
{
}
