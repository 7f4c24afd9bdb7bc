package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

/**
 * A {@link LiteralByteString} which only gives access to a subset of the underlying bytes.
 */
public final class BoundedByteStream extends LiteralByteString {

  private static final long serialVersionUID = 1L;

  public final int offset;
  public final int length;

  public BoundedByteStream(byte[] bytes, int offset, int length) {
    super(bytes);
    // The range is validated once here, so byteAt only checks index against length.
    ByteStringBase.checkRange(offset, offset + length, bytes.length);

    this.offset = offset;
    this.length = length;
  }

  /**
   * Direct deserialization is refused. Instances travel only as a LiteralByteString through
   * writeReplace.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    throw new InvalidObjectException(
        "BoundedByteStream instances are not to be serialized directly");
  }

  /**
   * Gets the byte at the given index.
   * Throws {@link ArrayIndexOutOfBoundsException} when the index is out of range.
   *
   * @param index index of the byte to return
   * @return the requested byte.
   */
  @Override
  public final byte byteAt(int index) {
    if (index < 0) {
      throw new ArrayIndexOutOfBoundsException(StringUtils.concat(index, "Index < 0: "));
    } else if (index >= length) {
      throw new ArrayIndexOutOfBoundsException(BoundsMessages.concat(
          index, length, "Index > length: ", ", "));
    }
    return bytes[offset + index];
  }

  @Override
  public final void copyTo(int size, byte[] target) {
    // Copying starts at offset, and size is not checked against length here.
    System.arraycopy(bytes, offset, target, 0, size);
  }

  @Override
  public final byte internalByteAt(int index) {
    // This skips the bounds checks that byteAt performs.
    return bytes[offset + index];
  }

  @Override
  public final int getOffsetIntoBytes() {
    return offset;
  }

  @Override
  public final int size() {
    return length;
  }

  /**
   * Serializes as a LiteralByteString holding a copy of the visible bytes.
   */
  public Object writeReplace() {
    final int size = size();
    // An empty view reuses the shared empty array instead of allocating.
    byte[] byteCopy = size == 0 ? ByteArrays.EMPTY : new byte[size];
    copyTo(size, byteCopy);
    return new LiteralByteString(byteCopy);
  }
}
