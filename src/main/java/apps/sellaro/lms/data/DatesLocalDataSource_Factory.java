/*
 * Creates DatesLocalDataSource objects through their no-argument constructor. The factory keeps no
 * state, so create hands back one lazily built shared factory, while get and newInstance return a
 * new data source on every call.
 */
package apps.sellaro.lms.data;

import dagger.internal.Factory;

public final class DatesLocalDataSource_Factory implements Factory<DatesLocalDataSource> {
  @Override
  public DatesLocalDataSource get() {
    return newInstance();
  }

  public static DatesLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatesLocalDataSource newInstance() {
    return new DatesLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final DatesLocalDataSource_Factory INSTANCE = new DatesLocalDataSource_Factory();
  }
}
