/*
 * Protocol-buffer lite message with three int32 fields, an enum status, a nested TypeRecord
 * subject, and two repeated lists of messages of this same type. The parsing constructor reads
 * tagged fields from a MessageInput, records which optional fields were seen in bitField0, and
 * keeps the bytes it does not recognize in unknownFields. writeTo and getSerializedSize then emit
 * only the flagged fields, followed by both lists and the unknown bytes, in field-number order.
 * Size and initialization results are memoized in fields, so an instance is treated as fixed once
 * it is built.
 */
package unnamed;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class NestedMessage extends LiteMessageBase implements MessageOrBuilder2 {
   public static final ParserFactory PARSER = new ParserFactory(13);
   public static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();
   /**
    * Presence bits: 1 majorVersion, 2 minorVersion, 4 status, 8 subject, 16 priority; a field is
    * written only when its bit is set.
    */
   public int bitField0;
   public int majorVersion;
   public int minorVersion;
   public TriState status;
   public TypeRecord subject;
   public int priority;
   public List items;
   public List entries;
   /**
    * -1 means not yet checked, 0 means some nested message is not initialized, 1 means fully
    * initialized.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * -1 until getSerializedSize first runs, then the cached byte count.
    */
   public int memoizedSerializedSize = -1;
   /**
    * Wire data that parsing did not recognize, kept as is and appended at the end of writeTo.
    */
   public final ByteString2 unknownFields;

   static {
      // These defaults match the ones the parsing constructor starts from, so an absent field
      // reads the same as on the default instance.
      DEFAULT_INSTANCE.majorVersion = 0;
      DEFAULT_INSTANCE.minorVersion = 0;
      DEFAULT_INSTANCE.status = TriState.TRUE;
      DEFAULT_INSTANCE.subject = TypeRecord.DEFAULT_INSTANCE;
      DEFAULT_INSTANCE.priority = 0;
      List emptyList = Collections.EMPTY_LIST;
      DEFAULT_INSTANCE.items = emptyList;
      DEFAULT_INSTANCE.entries = emptyList;
   }

   public NestedMessage(MessageBuilder builder) {
      super(0);
      this.unknownFields = builder.unknownFields;
   }

   @Override
   public final void writeTo(MessageOutput output) {
      // Computes and caches the size before any bytes are written.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         output.writeInt32(1, this.majorVersion);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeInt32(2, this.minorVersion);
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeEnum(3, this.status.getNumber());
      }

      if ((this.bitField0 & 8) == 8) {
         output.writeMessage(4, this.subject);
      }

      if ((this.bitField0 & 16) == 16) {
         output.writeInt32(5, this.priority);
      }

      // Each repeated element is written as its own length-delimited record, field 6 before field
      // 7, after all optional fields.
      for (int i = 0; i < this.items.size(); i++) {
         output.writeMessage(6, (SerializableMessage)this.items.get(i));
      }

      for (int i = 0; i < this.entries.size(); i++) {
         output.writeMessage(7, (SerializableMessage)this.entries.get(i));
      }

      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      // A cached size is reused; this is correct only because fields do not change after
      // construction.
      if (size != -1) {
         return size;
      }

      int total;
      if ((this.bitField0 & 1) == 1) {
         // For example, with only majorVersion 1 present, field 1 costs one tag byte plus one
         // varint byte, so total is 2.
         total = MessageOutput.computeInt32Size(1, this.majorVersion);
      } else {
         total = 0;
      }

      if ((this.bitField0 & 2) == 2) {
         total += MessageOutput.computeInt32Size(2, this.minorVersion);
      }

      if ((this.bitField0 & 4) == 4) {
         total += MessageOutput.computeEnumSize(3, this.status.getNumber());
      }

      if ((this.bitField0 & 8) == 8) {
         total += MessageOutput.computeMessageSize(4, this.subject);
      }

      if ((this.bitField0 & 16) == 16) {
         total += MessageOutput.computeInt32Size(5, this.priority);
      }

      for (int i = 0; i < this.items.size(); i++) {
         total += MessageOutput.computeMessageSize(6, (SerializableMessage)this.items.get(i));
      }

      for (int i = 0; i < this.entries.size(); i++) {
         total += MessageOutput.computeMessageSize(7, (SerializableMessage)this.entries.get(i));
      }

      // Unknown bytes count toward the size because writeTo emits them as they are.
      return this.memoizedSerializedSize = this.unknownFields.size() + total;
   }

   @Override
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else if ((this.bitField0 & 8) == 8 && !this.subject.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         for (int i = 0; i < this.items.size(); i++) {
            // Elements are cast to NestedMessage because both lists are parsed with this class's
            // own PARSER; the first failing element caches 0.
            if (!((NestedMessage)this.items.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int i = 0; i < this.entries.size(); i++) {
            if (!((NestedMessage)this.entries.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final BuilderBase newBuilderForType() {
      return new MessageBuilder();
   }

   @Override
   public final BuilderBase toBuilder() {
      MessageBuilder builder = new MessageBuilder();
      // The new builder starts from a copy of this message's contents via mergeFrom.
      builder.mergeFrom(this);
      return builder;
   }

   public NestedMessage() {
      this.unknownFields = ByteString2.EMPTY;
   }

   public NestedMessage(MessageInput input, ExtensionLookup extensionRegistry) {
      try {
         // Becomes 1 once the end of input is reached, which ends the loop.
         int done = 0;
         this.majorVersion = 0;
         this.minorVersion = 0;
         this.status = TriState.TRUE;
         this.subject = TypeRecord.DEFAULT_INSTANCE;
         this.priority = 0;
         // Both lists start as the shared empty list and are replaced by a private ArrayList only
         // when their first element arrives.
         this.entries = this.items = Collections.EMPTY_LIST;
         ByteStringOutput bytesOutput = new ByteStringOutput();
         // Unrecognized fields are re-encoded into bytesOutput, which becomes unknownFields when
         // parsing ends.
         MessageOutput unknownFieldsOutput = MessageOutput.newInstance(bytesOutput, 1);
         // bits of the repeated fields that already got a mutable list
         int mutableBits = 0;
         while (done == 0) {
            Throwable failure;
            failed: {
               InvalidProtocolBufferException parseError;
               invalid: {
                  Throwable ioError;
                  ioFailed: {
                     endOfInput: {
                        int tag;
                        try {
                           try {
                              if (false) {
                                 throw (InvalidProtocolBufferException) null;
                              }
                              tag = input.readTag();
                              // Tag 0 means there is no more input.
                              if (tag == 0) {
                                 break endOfInput;
                              }
                              // A tag is the field number times 8 plus the wire type: 8, 16, 24
                              // and 40 are varint fields 1, 2, 3 and 5, and 34 is field 4
                              // length-delimited.
                              if (tag == 8) {
                                 this.bitField0 |= 1;
                                 this.majorVersion = input.readInt32();
                                 continue;
                              }
                              if (tag == 16) {
                                 this.bitField0 |= 2;
                                 this.minorVersion = input.readInt32();
                                 continue;
                              }
                              if (tag == 24) {
                                 int rawValue = input.readInt32();
                                 TriState value = TriState.valueOf(rawValue);
                                 // An enum number with no TriState constant is not dropped: its
                                 // tag and raw value go to the unknown fields, so the number
                                 // survives re-serialization, and the presence bit stays clear.
                                 if (value == null) {
                                    unknownFieldsOutput.writeRawVarint32(tag);
                                    unknownFieldsOutput.writeRawVarint32(rawValue);
                                    continue;
                                 }
                                 this.bitField0 |= 4;
                                 this.status = value;
                                 continue;
                              }
                              if (tag == 34) {
                                 TypeRecordBuilder subjectBuilder;
                                 // If a subject was already read, the new one is merged into it,
                                 // so repeated occurrences combine instead of replacing each
                                 // other.
                                 if ((this.bitField0 & 8) == 8) {
                                    subjectBuilder = TypeRecord.newBuilder(this.subject);
                                 } else {
                                    subjectBuilder = null;
                                 }
                                 TypeRecord parsedSubject = this.subject = (TypeRecord) input.readMessage(TypeRecord.PARSER, extensionRegistry);
                                 if (subjectBuilder != null) {
                                    subjectBuilder.mergeFrom(parsedSubject);
                                    this.subject = subjectBuilder.buildPartial();
                                 }
                                 this.bitField0 |= 8;
                                 continue;
                              }
                              if (tag == 40) {
                                 this.bitField0 |= 16;
                                 this.priority = input.readInt32();
                                 continue;
                              }
                           } catch (InvalidProtocolBufferException caught) {
                              parseError = caught;
                              break invalid;
                           } catch (IOException caught) {
                              ioError = caught;
                              break ioFailed;
                           }
                        } catch (Throwable caught) {
                           failure = caught;
                           break failed;
                        }
                        ParserFactory parser = PARSER;
                        try {
                           try {
                              if (false) {
                                 throw (InvalidProtocolBufferException) null;
                              }
                              // 50 and 58 are fields 6 and 7, both length-delimited, parsed as
                              // nested messages of this type.
                              if (tag == 50) {
                                 // Allocates the list on its first element, so the shared empty
                                 // list is never mutated.
                                 if ((mutableBits & 32) != 32) {
                                    this.items = new ArrayList<>();
                                    mutableBits |= 32;
                                 }
                                 this.items.add(input.readMessage(parser, extensionRegistry));
                                 continue;
                              }
                              if (tag == 58) {
                                 if ((mutableBits & 64) != 64) {
                                    this.entries = new ArrayList<>();
                                    mutableBits |= 64;
                                 }
                                 this.entries.add(input.readMessage(parser, extensionRegistry));
                                 continue;
                              }
                              // skipField copies the unrecognized field into unknownFieldsOutput;
                              // a false return ends parsing the same way tag 0 does.
                              if (input.skipField(tag, unknownFieldsOutput)) {
                                 continue;
                              }
                           } catch (InvalidProtocolBufferException caught) {
                              parseError = caught;
                              break invalid;
                           } catch (IOException caught) {
                              ioError = caught;
                              break ioFailed;
                           }
                        } catch (Throwable caught) {
                           failure = caught;
                           break failed;
                        }
                     }
                     try {
                        try {
                           if (false) {
                              throw (InvalidProtocolBufferException) null;
                           }
                           done = 1;
                           continue;
                        } catch (InvalidProtocolBufferException caught) {
                           parseError = caught;
                           break invalid;
                        } catch (IOException caught) {
                           ioError = caught;
                        }
                     } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                     }
                  }
                  try {
                     // I/O failures are rethrown as InvalidProtocolBufferException, which carries
                     // this partly parsed message.
                     InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioError.getMessage());
                     wrapped.a = this;
                     throw wrapped;
                  } catch (Throwable caught) {
                     failure = caught;
                     break failed;
                  }
               }
               try {
                  // The partly parsed message is attached to the parse error before it is thrown
                  // on.
                  parseError.a = this;
                  throw parseError;
               } catch (Throwable caught) {
                  failure = caught;
               }
            }
            // On the failure path the lists are frozen and the unknown bytes are captured too, so
            // the partial message attached to the exception is complete up to the failure.
            if ((mutableBits & 32) == 32) {
               this.items = Collections.unmodifiableList(this.items);
            }
            if ((mutableBits & 64) == 64) {
               this.entries = Collections.unmodifiableList(this.entries);
            }
            try {
               if (false) {
                  throw (IOException) null;
               }
               unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
               // The finally block sets unknownFields even if flushing fails.
               this.unknownFields = bytesOutput.toByteString();
            }
            throw failure;
         }
         // The success path freezes only the lists that got their own ArrayList; untouched lists
         // stay the shared empty list.
         if ((mutableBits & 32) == 32) {
            this.items = Collections.unmodifiableList(this.items);
         }
         if ((mutableBits & 64) == 64) {
            this.entries = Collections.unmodifiableList(this.entries);
         }
         try {
            if (false) {
               throw (IOException) null;
            }
            unknownFieldsOutput.flush();
         } catch (IOException ignored) {
            return;
         } finally {
            this.unknownFields = bytesOutput.toByteString();
         }
      } catch (Throwable undeclared) {
         // Any throwable that escapes is rethrown unchanged, without being wrapped.
         throw rethrow(undeclared);
      }
   }

   // throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so a checked exception passes through
      // without a throws clause; the RuntimeException return type lets callers write throw
      // rethrow(...).
      throw (T) thrown;
   }
}
