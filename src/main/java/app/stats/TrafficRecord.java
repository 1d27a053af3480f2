/*
 * Holds one traffic entry with a type, category and size; count starts at 1, and toString gives
 * "category,type,count,size".
 */
package app.stats;

public final class TrafficRecord {


    public TrafficRecord(int type, int size, int category) {
        this.type = type;
        this.size = size;
        this.category = category;
    }


    @Override
    public final String toString() {
        return category + "," + type + "," + count + "," + size;
    }


    public int count = 1;
    public final  int type;
    public int size;
    public final int category;


}
