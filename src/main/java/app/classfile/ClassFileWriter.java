/*
 * Builds a class file in memory. setHeader, classRef, nameAndType and utf8 add constants to the
 * pool byte vector, first looking each one up in a chained hash table of PoolEntry records, so a
 * repeated constant returns its existing entry. Each new constant takes the next constantCount
 * value as its bytes are appended, so indices follow byte order in the pool. toBytes walks the
 * field and method lists from firstField and firstMethod twice. The first walk sizes the output;
 * the second writes the header, pool, interfaces, fields, methods and an empty class attribute
 * table.
 */
package app.classfile;

import activity.MiscUtils;
import buffer.ByteVector;

/**
 * ClassFile的输出。
 * 通过其他类添加的方法和字段生成 class 的byte[]
 */
public final class ClassFileWriter {

    //常量池数据
    public final ByteVector pool;
    //常量池哈希表
    public PoolEntry[] entries;
    //用于判断是否需要扩容 entries
    public int threshold;

    //下面类似于 元数据
    //字节码版本 49 = 1.5
    public int majorVersion;
    //常量池大小
    public int constantCount = 1;
    //类访问标识
    public int accessFlags;
    /**
     * Constant pool index of this class's CONSTANT_Class entry, set by setHeader.
     */
    public int thisClassIndex;
    /**
     * Pool index of the superclass's CONSTANT_Class entry, or 0 when setHeader gets no superName.
     */
    public int superClassIndex;
    //实现的接口数量
    public int interfaceCount;
    //实现的接口
    public int[] interfaces;
    //字段链表
    public FieldWriter firstField;
    public FieldWriter lastField;
    //方法链表
    public MethodWriter firstMethod;
    public MethodWriter lastMethod;

    /**
     * Starts with 256 buckets and a resize threshold of 192 (0.75 × 256). The three key records
     * are made once here because each lookup overwrites one of them rather than allocating a new
     * key.
     */
    public ClassFileWriter() {
        pool = new ByteVector();
        entries = new PoolEntry[256];
        threshold = (int) (0.75d * entries.length);

        utf8Entries = new PoolEntry();
        scratchEntry = new PoolEntry();
        typeEntries = new PoolEntry();
    }

    /**
     * Returns the CONSTANT_NameAndType entry for name and desc, adding it and any missing Utf8
     * entries when no equal entry is in the table.
     */
    public PoolEntry nameAndType(final String name, final String desc) {
        // 12 = CONSTANT_NameAndType
        scratchEntry.set(12, name, desc, null);
        PoolEntry entry = find(scratchEntry);
        if (entry == null) {
            // The Utf8 entries must be appended before the NameAndType bytes, or their bytes would
            // land inside its five-byte entry; utf8 keys on utf8Entries, so scratchEntry still
            // holds this lookup's key afterwards.
            int n = utf8(name);
            int t = utf8(desc);
            pool.put12(12, n);
            pool.putShort(t);
            // constantCount is bumped after the Utf8 calls, so in a fresh writer
            // nameAndType("foo", "()V") gives Utf8 indices 1 and 2 and this entry index 3.
            entry = new PoolEntry(constantCount++, scratchEntry);
            addEntry(entry);
        }
        return entry;
    }

