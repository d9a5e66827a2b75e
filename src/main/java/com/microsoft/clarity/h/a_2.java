/*
 * Declares callbacks added to c: overloaded a methods taking a display frame, an error display
 * frame, a web view analytics event or a web view mutation event, b taking an analytics event, and
 * f taking nothing.
 */
package com.microsoft.clarity.h;

import com.microsoft.clarity.models.display.DisplayFrame;
import com.microsoft.clarity.models.display.ErrorDisplayFrame;
import com.microsoft.clarity.models.ingest.WebViewAnalyticsEvent;
import com.microsoft.clarity.models.ingest.WebViewMutationEvent;
import com.microsoft.clarity.models.ingest.analytics.AnalyticsEvent;

public interface a_2 extends c {

  void a(DisplayFrame displayFrame);

  void a(ErrorDisplayFrame errorDisplayFrame);

  void a(WebViewAnalyticsEvent webViewAnalyticsEvent);

  void a(WebViewMutationEvent webViewMutationEvent);

  void b(AnalyticsEvent analyticsEvent);

  void f();

}
