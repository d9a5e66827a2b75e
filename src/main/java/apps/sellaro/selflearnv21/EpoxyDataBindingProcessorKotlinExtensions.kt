/*
 * Adds Epoxy ModelCollector extensions that each create one binding model, run the caller's
 * builder block on it, and add it to the collector.
 */
package apps.sellaro.selflearnv21

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.videoListItemPlayerSl(modelInitializer: VideoListItemPlayerSlBindingModelBuilder.() -> Unit) {
  add(VideoListItemPlayerSlBindingModel_().apply { modelInitializer() })
}

inline fun ModelCollector.videoReportListItemSl(modelInitializer: VideoReportListItemSlBindingModelBuilder.() -> Unit) {
  add(VideoReportListItemSlBindingModel_().apply { modelInitializer() })
}
