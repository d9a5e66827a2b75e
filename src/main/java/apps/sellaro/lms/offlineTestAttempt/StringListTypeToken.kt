/*
 * Captures the generic type ArrayList<String> so Gson can deserialize a JSON array into a list of
 * strings.
 */
package apps.sellaro.lms.offlineTestAttempt

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<ArrayList<String>>()
