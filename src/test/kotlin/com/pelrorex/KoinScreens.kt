/*
 * Starts a fresh Koin graph with the modules that the self-learn v1 and onboarding screens
 * resolve, so activities built by Robolectric can inject their dependencies. The API client is
 * pointed at a URL the caller passes in, such as a MockWebServer address.
 */
package com.pelrorex

import android.app.Application
import apps.sellaro.selflearnv21.video.PelroRexAPIClient
import com.google.firebase.FirebaseApp
import com.pelrorex.common.di.commonDbModule
import com.pelrorex.common.di.firebaseHelperModule
import com.pelrorex.common.di.netModule
import com.pelrorex.common.di.sharedPrefModule
import com.pelrorex.di.pelroRexApiModule
import com.pelrorex.di.pelroRexDatabaseModule
import com.pelrorex.di.pelroRexRepositoryModule
import com.pelrorex.di.pelroRexViewModelModule
import com.pelrorex.onboarding.di.onboardingApiModule
import com.pelrorex.onboarding.di.onboardingRepositoryModule
import com.pelrorex.onboarding.di.onboardingViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** Koin as ILApplication starts it for the self-learn v1 and onboarding screens, their API client on [apiUrl]. */
internal fun startScreensKoin(app: Application, apiUrl: String) {
    // Initializing the default Firebase app a second time throws, so it is initialized only when
    // none is registered yet.
    if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    // startKoin fails while a Koin context is already running, so any earlier graph is stopped
    // first and repeated calls in one process still work.
    stopKoin()
    startKoin {
        androidContext(app)
        modules(listOf(sharedPrefModule, commonDbModule, netModule, pelroRexRepositoryModule,
            module { single { PelroRexAPIClient(apiUrl, get(), get()) } }, pelroRexApiModule, pelroRexDatabaseModule,
            pelroRexViewModelModule, onboardingViewModel, onboardingApiModule, onboardingRepositoryModule, firebaseHelperModule))
    }
}
