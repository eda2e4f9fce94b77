/*
 * Holds a final reference to the Hilt-generated application object given to its constructor.
 */
package com.mirarel.nextory.app;

public final class ApplicationHolder {
  public final Hilt_NextoryApplication application;

  public ApplicationHolder(Hilt_NextoryApplication application) {
    this.application = application;
  }
}
