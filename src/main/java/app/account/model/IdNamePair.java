/*
 * Pairs an int id with a String name in two public final fields, with no equality override.
 */
package app.account.model;

public final class IdNamePair {
    public final int id;
    public final String name;

    public IdNamePair(int id, String name) {
        super();
        this.id = id;
        this.name = name;
    }
}