    /**
     * Makes two passes over the same lists: the first adds up the byte size, the second writes
     * each structure in class file order into a vector created with that size.
     */
    public byte[] toBytes() {
        // First step: compute the size of the class file.
        int size = 24;
        size += 2 * interfaceCount;

        //计算字段
        int fieldCount = 0;
        FieldWriter fieldWriter = firstField;
        while (fieldWriter != null) {
            ++fieldCount;
            // Each field costs 8 bytes: access_flags, name, descriptor and a zero
            // attributes_count.
            size += 8;
            fieldWriter = fieldWriter.next;
        }

        //计算方法
        int methodCount = 0;
        MethodWriter methodWriter = firstMethod;
        while (methodWriter != null) {
            ++methodCount;
            ByteVector code = methodWriter.code;
            int methodSize;
            if (code.length > 0) {
                // The "Code" name is added here, before pool.length is added to size, so the pool
                // is already complete when it is measured; the write pass then finds the existing
                // entry.
                methodWriter.owner.utf8("Code");
                // The arguments are the body length, the Code attribute's fixed 18 bytes (name 2,
                // length 4, max_stack 2, max_locals 2, code_length 4, exception table length 2,
                // attributes_count 2), the empty catch table and the 8-byte method header.
                methodSize = MiscUtils.sumFour(code.length, 18, 0, 8);
            } else {
                methodSize = 8;
            }
            if (methodWriter.exceptionCount > 0) {
                methodWriter.owner.utf8("Exceptions");
                // The Exceptions attribute adds its name 2, length 4 and count 2, which is the 8,
                // plus 2 bytes per class index.
                methodSize += 2 * methodWriter.exceptionCount + 8;
            }
            size += methodSize;
            methodWriter = methodWriter.next;
        }
        size += pool.length;


        ByteVector out = new ByteVector(size, 1);
        out.putInt(0xcafebabe);
        // putInt writes four bytes, so minor_version comes out as 0 and major_version as the low
        // half: 49 becomes 00 00 00 31.
        out.putInt(majorVersion);
        // constantCount began at 1 and grew by one per entry, so it equals the entry count plus
        // one, which is what constant_pool_count holds.
        out.putShort(constantCount);
        out.putByteArray(pool.length, (byte[]) pool.data);

        //access_flags
        out.putShort(accessFlags & ~0x60000);
        //this_class
        out.putShort(thisClassIndex);
        //super_class
        out.putShort(superClassIndex);
        //interfaces_count
        out.putShort(interfaceCount);
        for (int i = 0; i < interfaceCount; i++) {
            //interface
            out.putShort(interfaces[i]);
        }
        //fields_count
        out.putShort(fieldCount);
        fieldWriter = firstField;
        while (fieldWriter != null) {
            // Every field, like every method below, is written with access_flags 1 (ACC_PUBLIC),
            // and fields carry no attributes.
            out.putShort(1); //access_flags
            out.putShort(fieldWriter.nameIndex);
            out.putShort(fieldWriter.descriptorIndex);
            out.putShort(0); //attributes_count
            fieldWriter = fieldWriter.next;
        }
        //methods_count
        out.putShort(methodCount);
        methodWriter = firstMethod;
        while (methodWriter != null) {
            ByteVector code = methodWriter.code;
            out.putShort(1); //access_flags
            out.putShort(methodWriter.nameIndex);
            out.putShort(methodWriter.descriptorIndex);
            // attributes_count is 0, 1 or 2: it counts a Code attribute for a non-empty body and
            // an Exceptions attribute for a non-zero exception count, in the order they are
            // written below.
            int attributeCnt = 0;
            if (code.length > 0) {
                ++attributeCnt;
            }
            if (methodWriter.exceptionCount > 0) {
                ++attributeCnt;
            }
            //attributes_count:
            out.putShort(attributeCnt);

            //计算 Code 属性长度,
            //max_stack(2) + max_locals(2) + code_length(4) + code + exception_table_length(2) + exception_table + attributes_count(2)
            int codeLength = 0;
            int catchTable;
            int attributesRelaTableLength;
            if (code.length > 0) {
                //catchTable 暂时为 0 未做实现
                catchTable = 0;
                //属性表长度，暂时为0， 未实现
                attributesRelaTableLength = 0;
                // With both tables empty this is 12 plus the body length, so a 5-byte body gives
                // attribute_length 17, which excludes the 6-byte name and length header.
                codeLength += 2 + 2 + 4 + code.length + 2 + catchTable + 2 + attributesRelaTableLength;
                out.putShort(methodWriter.owner.utf8("Code"));
                out.putInt(codeLength);
                out.putShort(methodWriter.maxStack);
                out.putShort(methodWriter.maxLocals);
                out.putInt(code.length);
                out.putByteArray(code.length, (byte[]) code.data);
                //catchTable + attributesRelaTableLength 暂时写死为 0
                out.putShort(catchTable);
                out.putShort(attributesRelaTableLength);
            }

            //计算 Exceptions 属性长度
            if (methodWriter.exceptionCount > 0) {
                //number_of_exceptions(2) + exception_index_table
                codeLength = 2 + methodWriter.exceptionCount * 2;
                out.putShort(methodWriter.owner.utf8("Exceptions"));
                out.putInt(codeLength);
                out.putShort(methodWriter.exceptionCount);
                for (int i = 0; i < methodWriter.exceptionCount; ++i) {
                    out.putShort(methodWriter.exceptions[i]);
                }
            }
            methodWriter = methodWriter.next;
        }
        //attributes_count
        out.putShort(0);

        return (byte[]) out.data;
    }

    /**
     * Sets the header for this class.
     *
     * @param name       the fully qualified name of this class, with slash separators.
     * @param superName  the fully qualified name of the parent class with slash separators. Can be <tt>null</tt>.
     * @param interfaces the fully qualified names of the interfaces implemented by this class with slash separators. Can be <tt>null</tt>.
     */
    public void setHeader(String name, String superName, String[] interfaces) {
        // 49 = Java 1.5
        majorVersion = 49;
        // ACC_SUPER | ACC_PUBLIC
        accessFlags = 33;
        // classRef runs for name before superName and interfaces, so in a fresh writer
        // setHeader("A", "java/lang/Object", null) gives Utf8 1 and Class 2 for A, then Utf8 3 and
        // Class 4 for the superclass.
        thisClassIndex = classRef(name).index;
        superClassIndex = superName == null ? 0 : classRef(superName).index;
        // With null or empty interfaces, interfaceCount and interfaces keep their earlier values,
        // which are 0 and null on a new writer.
        if (interfaces != null && interfaces.length > 0) {
            interfaceCount = interfaces.length;
            this.interfaces = new int[this.interfaceCount];
            for (int i = 0; i < interfaceCount; ++i) {
                this.interfaces[i] = classRef(interfaces[i]).index;
            }
        }
    }

    //**************************************************常量池**********************************


