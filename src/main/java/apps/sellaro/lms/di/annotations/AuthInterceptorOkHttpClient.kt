/*
 * Qualifier annotation, kept in bytecode, telling apart OkHttpClient bindings that share a type.
 */
package apps.sellaro.lms.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthInterceptorOkHttpClient
