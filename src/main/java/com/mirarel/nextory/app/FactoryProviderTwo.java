/*
 * A zero-argument Kotlin lambda. Each invoke returns the given MainActivity's default view model
 * provider factory, read at call time rather than at construction.
 */
package com.mirarel.nextory.app;

import kotlin.jvm.internal.Lambda;

import unnamed.ResultSupplier;

public final class FactoryProviderTwo extends Lambda implements ResultSupplier {
  public final MainActivity activity;

  public FactoryProviderTwo(MainActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return activity.getDefaultViewModelProviderFactory();
  }
}
