/*
 * Declares the method through which members of a LiveclassesFeedbackActivity are injected.
 */
package apps.sellaro.lms.liveClasses.feedback;

public interface LiveclassesFeedbackActivity_GeneratedInjector {
  void injectLiveclassesFeedbackActivity(
      LiveclassesFeedbackActivity liveclassesFeedbackActivity);
}
