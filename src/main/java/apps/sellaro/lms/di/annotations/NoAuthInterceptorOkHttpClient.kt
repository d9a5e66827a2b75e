/*
 * Qualifier annotation, kept in bytecode, for the other OkHttpClient binding of the same type.
 */
package apps.sellaro.lms.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoAuthInterceptorOkHttpClient
