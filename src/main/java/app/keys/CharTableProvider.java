package app.keys;

import java.util.HashMap;

/**
 * Hands out a set of key characters and, for each of them, its table entry (app.contracts.KeyCharMap).
 */
public interface CharTableProvider {

    char[] getKeys();

    HashMap<Character, String> getTable();
}
