package app.profile.lazy;

import app.shop.ItemSelection;
import kotlin.coroutines.Continuation;

/** The free cards: one use of a card is submitted with what was selected (FreeCardVideoJob). */
public interface CardRepository {
    Object submitCardUse(ItemSelection selection, Continuation<? super Object> continuation);
}
