/*
 * Starts Koin with sharedPrefModuleSl when the process starts, and gives Coil an app-wide image
 * loader that uses both memory and disk caches.
 */
package apps.sellaro.selflearnv21

import android.app.Application
import android.content.Context

import apps.sellaro.selflearnv21.login.sharedPrefModuleSl

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.util.DebugLogger

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class PelroRexApplication: Application(), ImageLoaderFactory {

    override fun onCreate() {
        super.onCreate()

        // Koin can be started only once per process, so it runs in Application.onCreate.
        startKoin {
            // Android context
            androidContext(this@PelroRexApplication)
            // modules
            modules(sharedPrefModuleSl)
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun newImageLoader(): ImageLoader {
        // Coil calls this to build its shared loader. The memory cache takes up to 10% of
        // available app memory, and the disk cache takes up to 3% of free disk space in cacheDir.
        return ImageLoader(this).newBuilder()
            .memoryCachePolicy(CachePolicy.ENABLED)
            .memoryCache {
                MemoryCache.Builder(this)
                    .maxSizePercent(0.1)
                    .strongReferencesEnabled(true)
                    .build()
            }
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache {
                DiskCache.Builder()
                    .maxSizePercent(0.03)
                    .directory(cacheDir)
                    .build()
            }
            .logger(DebugLogger())
            .build()
    }
}
