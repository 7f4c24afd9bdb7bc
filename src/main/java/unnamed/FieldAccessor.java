/*
 * Contract for writing into fields identified by a descriptor: long, double, float, boolean,
 * string and message values are put at an index, repeated counts set, fields cleared and presence
 * queried. The byte, char and short setters and getFieldBuilder take a PrimitiveFieldDescriptor
 * instead.
 */
package unnamed;

public interface FieldAccessor {
    boolean hasField(FieldDescriptor desc);
    void setMessage(FieldDescriptor desc, int i, FieldWriter f, Object v);
    void addMessage(FieldDescriptor desc, int i, FieldWriter f, Object v);
    void putLong(FieldDescriptor desc, int i, long v);
    void putDouble(FieldDescriptor desc, int i, double v);
    void putFloat(FieldDescriptor desc, int i, float v);
    void putBoolean(FieldDescriptor desc, int i, boolean v);
    void putString(FieldDescriptor desc, int i, String v);
    /**
     * The count comes first and the descriptor last, the reverse of the argument order used by the
     * other methods.
     */
    void setRepeatedCount(int count, int i, FieldDescriptor desc);
    void clear(FieldDescriptor desc);
    void putByte(PrimitiveFieldDescriptor i, int fi, byte v);
    void putChar(PrimitiveFieldDescriptor i, int fi, char v);
    void putShort(PrimitiveFieldDescriptor i, int fi, short v);
    FieldBuilder getFieldBuilder(PrimitiveFieldDescriptor i, int fi);
}
