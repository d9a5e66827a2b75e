/*
 * An empty class that declares no members or behaviour.
 */
package com.sellaro.doubt.utils

class WebviewUtils {
}
