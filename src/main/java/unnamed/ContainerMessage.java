/*
 * Protocol-buffer micro message with an optional OperationInfo header in field 1, an optional
 * int32 count in field 2 and a repeated TableDetails list in field 3. mergeFrom reads these from a
 * stream, and writeTo emits the present fields in field order. getSerializedSize computes the byte
 * length and stores it in cachedSize, and getCachedSize reuses that value.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContainerMessage extends MessageMicro {
   /**
    * Presence flags: writeTo and getSerializedSize skip a field whose flag is false, even if its
    * value has been set.
    */
   public boolean hasHeader;
   public OperationInfo header;
   public boolean hasCount;
   public int count;
   public List items = new ArrayList();
   /**
    * -1 means no size has been computed yet.
    */
   public int cachedSize = -1;


   public final MessageMicro mergeFrom(CodedInputStreamMicro stream) throws IOException {
      while(true) {
         // Each tag is (field number << 3) | wire type. 10 is field 1 length-delimited, 16 is
         // field 2 varint, and 26 is field 3 length-delimited; 0 marks the end of input.
         int tag = stream.readTag();
         if(tag == 0) {
            return this;
         }

         OperationInfo newHeader;
         int value;
         TableDetails item;
         if(tag == 10) {
            newHeader = JsonReader2.readOperationInfo(stream);
            this.hasHeader = true;
            this.header = newHeader;
         } else if(tag == 16) {
            value = stream.readInt32();
            this.hasCount = true;
            this.count = value;
         } else if(tag == 26) {
            item = new TableDetails();
            stream.readMessage(item);
            // Items accumulate across tags and across merges: merging into a non-empty list
            // appends to it.
            if(this.items.isEmpty()) {
               this.items = new ArrayList();
            }

            this.items.add(item);
         } else if(!this.parseUnknownField(stream, tag)) {
            break;
         }
      }

      return this;
   }

   public final void writeTo(CodedOutputStreamMicro stream) throws IOException {
      Iterator itemIterator;
      if(this.hasHeader) {
         stream.writeMessage(1, this.header);
      }

      if(this.hasCount) {
         stream.writeInt32(2, this.count);
      }

      for(itemIterator = this.items.iterator(); itemIterator.hasNext(); ) {
         stream.writeMessage(3, (TableDetails)itemIterator.next());
      }

   }

   public final int getSerializedSize() {
      int size;
      if(this.hasHeader) {
         size = CodedOutputStreamMicro.computeMessageSize(1, this.header) + 0;
      } else {
         size = 0;
      }

      int total = size;
      if(this.hasCount) {
         total = size + CodedOutputStreamMicro.computeInt32Size(2, this.count);
      }

      Iterator itemIterator = this.items.iterator();

      while(itemIterator.hasNext()) {
         TableDetails item = (TableDetails)itemIterator.next();
         total += CodedOutputStreamMicro.computeMessageSize(3, item);
      }

      this.cachedSize = total;
      return total;
   }

   /**
    * Computes the size only on first request. After a field changes, the old value is returned
    * until getSerializedSize runs again.
    */
   public final int getCachedSize() {
      if(this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }
}
