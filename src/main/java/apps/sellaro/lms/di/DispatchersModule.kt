/*
 * Hilt module in the singleton component that binds the plain CoroutineDispatcher type to
 * Dispatchers.Default.
 */
package apps.sellaro.lms.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class DispatchersModule {

    /**
     * Unscoped, but every call returns the same shared Default dispatcher object.
     */
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

}
