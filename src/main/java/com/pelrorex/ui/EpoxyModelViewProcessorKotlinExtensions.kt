/*
 * Epoxy DSL helpers: each creates the generated model, runs the caller's builder block on it, then
 * adds it to the collector.
 */
package com.pelrorex.ui

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.horizontalGridSpan1(modelInitializer: HorizontalGridSpan1ModelBuilder.() -> Unit) {
    add(HorizontalGridSpan1Model_().apply { modelInitializer() })
}
fun ModelCollector.verticalLinear(modelInitializer: VerticalLinearModelBuilder.() -> Unit) {
    add(VerticalLinearModel_().apply { modelInitializer() })
}
