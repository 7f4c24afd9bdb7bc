/*
 * Protocol-buffer micro message with an optional int32 in field 1, an optional int64 in field 2
 * and an optional field-3 value whose type depends on the variant given at construction. mergeFrom
 * fills the fields and their presence flags, and writeTo emits the present fields in field order.
 * getSerializedSize computes and caches the byte length that getCachedSize returns.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// Variant 0 carries a StatsCategory in field 3, every other variant a string.
public final class VariantMessage extends MessageMicro {
   public boolean hasIntValue;
   public int intValue;
   public boolean hasLongValue;
   public long longValue;
   public boolean hasObjectValue;
   /**
    * Holds a StatsCategory for variant 0 and a String otherwise. writeTo and getSerializedSize
    * cast it on that basis, so a value of the other type throws ClassCastException.
    */
   public Object objectValue;
   public int cachedSize;
   public final int variant;


   public VariantMessage(int variant) {
      this.variant = variant;
      // Variant 1 starts with an empty string as its field-3 value; every other variant starts
      // with null until field 3 is read or set.
      switch(variant) {
      case 1:
         this.intValue = 0;
         this.longValue = 0L;
         this.objectValue = "";
         this.cachedSize = -1;
         return;
      default:
         this.intValue = 0;
         this.longValue = 0L;
         this.cachedSize = -1;
      }
   }

   public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if(tag == 0) {
            return this;
         }

         // Tag 8 is field 1 and tag 16 is field 2, both as varints. Field 3 arrives as 24 (varint
         // enum) for variant 0 and as 26 (length-delimited string) for the others; the mismatched
         // combination falls through to parseUnknownField.
         if(tag == 8) {
            int intRead = input.readInt32();
            this.hasIntValue = true;
            this.intValue = intRead;
         } else if(tag == 16) {
            long longRead = input.readInt64();
            this.hasLongValue = true;
            this.longValue = longRead;
         } else if(tag == 24 && this.variant == 0) {
            StatsCategory category;
            int enumValue;
            resolve: {
               enumValue = input.readEnum();
               // Enum 1 maps to CAREER and 2 to LEAGUE. Any other number is read and dropped,
               // leaving hasObjectValue and objectValue unchanged.
               if(enumValue != 1) {
                  if(enumValue == 2) {
                     category = StatsCategory.LEAGUE;
                     break resolve;
                  }
               } else {
                  category = StatsCategory.CAREER;
                  break resolve;
               }

               category = null;
            }

            if(category != null) {
               this.hasObjectValue = true;
               this.objectValue = category;
            }
         } else if(tag == 26 && this.variant != 0) {
            String text = input.readString();
            this.hasObjectValue = true;
            this.objectValue = text;
         } else if(!this.parseUnknownField(input, tag)) {
            break;
         }
      }

      return this;
   }

   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      if(this.hasIntValue) {
         output.writeInt32(1, this.intValue);
      }

      if(this.hasLongValue) {
         output.writeInt64(2, this.longValue);
      }

      if(this.hasObjectValue) {
         if(this.variant == 0) {
            output.writeEnum(3, ((StatsCategory)this.objectValue).number);
         } else {
            output.writeString(3, (String)this.objectValue);
         }
      }

   }

   public final int getSerializedSize() {
      int size;
      if(this.hasIntValue) {
         size = CodedOutputStreamMicro.computeInt32Size(1, this.intValue) + 0;
      } else {
         size = 0;
      }

      if(this.hasLongValue) {
         size += CodedOutputStreamMicro.computeInt64Size(2, this.longValue);
      }

      if(this.hasObjectValue) {
         if(this.variant == 0) {
            size += CodedOutputStreamMicro.computeEnumSize(3, ((StatsCategory)this.objectValue).number);
         } else {
            size += CodedOutputStreamMicro.computeStringSize(3, (String)this.objectValue);
         }
      }

      this.cachedSize = size;
      return size;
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
