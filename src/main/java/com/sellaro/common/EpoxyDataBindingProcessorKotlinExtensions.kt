/*
 * Adds generated data-binding Epoxy models for matrix cells to a ModelCollector. Each helper
 * creates a new model, configures it with the builder lambda, then adds it.
 */
package com.sellaro.common

import com.airbnb.epoxy.ModelCollector

/**
 * Inline, so the initializer lambda creates no object per call.
 */
inline  fun ModelCollector.matrixCheckedCell(modelInitializer: MatrixCheckedCellBindingModelBuilder.() -> Unit)
    = add(MatrixCheckedCellBindingModel_().apply(modelInitializer))

inline  fun ModelCollector.matrixEmptyCell(modelInitializer: MatrixEmptyCellBindingModelBuilder.() -> Unit)
    = add(MatrixEmptyCellBindingModel_().apply(modelInitializer))

inline  fun ModelCollector.matrixIndexCell(modelInitializer: MatrixIndexCellBindingModelBuilder.() -> Unit)
    = add(MatrixIndexCellBindingModel_().apply(modelInitializer))
