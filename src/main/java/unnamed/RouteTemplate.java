/*
 * Holds a route's name, path, parameters and template. The constructor null-checks method and type
 * but keeps neither, and it ignores fromState, fromEl and toEl. The getters return read-only views
 * over the stored lists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

/**
 * A route definition with its name, path, parameters and template.
 */
public final class RouteTemplate {
  public final String name;

  public final ArrayList path;

  public final ArrayList parameters;

  public final String template;

  public RouteTemplate(final String name, final InferenceMode method, final RouteType type, String fromState, ArrayList path, ArrayList parameters, String fromEl, String toEl, String tag) {
    Intrinsics.checkNotNullParameter(method, "method");
    Intrinsics.checkNotNullParameter(type, "type");
    this.name = name;
    this.path = path;
    this.parameters = parameters;
    // template is taken from the tag argument.
    this.template = tag;
  }

  public final String getTemplate() {
    return this.template;
  }

  public final List getParameters() {
    // This is an unmodifiable view, not a copy, so changes made through the public ArrayList
    // fields still show through it.
    List list = Collections.unmodifiableList(this.parameters);
    Intrinsics.checkNotNullExpressionValue(list, "unmodifiableList(parameters)");
    return list;
  }

  public final List getPath() {
    List list = Collections.unmodifiableList(this.path);
    Intrinsics.checkNotNullExpressionValue(list, "unmodifiableList(path)");
    return list;
  }
}
