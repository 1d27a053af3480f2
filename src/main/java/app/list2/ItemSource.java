/*
 * Indexed read access, where getCount gives the size and getItem the element at a zero-based
 * index.
 */
package app.list2;

public interface ItemSource<T> {
    public abstract int getCount();

    public abstract T getItem(int i);
}
