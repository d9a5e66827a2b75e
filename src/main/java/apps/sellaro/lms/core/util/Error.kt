/*
 * Declares an empty abstract base type that only subclasses can instantiate.
 */
package apps.sellaro.lms.core.util

abstract class Error
