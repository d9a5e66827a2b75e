/*
 * Captures the generic map-of-NumericalRangeData-lists type so Gson can deserialize it.
 */
package apps.sellaro.lms.test.presentation

import apps.sellaro.lms.assessments.data.NumericalRangeData

import com.google.gson.reflect.TypeToken

class OnEventHashMapTypeToken : TypeToken<HashMap<String, List<NumericalRangeData>>>() {
}
