/*
 * Koin modules that wire the onboarding feature: Retrofit is built from Gson and OkHttpClient and
 * turned into OnboardingAppApi, and the repository combines that API with SharedPreferences and
 * AppDatabase. Every definition uses single, so each type is created once per Koin container, on
 * first request, and then shared.
 */
package com.pelrorex.onboarding.di

import android.content.SharedPreferences
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.pelrorex.common.model.AppDatabase
import com.pelrorex.onboarding.api.OnboardingAppApi
import com.pelrorex.onboarding.repo.UserRepository
import com.pelrorex.onboarding.ui.login.AuthViewModel
import com.pelrorex.onboarding.ui.onboarding.OnBoardingViewModel
import com.pelrorex.onboarding.ui.profile.ProfileViewModel
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val onboardingViewModel: Module = module {
    // Each get() resolves its constructor argument by type from the loaded modules.
    single { AuthViewModel(get()) }
    single { OnBoardingViewModel(get()) }
    single { ProfileViewModel(get()) }

}

val onboardingApiModule: Module = module {
    // Gson and OkHttpClient must be defined in a loaded module, or Koin fails when Retrofit is
    // first resolved.
    single { provideRetrofit(get(), get()) }
    single { provideUserApi(get()) }

}

val onboardingRepositoryModule: Module = module {
    single { provideUserRepository( get(), get(), get()) }
}

private fun provideRetrofit(gson: Gson, client: OkHttpClient): Retrofit {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("https://api.onboarding.example/")
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(client)
        .build()
    return retrofit
}

private fun provideUserApi(retrofit: Retrofit): OnboardingAppApi {
    // The API implementation is generated at runtime from the interface's annotations.
    return retrofit.create(OnboardingAppApi::class.java)
}

private fun provideUserRepository(
    api: OnboardingAppApi,
    preferences: SharedPreferences,
    database: AppDatabase
):UserRepository {
    return UserRepository(api, preferences, database)
}
