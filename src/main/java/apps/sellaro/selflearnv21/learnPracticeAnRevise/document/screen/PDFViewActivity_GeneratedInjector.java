/*
 * Declares the one method through which a PDFViewActivity receives its injected dependencies.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.screen;

public interface PDFViewActivity_GeneratedInjector {
  void injectPDFViewActivity(PDFViewActivity pDFViewActivity);
}
