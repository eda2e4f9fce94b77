/*
 * Builds and merges a protobuf-lite message with three sub-message fields and one repeated field.
 * In bitField, bits 1, 2 and 4 record which sub-messages were set, and bit 8 records whether the
 * builder owns a private mutable copy of values. Parsing, cloning and message merges all end in
 * mergeFrom(Message3). buildPartial freezes the list it hands to the message, so a later append
 * copies the list first instead of altering a built message.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder3 extends LiteMessageBase.Builder {
   public int bitField;
   public ConfigMessage config;
   public OptionsMessage options;
   public SettingsMessage settings;
   public List values;

   public MessageBuilder3() {
      SettingsMessage defaultSettings = SettingsMessage.DEFAULT_INSTANCE;
      this.settings = defaultSettings;
      OptionsMessage defaultOptions = OptionsMessage.DEFAULT_INSTANCE;
      this.options = defaultOptions;
      ConfigMessage defaultConfig = ConfigMessage.DEFAULT_INSTANCE;
      this.config = defaultConfig;
      this.values = Collections.emptyList();
   }

   @Override
   public final LiteMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public final AbstractLiteMessage.Builder cloneAbstractBuilder() {
      MessageBuilder3 copy = new MessageBuilder3();
      // Cloning goes through buildPartial, so the list is frozen and shared by both builders until
      // one of them appends.
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   @Override
   public final LiteMessage build() {
      Message3 message = this.buildPartial();
      // A message that fails isInitialized is never returned from build.
      if (!message.isInitialized()) {
         throw new UninitializedMessageException();
      } else {
         return message;
      }
   }

   @Override
   public final AbstractLiteMessage.Builder parseAndMergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public final Object clone() {
      MessageBuilder3 copy = new MessageBuilder3();
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   @Override
   public final LiteMessageBase.BaseBuilder cloneBaseBuilder() {
      MessageBuilder3 copy = new MessageBuilder3();
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   @Override
   public final LiteMessageBase.BaseBuilder mergeFromMessage(LiteMessageBase message) {
      this.mergeFrom((Message3)message);
      return this;
   }

   @Override
   public final LiteMessageBase.Builder cloneBuilder() {
      MessageBuilder3 copy = new MessageBuilder3();
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   public final Message3 buildPartial() {
      Message3 message = new Message3(this);
      int bits = this.bitField;
      int presentBits = 1;
      // Presence bits are copied for the three sub-messages, while bit 8 belongs to the builder
      // and never reaches the message. Example: bitField 13 (bits 1, 4 and 8) gives presentBits 5.
      if ((bits & 1) != 1) {
         presentBits = 0;
      }

      message.settings = this.settings;
      if ((bits & 2) == 2) {
         presentBits |= 2;
      }

      message.options = this.options;
      if ((bits & 4) == 4) {
         presentBits |= 4;
      }

      message.config = this.config;
      if ((bits & 8) == 8) {
         // Freezing the list and clearing bit 8 lets the message and the builder share the list.
         // The next append in mergeFrom first copies it into a new ArrayList, so the built
         // message's list stays unchanged.
         this.values = Collections.unmodifiableList(this.values);
         this.bitField &= -9;
      }

      message.values = this.values;
      message.bitField = presentBits;
      return message;
   }

   public final void mergeFrom(Message3 message) {
      // The default instance has nothing to merge.
      if (message == Message3.DEFAULT_INSTANCE) {
         return;
      }

      if ((message.bitField & 1) == 1) {
         SettingsMessage incomingSettings = message.settings;
         SettingsMessage currentSettings;
         // A field-by-field merge happens only when this builder already holds a non-default
         // value; otherwise the incoming sub-message replaces it as is. Incoming is applied after
         // current, so its set fields override and its repeated fields append.
         if ((this.bitField & 1) == 1 && (currentSettings = this.settings) != SettingsMessage.DEFAULT_INSTANCE) {
            SettingsBuilder settingsBuilder = new SettingsBuilder();
            settingsBuilder.mergeFrom(currentSettings);
            settingsBuilder.mergeFrom(incomingSettings);
            this.settings = settingsBuilder.buildPartial();
         } else {
            this.settings = incomingSettings;
         }

         this.bitField |= 1;
      }

      if ((message.bitField & 2) == 2) {
         OptionsMessage incomingOptions = message.options;
         OptionsMessage currentOptions;
         if ((this.bitField & 2) == 2 && (currentOptions = this.options) != OptionsMessage.DEFAULT_INSTANCE) {
            OptionsBuilder optionsBuilder = new OptionsBuilder();
            optionsBuilder.mergeFrom(currentOptions);
            optionsBuilder.mergeFrom(incomingOptions);
            this.options = optionsBuilder.buildPartial();
         } else {
            this.options = incomingOptions;
         }

         this.bitField |= 2;
      }

      if ((message.bitField & 4) == 4) {
         ConfigMessage incomingConfig = message.config;
         ConfigMessage currentConfig;
         if ((this.bitField & 4) == 4 && (currentConfig = this.config) != ConfigMessage.DEFAULT_INSTANCE) {
            ConfigBuilder configBuilder = new ConfigBuilder();
            configBuilder.mergeFrom(currentConfig);
            configBuilder.mergeFrom(incomingConfig);
            this.config = configBuilder.buildPartial();
         } else {
            this.config = incomingConfig;
         }

         this.bitField |= 4;
      }

      if (!message.values.isEmpty()) {
         // An empty builder list adopts the incoming list by reference, so bit 8 is cleared to
         // force a copy before any later append.
         if (this.values.isEmpty()) {
            this.values = message.values;
            this.bitField &= -9;
         } else {
            // Copy into a mutable list before appending
            if ((this.bitField & 8) != 8) {
               this.values = new ArrayList(this.values);
               this.bitField |= 8;
            }

            this.values.addAll(message.values);
         }
      }

      // Extension fields and unknown fields are merged too, with incoming unknown bytes appended
      // after the existing ones.
      this.mergeExtensionFields(message);
      this.unknownFields = this.unknownFields.concat(message.unknownFields);
   }

   public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      Message3 partial = null;
      Message3 parsed;
      try {
         try {
            parsed = new Message3(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // The exception carries the message parsed up to the point of failure.
            partial = (Message3)e.a;
            throw e;
         }
      } catch (Throwable e) {
         // Keep whatever was parsed before the failure
         if (partial != null) {
            this.mergeFrom(partial);
         }

         // The original exception is rethrown after the partial merge, so callers still see the
         // failure.
         throw e;
      }

      this.mergeFrom(parsed);
   }
}