    public final PoolEntry utf8Entries;
    //用于查找其他类型的 PoolEntry
    public final PoolEntry scratchEntry;
    public final PoolEntry typeEntries;

    /**
     * Picks a bucket from the key's hash and walks its chain, comparing only the fields that
     * identify the key's tag; returns the matching entry, or null when the chain ends.
     */
    public PoolEntry find(PoolEntry key) {
        PoolEntry e = entries[key.hash % entries.length];
        while (e != null) {
            if (e.tag == key.tag) {
                boolean eq;
                if (key.tag == 12) {
                    // NameAndType
                    eq = e.first.equals(key.first) && e.second.equals(key.second);
                } else if (key.tag == 1 || key.tag == 7 || key.tag == 8 || key.tag == 13) {
                    // Utf8、Class、String 等只比较第一个值
                    eq = e.first.equals(key.first);
                } else if (key.tag == 3 || key.tag == 4) {
                    // Integer、Float
                    eq = e.number == key.number;
                } else if (key.tag == 5 || key.tag == 6 || key.tag == 15) {
                    // Long、Double、MethodHandle
                    eq = e.extra == key.extra;
                } else {
                    eq = e.first.equals(key.first) && e.second.equals(key.second) && e.third.equals(key.third);
                }
                if (eq) {
                    return e;
                }
            }
            e = e.next;
        }
        return e;
    }

    /**
     * Returns the CONSTANT_Class entry for an internal name, adding it and its Utf8 name when
     * missing.
     */
    public PoolEntry classRef(String value) {
        // 7 = CONSTANT_Class
        scratchEntry.set(7, value, null, null);
        PoolEntry result = find(scratchEntry);
        if (result == null) {
            // utf8 appends the name entry first and uses its own key record, so the Class entry's
            // three bytes follow it and scratchEntry keeps this lookup's key.
            pool.put12(7, utf8(value));
            result = new PoolEntry(constantCount++, scratchEntry);
            addEntry(result);
        }
        return result;
    }

    /**
     * Returns the pool index of a Utf8 constant, appending it first when missing: a tag byte, a
     * big-endian u2 length, then the encoded bytes written straight into the pool array.
     */
    public int utf8(final String value) {
        // 1 = CONSTANT_Utf8
        utf8Entries.set(1, value, null, null);
        PoolEntry result = find(utf8Entries);
        if (result == null) {
            pool.putByte(1);
            int strLen = value.length();
            int len = 0;
            for (int i = 0; i < strLen; ++i) {
                char c = value.charAt(i);
                // This first pass counts encoded bytes: 1 for U+0001 to U+007F and 3 for anything
                // else, so "a中" counts 4.
                len += (c >= 0x0001 && c <= 0x007F) ? 1 : 3;
            }
            // Room for the length and all the bytes is made once here, so the loop below can write
            // into the backing array directly.
            if (pool.length + 2 + len > ((byte[]) pool.data).length) {
                pool.enlarge(2 + len);
            }

            byte[] data = (byte[]) pool.data;
            int length = pool.length;
            data[length++] = (byte) (len >>> 8);
            data[length++] = (byte) (len);

            //暂时只支持英文和汉字
            for (int i = 0, alen = strLen; i < alen; ++i) {
                char c = value.charAt(i);
                if (c >= 0x0001 && c <= 0x007F) {
                    data[length++] = (byte) c;
                } else if (c >= 0x4e00 && c <= 0x9fff) {
                    // Three-byte form for CJK characters: U+4E2D (中) becomes E4 B8 AD.
                    data[length++] = (byte) (0xE0 | c >> 12 & 0xF);
                    data[length++] = (byte) (0x80 | c >> 6 & 0x3F);
                    data[length++] = (byte) (0x80 | c & 0x3F);
                } else {
                    // Any other character, including U+0000, raises UnsupportedOperationException.
                    throw new UnsupportedOperationException();
                }
            }
            // pool.length is advanced only here, after all bytes have been written through the
            // local copy.
            pool.length = length;
            result = new PoolEntry(constantCount++, utf8Entries);
            addEntry(result);
        }
        return result.index;
    }


    /**
     * Inserts e at the head of its bucket, first growing the table when constantCount, which is
     * the entry count plus one, passes the threshold.
     */
    public void addEntry(PoolEntry e) {
        if (constantCount > threshold) {
            int length = entries.length;
            // 256 buckets become 513, and the threshold goes from 192 to 384.
            int newLength = length*2 + 1;
            PoolEntry[] newEntries = new PoolEntry[newLength];
            for (int i = length - 1; i >= 0; --i) {
                PoolEntry entry = entries[i];
                while (entry != null) {
                    // Every chained entry is rehashed against the new length and pushed onto the
                    // head of its new bucket; next is saved first because that push overwrites it.
                    int index = entry.hash % newLength;
                    PoolEntry next = entry.next;
                    entry.next = newEntries[index];
                    newEntries[index] = entry;
                    entry = next;
                }
            }
            entries = newEntries;
            threshold = (int) (0.75d * newLength);
        }
        int index = e.hash % entries.length;
        e.next = entries[index];
        entries[index] = e;
    }

}
