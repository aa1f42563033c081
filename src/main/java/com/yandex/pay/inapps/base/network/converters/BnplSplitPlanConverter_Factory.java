/*
 * Supplies BnplSplitPlanConverter objects, which take no dependencies, through Dagger's Factory
 * interface, with create() returning one shared factory.
 */
package com.yandex.pay.inapps.base.network.converters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class BnplSplitPlanConverter_Factory implements Factory<BnplSplitPlanConverter> {
  @Override
  public BnplSplitPlanConverter get() {
    // Every call constructs a new converter, so callers that need one shared instance must add
    // their own scoping.
    return newInstance();
  }

  public static BnplSplitPlanConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BnplSplitPlanConverter newInstance() {
    return new BnplSplitPlanConverter();
  }

  // The holder class defers creating the singleton factory until create() is first called, and JVM
  // class loading makes that happen once.
  private static final class InstanceHolder {
    private static final BnplSplitPlanConverter_Factory INSTANCE = new BnplSplitPlanConverter_Factory();
  }
}
