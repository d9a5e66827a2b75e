/*
 * Creates CountTimeViewModel, which needs no dependencies. create() hands out one shared factory,
 * held in a nested class so it is built only when first requested, while every get() still returns
 * a new ViewModel.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation;

import dagger.internal.Factory;

public final class CountTimeViewModel_Factory implements Factory<CountTimeViewModel> {
  @Override
  public CountTimeViewModel get() {
    return newInstance();
  }

  public static CountTimeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountTimeViewModel newInstance() {
    return new CountTimeViewModel();
  }

  private static final class InstanceHolder {
    private static final CountTimeViewModel_Factory INSTANCE = new CountTimeViewModel_Factory();
  }
}
