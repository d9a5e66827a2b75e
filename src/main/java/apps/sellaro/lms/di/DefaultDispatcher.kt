/*
 * Qualifier annotation, kept in bytecode, for tagging a particular dispatcher binding.
 */
package apps.sellaro.lms.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
