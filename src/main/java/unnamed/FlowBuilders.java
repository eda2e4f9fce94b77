/*
 * One class that plays several small roles: stream and file codec, identity converter,
 * always-matching matcher, enum lookup, and a Task continuation that pulls out a notification
 * message. Only toString reads classId among the shown methods, so the four preset instances
 * behave the same. The static helpers build FlowHolder values with fixed flag arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FlowBuilders implements Encodable, Decodable, Continuation, FileCodec, Function2, MarkerType2, ItemMatcher, Lookup, ViewHolderLookup {
   public static FlowBuilders sharedInstance;
   public static final FlowBuilders primaryInstance = new FlowBuilders(1);
   public static final FlowBuilders secondaryInstance = new FlowBuilders(2);
   public static final FlowBuilders tertiaryInstance = new FlowBuilders(3);
   public static final FlowBuilders quaternaryInstance = new FlowBuilders(4);
   public final int classId;

   public FlowBuilders(int classId) {
      this.classId = classId;
   }

   public static FlowHolder wrapWithFlag(Object value, boolean flag) {
      return new FlowHolder(0, value, flag, false);
   }

   /**
    * Unlike wrapWithFlag, this uses FlowHolder.defaultFlags and always passes true for the flag.
    */
   public static FlowHolder wrapNonNull(Object value) {
      return new FlowHolder(FlowHolder.defaultFlags, value, true, false);
   }

   @Override
   public Class getType() {
      return InputStream.class;
   }

   @Override
   public Object apply(Object value) {
      return value;
   }

   @Override
   public byte[] toBytes(Object value) {
      return (byte[])value;
   }

   /**
    * Only closes the given InputStream; nothing is written.
    */
   @Override
   public void write(Object stream) throws IOException {
      ((InputStream)stream).close();
   }

   @Override
   public Object read(File file) throws FileNotFoundException {
      return new FileInputStream(file);
   }

   @Override
   public boolean matches(Object value) {
      return true;
   }

   @Override
   public int rank(Object value) {
      return 5;
   }

   @Override
   public Object convert(JsonReader reader, float scale) throws JsonParseException {
      return JsonValues.read(reader, scale);
   }

   public long getCurrentTime() {
      return System.currentTimeMillis();
   }

   @Override
   public Object wrap(byte[] bytes) {
      return bytes;
   }

   @Override
   public EnumLite findViewHolder(int number) {
      return EnumLookup.forNumber(number);
   }

   @Override
   public Object then(Task task) {
      // getResult throws if the task did not succeed. A Bundle without a notification_data Intent
      // yields null instead of a message.
      Intent notificationData = (Intent)((Bundle)task.getResult()).getParcelable("notification_data");
      return notificationData != null ? new CloudMessage(notificationData) : null;
   }

   @Override
   public String toString() {
      // Ids 10 and 12 have fixed labels. The preset instances use 1 to 4, so they print the
      // default Object form.
      switch (this.classId) {
         case 10:
            return "IdentityFunction";
         case 12:
            return "service config is unused";
         default:
            return super.toString();
      }
   }
}
