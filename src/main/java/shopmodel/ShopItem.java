package shopmodel;

/** One item of the shop dialog's list (DispatchTask kind 20 hands the clicked one on). */
public final class ShopItem {
}
