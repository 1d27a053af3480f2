/*
 * Supplies a fixed character alphabet and a table that maps each of those characters to text
 * returned by StringTable.decodeText, through the CharTableProvider contract. getKeys returns
 * sixteen characters, a to f and then 0 to 9, in that order. getTable builds a map with exactly
 * one entry for each of those sixteen characters, so any key taken from getKeys can be looked up
 * in the table.
 */
package app.contracts;

import app.crypto.StringTable;

import app.keys.CharTableProvider;

import java.util.HashMap;

public final class KeyCharMap implements CharTableProvider {
   @Override
   public final char[] getKeys() {
      // A new array is built on each call, so a caller that changes it does not affect later
      // calls.
      return new char[]{'a', 'b', 'c', 'd', 'e', 'f', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
   }

   @Override
   public final HashMap<Character, String> getTable() {
      // A fresh map is built on every call, which runs all sixteen decodeText calls again each
      // time.
      HashMap<Character, String> map = new HashMap<>();
      map.put(Character.valueOf('a'), StringTable.decodeText("t|3:ghCZWdfkcQ9m"));
      map.put(Character.valueOf('b'), StringTable.decodeText("t|3:ghCZWdfkcG9m"));
      map.put(Character.valueOf('c'), StringTable.decodeText("t|4:ghCZWdfkcQ9m"));
      map.put(Character.valueOf('d'), StringTable.decodeText("t|5:ghCZWdfkcG9m"));
      map.put(Character.valueOf('e'), StringTable.decodeText("tW3:ghCZWdfkcG9m"));
      map.put(Character.valueOf('f'), StringTable.decodeText("T|3:ghCZ{dfkcG9m"));
      map.put(Character.valueOf('0'), StringTable.decodeText("T|3:ghDZWdfkc29m"));
      map.put(Character.valueOf('1'), StringTable.decodeText("T|3:ghDZWdfkcG9m"));
      map.put(Character.valueOf('2'), StringTable.decodeText("T|3:ghDZWdfkcG:m"));
      map.put(Character.valueOf('3'), StringTable.decodeText("T|3:ghDZIdfkcG:m"));
      map.put(Character.valueOf('4'), StringTable.decodeText("T|3;ghDZIdfkcG:m"));
      map.put(Character.valueOf('5'), StringTable.decodeText("T|38ghDZIdfkcG:m"));
      map.put(Character.valueOf('6'), StringTable.decodeText("T|34ghDZIdfkcG:m"));
      map.put(Character.valueOf('7'), StringTable.decodeText("T|38ghDZIGfkcG:m"));
      map.put(Character.valueOf('8'), StringTable.decodeText("T|38ghDZIGfkcG;m"));
      map.put(Character.valueOf('9'), StringTable.decodeText("T|38ghDZIGfkc\\;m"));
      return map;
   }
}
