// Stand-in for Microsoft Clarity session analytics (a service not served here): a record type that
// the committed com.microsoft.clarity.h.a_2 names; nothing records sessions here.
package com.microsoft.clarity.models.ingest;

public class WebViewMutationEvent {
}
