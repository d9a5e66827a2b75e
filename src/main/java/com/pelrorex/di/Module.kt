/*
 * Koin modules that wire the app's dependencies: one shared API client is built from Gson and
 * OkHttp, and the Retrofit interface is created from it. A single Room database and a subject
 * repository are also registered. View models get their constructor arguments by type from
 * whatever modules are loaded together.
 */
package com.pelrorex.di

import android.app.Application
import android.content.SharedPreferences
import androidx.room.Room
import com.google.gson.Gson
import com.pelrorex.common.model.AppDatabase
import apps.sellaro.selflearnv21.video.PelroRexAPIClient
import com.pelrorex.model.PelroRexDatabase
import com.pelrorex.model.api.PelroRexApi
import com.pelrorex.model.repository.SubjectRepository
import com.pelrorex.ui.bookSolutions.BookSolutionsViewModel
import com.pelrorex.ui.bookmark.BookmarkViewModel
import com.pelrorex.ui.dashboard.DashboardViewModel
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.subjects.viewmodel.ChaptersViewModel
import com.pelrorex.ui.subjects.viewmodel.SubjectsViewModel
import com.pelrorex.ui.video.VideoViewModel
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() is matched to the type of the constructor parameter in the same position.
 */
val pelroRexViewModelModule = module {
    viewModel { DashboardViewModel(get(),get()) }
    viewModel { SubjectsViewModel(get()) }
    viewModel { ChaptersViewModel(get()) }
    viewModel { FlashcardViewModel(get()) }
    viewModel { VideoViewModel(get()) }
    viewModel { BookmarkViewModel(get()) }
    viewModel { BookSolutionsViewModel(get(),get()) }
}

val pelroRexAPIClientModule = module {
    // single builds one client at first request and shares it with every consumer.
    single { provideRetrofitClient(get(), get()) }
}

val pelroRexApiModule = module {
    single { provideUserApi(get()) }
}

/**
 * Provider for Retrofit client
 */
private fun provideRetrofitClient(gson: Gson, httpClient: OkHttpClient): PelroRexAPIClient {
    return PelroRexAPIClient("https://api.example/", gson, httpClient)
}

/**
 * Provider to get api interface
 */
private fun provideUserApi(retrofit: PelroRexAPIClient): PelroRexApi {
    // Retrofit generates a proxy implementing PelroRexApi. Because the module registers this as
    // single, the proxy is created only once.
    return retrofit.provideRetrofit().create(PelroRexApi::class.java)
}

val pelroRexDatabaseModule = module {
    single { provideDatabase(androidApplication()) }
}
/**
 * Provider to get database
 */
private fun provideDatabase(application: Application): PelroRexDatabase {
    // On a schema version change with no migration, Room drops and recreates the tables, so stored
    // data is lost. allowMainThreadQueries turns off Room's main-thread check.
    return Room.databaseBuilder(application, PelroRexDatabase::class.java, "PelroRexDatabase.database")
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries().build()
}

val pelroRexRepositoryModule = module {
    // Koin resolves each get() by parameter type, so this fails at first use unless loaded modules
    // declare PelroRexApi, PelroRexDatabase, AppDatabase and SharedPreferences.
    single { provideSubjectsRepository(get(), get(), get(), get()) }
}

/**
 * Provider to get subjects repository
 */
private fun provideSubjectsRepository(
    api: PelroRexApi,
    database: PelroRexDatabase,
    appDB: AppDatabase,
    sharedPrefs: SharedPreferences
): SubjectRepository {
    return SubjectRepository(api, database, appDB, sharedPrefs)
}
