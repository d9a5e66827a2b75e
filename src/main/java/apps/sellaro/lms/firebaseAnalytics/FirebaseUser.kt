/*
 * Declares an empty singleton object with no members or state.
 */
package apps.sellaro.lms.firebaseAnalytics

object FirebaseUser {

}
