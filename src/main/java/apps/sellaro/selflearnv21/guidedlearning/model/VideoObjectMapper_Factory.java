/*
 * Supplies VideoObjectMapper instances through one shared factory object; get and newInstance both
 * build a fresh mapper with the no-argument constructor on every call.
 */
package apps.sellaro.selflearnv21.guidedlearning.model;

import dagger.internal.Factory;

public final class VideoObjectMapper_Factory implements Factory<VideoObjectMapper> {
  @Override
  public VideoObjectMapper get() {
    return newInstance();
  }

  public static VideoObjectMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoObjectMapper newInstance() {
    return new VideoObjectMapper();
  }

  private static final class InstanceHolder {
    private static final VideoObjectMapper_Factory INSTANCE = new VideoObjectMapper_Factory();
  }
}
