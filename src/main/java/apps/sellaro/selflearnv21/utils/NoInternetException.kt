/*
 * IOException subtype with a message, so existing IOException handlers also catch it.
 */
package apps.sellaro.selflearnv21.utils

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
