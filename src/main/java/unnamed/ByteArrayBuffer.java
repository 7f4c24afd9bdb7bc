/*
 * Holds a byte array and an int position: either a new zeroed array at position 0, or a given
 * array at a given position.
 */
package unnamed;

public final class ByteArrayBuffer {
   public final byte[] data;
   public int position;

   public ByteArrayBuffer(int size) {
      this.data = new byte[size];
      this.position = 0;
   }

   public ByteArrayBuffer(byte[] data, int position) {
      this.data = data;
      this.position = position;
   }
}
