/*
 * Custom scope annotation, visible at runtime and included in generated docs, for objects bound to
 * one scope.
 */
package apps.sellaro.lms.di.annotations

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Repository
