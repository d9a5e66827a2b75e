/*
 * Returns a lambda that hands back the same PYQData on every call.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import apps.sellaro.selflearnv21.pyq.modal.PYQData

@Suppress("FunctionName")
public fun PyqDataSupplier(pyqData: PYQData): () -> PYQData {
    return {
        pyqData
    }
}
