// Stand-in for androidx.camera (not served here): the opt-in marker the callers name.
package androidx.camera.core

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalGetImage
