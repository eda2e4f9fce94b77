/*
 * Writes objects in protobuf wire format to an output stream as a Firebase ObjectEncoderContext.
 * Each add method funnels into encodeInt, encodeLong, encodeDouble or encodeObject; these read the
 * field's tag and integer encoding, write a varint key (field << 3 | wire type), then write the
 * payload. encodeObject dispatches on the value's runtime type. It recurses into collections and
 * maps, then tries the registered encoders, enums and finally the fallback encoder. Nested
 * messages go through encodeWithEncoder, which runs the encoder twice, swapping the shared output
 * field between a byte counter and the real stream.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.ProtoEnum;

public final class ProtobufEncoder implements ObjectEncoderContext {
   /**
    * encodeWithEncoder replaces this field for a while, so every write must go through it rather
    * than through a saved copy.
    */
   public OutputStream output;
   /**
    * Keyed by exact runtime class. encodeObject looks up value.getClass(), so a subclass does not
    * match its superclass's entry. This map is consulted before objectEncoders.
    */
   public final HashMap valueEncoders;
   public final HashMap objectEncoders;
   /**
    * Used only when no built-in type, registered encoder or enum case matches.
    */
   public final SerializerDescriptor fallbackEncoder;
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   /**
    * One context is reused for every value-encoder call. encodeObject resets encoded, field and
    * skipDefault before each use.
    */
   public final ValueEncoderContext objectContext = new ValueEncoderContext(this);
   /**
    * Static field descriptors with tags 1 and 2, built in the static block.
    */
   public static final FieldDescriptor KEY_DESCRIPTOR;
   public static final FieldDescriptor VALUE_DESCRIPTOR;
   public static final SerializerDescriptor DEFAULT_CONTEXT;

   public ProtobufEncoder(ByteArrayOutputStream output, HashMap valueEncoders, HashMap objectEncoders, SerializerDescriptor fallbackEncoder) {
      super();
      this.output = output;
      this.valueEncoders = valueEncoders;
      this.objectEncoders = objectEncoders;
      this.fallbackEncoder = fallbackEncoder;
   }

   /**
    * Reads the tag from the field's ProtobufField property. It throws EncodingException when the
    * descriptor has no such property.
    */
   public static int getFieldNumber(FieldDescriptor field) {
      ProtobufField annotation = (ProtobufField)(Annotation)field.properties.get(ProtobufField.class);
      if (annotation == null) {
         throw new EncodingException("Field has no @Protobuf config");
      } else {
         return ((ProtobufConfig)annotation).tag;
      }
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
      // Passes skipDefault true, so a null value, an empty string or byte array, or a zero number
      // writes no bytes at all.
      this.encodeObject(field, value, true);
      return this;
   }

   public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
      // A zero value is skipped only when skipDefault is true. Because -0.0 == 0.0 in Java,
      // negative zero is skipped as well.
      if (!skipDefault || value != (double)0.0F) {
         // Wire type 1 is fixed 64-bit, so field 3 gets the key byte 0x19 (3 << 3 | 1 = 25).
         int wireType = 1;
         int fieldNumber = getFieldNumber(field);
         this.writeVarint32(fieldNumber << 3 | wireType);
         this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
      }

   }

   public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
      if (!skipDefault || value != 0) {
         ProtobufField annotation = (ProtobufField)(Annotation)field.properties.get(ProtobufField.class);
         if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
         } else {
            int[] cases = IntEncodingSwitchMap.CASES;
            ProtobufConfig config = (ProtobufConfig)annotation;
            // The enum ordinal is mapped through CASES. Case 1 writes a plain varint, case 2 a
            // zigzag varint and case 3 four fixed little-endian bytes.
            int encodingCase = cases[config.intEncoding.ordinal()];
            int fieldNumber = config.tag;
            switch (encodingCase) {
               case 1:
                  this.writeVarint32(fieldNumber << 3 | 0);
                  // A negative int such as -1 is written as five bytes (four 0xFF and one 0x0F),
                  // because writeVarint32 shifts without sign.
                  this.writeVarint32(value);
                  return;
               case 2:
                  this.writeVarint32(fieldNumber << 3 | 0);
                  // Zigzag maps small negatives to small codes: -1 becomes 1, 1 becomes 2 and -2
                  // becomes 3.
                  this.writeVarint32(value << 1 ^ value >> 31);
                  return;
               case 3:
                  this.writeVarint32(fieldNumber << 3 | 5);
                  this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                  return;
               // Any other case writes nothing, not even the key.
               default:
                  break;
            }
         }
      }
   }

   @Override
   public final ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException {
      // Booleans go through the field's int encoding as 0 or 1, so false is skipped.
      int intValue = value ? 1 : 0;
      this.encodeInt(field, intValue, true);
      return this;
   }

   @Override
   public final ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
      this.encodeInt(field, value, true);
      return this;
   }

   @Override
   public final ObjectEncoderContext addDouble(FieldDescriptor field, double value) throws IOException {
      this.encodeDouble(field, value, true);
      return this;
   }

   @Override
   public final ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
      this.encodeLong(field, value, true);
      return this;
   }

   public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
      // Mirrors encodeInt with 64-bit payloads. Zigzag shifts by 63, so -3 becomes 5, and the
      // fixed form uses wire type 1 with eight bytes.
      if (!skipDefault || value != (long)0) {
         ProtobufField annotation = (ProtobufField)(Annotation)field.properties.get(ProtobufField.class);
         if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
         } else {
            int[] cases = IntEncodingSwitchMap.CASES;
            ProtobufConfig config = (ProtobufConfig)annotation;
            int encodingCase = cases[config.intEncoding.ordinal()];
            int fieldNumber = config.tag;
            switch (encodingCase) {
               case 1:
                  this.writeVarint32(fieldNumber << 3 | 0);
                  this.writeVarint64(value);
                  return;
               case 2:
                  this.writeVarint32(fieldNumber << 3 | 0);
                  this.writeVarint64(value << 1 ^ value >> 63);
                  return;
               case 3:
                  this.writeVarint32(fieldNumber << 3 | 1);
                  this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                  return;
               default:
                  break;
            }
         }
      }
   }

   public final void encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
      // Null values write nothing, whatever skipDefault is.
      if (value != null) {
         if (value instanceof CharSequence) {
            CharSequence text = (CharSequence)value;
            if (!skipDefault || text.length() != 0) {
               int wireType = 2;
               int fieldNumber = getFieldNumber(field);
               this.writeVarint32(fieldNumber << 3 | wireType);
               // The length prefix counts UTF-8 bytes, not chars, so "é" has length 1 but writes 2
               // bytes.
               byte[] bytes = text.toString().getBytes(UTF_8);
               int length = bytes.length;
               this.writeVarint32(length);
               this.output.write(bytes);
            }

         } else if (value instanceof Collection) {
            // Each element is written under the same field number with skipDefault false, so zero
            // or empty elements still appear. Null elements write nothing because of the null
            // check.
            for (Object element : (Collection)value) {
               this.encodeObject(field, element, false);
            }
         } else if (value instanceof Map) {
            // Each map entry is written as a nested length-delimited message through
            // DEFAULT_CONTEXT, with skipDefault false, so even an entry that encodes to nothing
            // produces a key and a zero length.
            SerializerDescriptor entryEncoder = DEFAULT_CONTEXT;
            for (Map.Entry entry : (Set<Map.Entry>)((Map)value).entrySet()) {
               this.encodeWithEncoder(entryEncoder, field, entry, false);
            }
         } else if (value instanceof Double) {
            double doubleValue = (Double)value;
            this.encodeDouble(field, doubleValue, skipDefault);
         } else if (value instanceof Float) {
            float floatValue = (Float)value;
            if (!skipDefault || floatValue != 0.0F) {
               int wireType = 5;
               int fieldNumber = getFieldNumber(field);
               this.writeVarint32(fieldNumber << 3 | wireType);
               this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
         } else if (value instanceof Number) {
            // All other Number types, Integer included, take the 64-bit path through encodeLong.
            long longValue = ((Number)value).longValue();
            this.encodeLong(field, longValue, skipDefault);
         } else if (value instanceof Boolean) {
            this.encodeInt(field, ((Boolean)value).booleanValue() ? 1 : 0, skipDefault);
         } else if (value instanceof byte[]) {
            byte[] bytes = (byte[])value;
            if (!skipDefault || bytes.length != 0) {
               int wireType = 2;
               int fieldNumber = getFieldNumber(field);
               this.writeVarint32(fieldNumber << 3 | wireType);
               int length = bytes.length;
               this.writeVarint32(length);
               this.output.write(bytes);
            }
         } else {
            Class type = value.getClass();
            // Lookup is by exact class, and the result is treated as an ObjectEncoder, so the
            // value is written as a nested message.
            ObjectEncoder encoder = (ObjectEncoder)this.valueEncoders.get(type);
            if (encoder != null) {
               this.encodeWithEncoder(encoder, field, value, skipDefault);
            } else {
               Class valueType = value.getClass();
               ValueEncoder valueEncoder = (ValueSerializer)this.objectEncoders.get(valueType);
               if (valueEncoder != null) {
                  ValueEncoderContext context = this.objectContext;
                  // The shared context is reset before each use so that nothing carries over from
                  // an earlier value.
                  context.encoded = false;
                  context.field = field;
                  context.skipDefault = skipDefault;
                  valueEncoder.accept(value, context);
               } else if (value instanceof ProtoEnum) {
                  // Enums always pass skipDefault true here, so number 0 or ordinal 0 is never
                  // written, even inside a collection.
                  int number = ((ProtoEnum)value).getNumber();
                  this.encodeInt(field, number, true);
               } else if (value instanceof Enum) {
                  int ordinal = ((Enum)value).ordinal();
                  this.encodeInt(field, ordinal, true);
               } else {
                  SerializerDescriptor fallback = this.fallbackEncoder;
                  this.encodeWithEncoder(fallback, field, value, skipDefault);
               }
            }
         }
      }
   }

   public final void encodeWithEncoder(ObjectEncoder encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
      // First pass only counts the encoded size, second pass writes the bytes.
      ByteCountingOutputStream counter = new ByteCountingOutputStream();
      counter.byteCount = 0L;
      long length;
      try {
         // The counter replaces output for the first pass, and the finally block restores it, so a
         // failing encoder does not leave the counter installed.
         OutputStream original = this.output;
         this.output = counter;
         try {
            encoder.encode(value, this);
         } finally {
            this.output = original;
         }
         length = counter.byteCount;
      } catch (Throwable error) {
         try {
            counter.close();
         } catch (Throwable closeError) {
            error.addSuppressed(closeError);
         }
         throw error;
      }
      counter.close();

      // The key and length are written only when the counted size is non-zero or skipDefault is
      // false. The encoder then runs a second time against the real output, so it must produce the
      // same bytes on both passes.
      if (!skipDefault || length != (long)0) {
         int wireType = 2;
         int fieldNumber = getFieldNumber(field);
         this.writeVarint32(fieldNumber << 3 | wireType);
         // The counted size is a long, so it goes through writeVarint64.
         this.writeVarint64(length);
         encoder.encode(value, this);
      }

   }

   public final void writeVarint32(int value) throws IOException {
      // Writes seven low bits per byte and sets bit 7 while more bits remain: 300 becomes 0xAC
      // 0x02.
      while((value & -128) != 0L) {
         this.output.write(value & 127 | 128);
         value >>>= 7;
      }

      this.output.write(value & 127);
   }

   public final void writeVarint64(long value) throws IOException {
      // The 64-bit form uses the same loop. A negative long such as -1 takes ten bytes.
      while((value & -128L) != 0L) {
         int chunk = (int)value & 127 | 128;
         this.output.write(chunk);
         value >>>= 7;
      }

      int last = (int)value & 127;
      this.output.write(last);
   }

   static {
      // Builds two descriptors named key and value. Their ProtobufField configs carry tags 1 and 2
      // and are stored in property maps passed through unmodifiableCopy.
      ProtobufConfigBuilder keyConfig = new ProtobufConfigBuilder();
      keyConfig.tag = 1;
      HashMap keyProperties = ChildrenUpdater.singletonMap(ProtobufField.class, keyConfig.build());
      KEY_DESCRIPTOR = new FieldDescriptor("key", ChildrenUpdater.unmodifiableCopy(keyProperties));
      ProtobufConfigBuilder valueConfig = new ProtobufConfigBuilder();
      valueConfig.tag = 2;
      HashMap valueProperties = ChildrenUpdater.singletonMap(ProtobufField.class, valueConfig.build());
      VALUE_DESCRIPTOR = new FieldDescriptor("value", ChildrenUpdater.unmodifiableCopy(valueProperties));
      // The map-entry encoder used by encodeObject.
      DEFAULT_CONTEXT = new SerializerDescriptor(1);
   }
}
