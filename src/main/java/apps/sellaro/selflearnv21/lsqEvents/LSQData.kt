/*
 * Holds an event flag, product id and tenant, each nullable with defaults.
 */
package apps.sellaro.selflearnv21.lsqEvents

data class LSQData(
    val lsq_event: Boolean? = false,
    val productId: Int? = 0,
    val xtenent: String? = "sellaro"
)
