/*
 * Declares one method that takes a CardOfTheDayActivity and returns nothing, for an injector to
 * implement.
 */
package apps.sellaro.selflearnv21.memorycard;

public interface CardOfTheDayActivity_GeneratedInjector {
  void injectCardOfTheDayActivity(CardOfTheDayActivity cardOfTheDayActivity);
}
