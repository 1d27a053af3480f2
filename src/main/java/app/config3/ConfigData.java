/*
 * Holds a name plus tag and item string lists in public mutable fields; Builder mirrors them, and
 * its items list is final, so it is filled in place rather than replaced.
 */
package app.config3;

import java.util.ArrayList;

public final class ConfigData {

    public String name = "";
    public ArrayList<String> tags = new ArrayList<>();
    public ArrayList<String> items = new ArrayList<>();
    public  static final class Builder {
        public String name = "";

        public ArrayList<String> tags = new ArrayList();

        public final ArrayList<String> items = new ArrayList<>();
    }
}
