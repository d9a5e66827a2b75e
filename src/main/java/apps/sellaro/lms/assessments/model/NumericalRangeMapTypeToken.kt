/*
 * Carries the full generic type of a String-keyed map of NumericalRangeData lists for Gson's
 * reflective parsing.
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.assessments.data.NumericalRangeData

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class NumericalRangeMapTypeToken : TypeToken<HashMap<String, List<NumericalRangeData>>>() {
}
