/*
 * Models network reachability as two singleton states, Available and Unavailable.
 */
package apps.sellaro.lms.connectivity

sealed class ConnectionState {
    object Available : ConnectionState()
    object Unavailable : ConnectionState()
}
