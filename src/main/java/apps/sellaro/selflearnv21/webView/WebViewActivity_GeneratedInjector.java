/*
 * Declares the single method that injects dependencies into WebViewActivity.
 */
package apps.sellaro.selflearnv21.webView;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
