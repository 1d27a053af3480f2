package app.classfile;

/**
 * 常量池的一项: tag 是常量类型, index 是它在常量池中的序号。
 * ClassFileWriter 以 hash 放入哈希表, 同一槽位的项以 next 相连。
 */
public final class PoolEntry {
    public int index;
    public int tag;
    public int number;
    public long extra;
    public String first;
    public String second;
    public String third;
    public int hash;
    public PoolEntry next;

    public PoolEntry() {
    }

    /** Copies the key of entry under the given constant pool index. */
    public PoolEntry(int index, PoolEntry entry) {
        this.index = index;
        this.tag = entry.tag;
        this.number = entry.number;
        this.extra = entry.extra;
        this.first = entry.first;
        this.second = entry.second;
        this.third = entry.third;
        this.hash = entry.hash;
    }

    public void set(int tag, String first, String second, String third) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        int h = tag;
        if (first != null) {
            h += first.hashCode();
        }
        if (second != null) {
            h += second.hashCode();
        }
        if (third != null) {
            h += third.hashCode();
        }
        this.hash = 0x7FFFFFFF & h;
    }
}
