/*
 * Lite protobuf message with a repeated ListItemMessage field 1, an optional int field 2 and
 * preserved unknown fields. The parsing constructor reads tags until input ends and builds an
 * unmodifiable item list. writeTo and getSerializedSize emit field 1, then field 2, then the
 * unknown bytes. The initialization check and the serialized size are each computed once and then
 * memoized.
 */
package unnamed;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ListFieldMessage
    extends LiteMessageBase implements MessageOrBuilder2 {

  public static final ParserFactory PARSER
      = new ParserFactory(25);

  /**
   * Shared instance whose list and value are filled in by the static block below.
   */
  public static final ListFieldMessage defaultInstance = new ListFieldMessage();

  public ListFieldMessage() {
    this.unknownFields = ByteString2.EMPTY;
  }
  public final ByteString2 unknownFields;

  public int bitField0;
  public List items;

  public int value;

  /**
   * -1 means not yet checked, 0 means some item was uninitialized, 1 means every item was
   * initialized.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message is initialized only if every nested item is; an empty list passes.
    for (int i = 0; i < items.size(); i++) {
      if (!((ListItemMessage) items.get(i)).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(LO output) {
    // Called first so the sizes are memoized before items are written with their length prefixes.
    getSerializedSize();
    for (int i = 0; i < items.size(); i++) {
      output.Q(1, (LiteMessage) items.get(i));
    }
    // Bit 0 of bitField0 records that field 2 was read, so value is written only when it was
    // present.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.O(2, value);
    }
    output.T(unknownFields);
  }

  /**
   * -1 marks the size as not computed; after the first call the cached total is returned even if
   * fields change later.
   */
  public int memoizedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items.size(); i++) {
      size += LO
        .k(1, (LiteMessage) items.get(i));
    }
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += LO
        .i(2, value);
    }
    size += unknownFields.size();
    memoizedSize = size;
    return size;
  }

  public static ListFieldMessageBuilder newBuilder(ListFieldMessage prototype) {
    ListFieldMessageBuilder builder = new ListFieldMessageBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }
  public final ListFieldMessageBuilder copyToBuilder() { return newBuilder(this); }
  @Override
  public final MessageBuilder newBuilderForType() { return new ListFieldMessageBuilder(); }
  @Override
  public final MessageBuilder toBuilder() { return newBuilder(this); }

  static {
    // The default instance has an empty list and value -1, the same start values the parser uses.
    defaultInstance.items = Collections.EMPTY_LIST;
    defaultInstance.value = -1;
  }

  public ListFieldMessage(ListFieldMessageBuilder builder) {
    super(0);
    // Only unknownFields is taken from the builder in this constructor.
    this.unknownFields = builder.unknownFields;
  }

  public ListFieldMessage(
      d30 input,
      ExtensionRegistryLite2 extensionRegistry)
      throws InvalidProtocolBufferException {
    items = Collections.EMPTY_LIST;
    value = -1;
    boolean itemsMutable = false;
    ByteOutputBuffer unknownFieldsOutput = new ByteOutputBuffer();
    LO unknownFieldsCodedOutput =
        LO.x(unknownFieldsOutput, 1);
    try {
      boolean done = false;
      while (!done) {
        int tag = input.n();
        // A tag is (field number << 3) | wire type: 10 = 1<<3|2 is field 1 length-delimited, 16 =
        // 2<<3|0 is field 2 varint, and 0 means end of input.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognized tags go to the unknown-field output; a false return ends the loop.
            if (!input.q(tag, unknownFieldsCodedOutput)) {
              done = true;
            }
            break;
          }
          case 10: {
            // The list is allocated only for the first item, so a message without items keeps the
            // shared empty list.
            if (!itemsMutable) {
              items = new ArrayList<>();
              itemsMutable = true;
            }
            items.add(input.g(ListItemMessage.PARSER, extensionRegistry));
            continue;
          }
          case 16: {
            // Marks field 2 as present so writeTo and getSerializedSize include it.
            bitField0 |= 0x00000001;
            value = input.k();
            continue;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message is attached to the exception before it is rethrown.
      e.a = this;
      throw e;
    } catch (IOException e) {
      // Any other IOException is rewrapped as InvalidProtocolBufferException with this partial
      // message attached.
      InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
      exception.a = this;
      throw exception;
    } finally {
      // Runs on success and on failure, so items always ends up unmodifiable when it was rebuilt.
      if (itemsMutable) {
        items = Collections.unmodifiableList(items);
      }
      try {
        unknownFieldsCodedOutput.u();
      } catch (IOException e) {
      } finally {
        // Assigned in an inner finally, so unknownFields is set even if the call above throws.
        unknownFields = unknownFieldsOutput.toByteString();
      }
    }
  }
}
