/*
 * Declares one method that takes a MemoryFlashCardsActivity and returns nothing, for an injector
 * to implement.
 */
package apps.sellaro.selflearnv21.memorycard;

public interface MemoryFlashCardsActivity_GeneratedInjector {
  void injectMemoryFlashCardsActivity(MemoryFlashCardsActivity memoryFlashCardsActivity);
}
