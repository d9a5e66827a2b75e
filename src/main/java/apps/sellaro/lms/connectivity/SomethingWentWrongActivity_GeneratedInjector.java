/*
 * Declares the hook a Hilt component implements to inject fields into a
 * SomethingWentWrongActivity.
 */
package apps.sellaro.lms.connectivity;

public interface SomethingWentWrongActivity_GeneratedInjector {
  void injectSomethingWentWrongActivity(SomethingWentWrongActivity somethingWentWrongActivity);
}
