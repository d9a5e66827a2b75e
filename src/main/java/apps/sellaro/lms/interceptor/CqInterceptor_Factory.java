/*
 * Produces CqInterceptor objects, which take no dependencies. create() hands back one shared
 * factory, while each get() still constructs a new interceptor.
 */
package apps.sellaro.lms.interceptor;

import dagger.internal.Factory;

public final class CqInterceptor_Factory implements Factory<CqInterceptor> {
  @Override
  public CqInterceptor get() {
    return newInstance();
  }

  public static CqInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CqInterceptor newInstance() {
    return new CqInterceptor();
  }

  private static final class InstanceHolder {
    private static final CqInterceptor_Factory INSTANCE = new CqInterceptor_Factory();
  }
}
