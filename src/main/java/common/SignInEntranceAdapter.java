package common;

/**
 * What SignInViewHolder keeps in its adapter field. Nothing in the tree sets or reads that field, so
 * the class holds no members.
 */
public final class SignInEntranceAdapter {
}
