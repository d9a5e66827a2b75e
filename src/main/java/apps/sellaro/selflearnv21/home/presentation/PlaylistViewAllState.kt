/*
 * Declares PlaylistViewAllState, a class with no properties, constructor parameters or methods.
 */
package apps.sellaro.selflearnv21.home.presentation

class PlaylistViewAllState
