/*
 * Kotlin builder functions that create a HorizontalGridSpan1Model_ or VerticalLinearModel_, let
 * the caller's block configure it, and then add it to the collector.
 */
package com.sellaro.common.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.horizontalGridSpan1(
    modelInitializer: HorizontalGridSpan1ModelBuilder.() -> Unit
) {
    val model = HorizontalGridSpan1Model_()
    modelInitializer.invoke(model)
    add(model)
}

inline fun ModelCollector.verticalLinear(
    modelInitializer: VerticalLinearModelBuilder.() -> Unit
) {
    val model = VerticalLinearModel_()
    modelInitializer.invoke(model)
    add(model)
}
