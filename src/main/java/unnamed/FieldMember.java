/*
 * Wraps a reflected Field as a MemberWrapper, rejecting null at construction and returning that
 * same Field from getMember.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class FieldMember extends MemberWrapper {

  public final Field field;

  public FieldMember(Field field) {
    Intrinsics.checkNotNullParameter(field, "member");
    this.field = field;
  }

  @Override
  public final Member getMember() {
    return field;
  }
}
