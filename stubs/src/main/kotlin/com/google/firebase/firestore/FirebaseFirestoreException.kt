// Stand-in for Cloud Firestore (a service not served here): the error of a failed operation.
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

class FirebaseFirestoreException internal constructor(message: String) : FirebaseException(message)
