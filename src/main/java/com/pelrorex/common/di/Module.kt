/*
 * Builds the Koin modules that supply preferences, a helper object, a Room database with its DAOs,
 * and an OkHttp client plus Gson for networking. Most providers are singles, so each consumer gets
 * the same shared instance. The SharedPreferences single from sharedPrefModule is also injected
 * into the connection interceptor, so netModule only resolves when both modules are loaded. All
 * HTTP traffic shares one in-memory cookie store. The Gson instance normalises "correct_answer" in
 * two question types so it always ends up as a list of strings.
 */
package com.pelrorex.common.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import androidx.room.Room
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelrorex.common.di.helper.NetworkConnectionInterceptor
import com.pelrorex.common.di.helper.ResponseInterceptor
import com.pelrorex.common.model.AppDatabase
import com.pelrorex.common.model.dao.ExamDao
import com.pelrorex.common.model.dao.UserDao
import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.common.model.entity.Question
import com.pelrorex.common.utils.FirebaseHelper
import java.lang.reflect.Type
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * A single cookie store for the whole process that accepts every cookie; the client's cookie jar
 * wraps it, so cookies last only as long as the process.
 */
val DEFAULT_COOKIE_MANAGER = CookieManager().apply {
    setCookiePolicy(CookiePolicy.ACCEPT_ALL)
}

val sharedPrefModule = module {
    single { getSharedPrefs(androidApplication()) }
    // The Editor is also a single, so every caller shares one editor and its pending edits until
    // apply or commit is called.
    single { getSharedPrefs(androidApplication()).edit() }
}

fun getSharedPrefs(androidApplication: Application): SharedPreferences {
    // The file name is fixed rather than read from the application, so it stays the same whatever
    // package the module runs in.
    val appPackageName = "com.sellaro.unified"
    return androidApplication.getSharedPreferences(appPackageName, Context.MODE_PRIVATE)
}

val firebaseHelperModule = module {
    single { FirebaseHelper(androidApplication()) }
}

val commonDbModule = module {
    single { provideDatabase(androidApplication()) }
    // get() resolves the AppDatabase single above, so both DAOs share one database instance.
    single { provideDao(get()) }
    single { provideExamDao(get()) }
}

/**
 * Kotlin function to provide Database class dependency.
 * Allows main thread queries and recreates the database on schema changes.
 */
private fun provideDatabase(application: Application): AppDatabase {
    return Room.databaseBuilder(application, AppDatabase::class.java, "slCommon.database")
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build()
}

private fun provideDao(database: AppDatabase): UserDao {
    return database.getUserDao()
}

private fun provideExamDao(database: AppDatabase): ExamDao {
    return database.getExamDao()
}

val netModule = module {
    single { provideCache(androidApplication()) }
    single { provideInterceptor(androidApplication(), get()) }
    single { provideResponseInterceptor(androidApplication()) }
    single {
        provideLogger().apply {
            // The debuggable flag is cleared in release builds, so there the BODY level set by
            // provideLogger drops to NONE.
            if ((androidApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                level = HttpLoggingInterceptor.Level.NONE
            }
        }
    }
    // The four get() calls resolve by parameter type: Cache, NetworkConnectionInterceptor,
    // ResponseInterceptor, HttpLoggingInterceptor.
    single { provideHttpClient(get(), get(),get(), get()) }
    single { provideGson() }
}

private fun provideCache(application: Application): Cache {
    // 10 * 1024 * 1024 = 10,485,760 bytes. OkHttp evicts cached responses once the app cache
    // directory use passes this.
    val cacheSize = 10 * 1024 * 1024
    val cacheDirectory = application.cacheDir
    return Cache(cacheDirectory, cacheSize.toLong())
}

private fun provideInterceptor(
    application: Application,
    sharedPreferences: SharedPreferences
): NetworkConnectionInterceptor {
    return NetworkConnectionInterceptor(application, sharedPreferences)
}

private fun provideResponseInterceptor(
    application: Application
): ResponseInterceptor {
    return ResponseInterceptor(application)
}

// OkHttp
private fun provideLogger(): HttpLoggingInterceptor {
    val loggingInterceptor = HttpLoggingInterceptor()
    // BODY logs headers and full bodies. The netModule single lowers this for non-debuggable
    // builds.
    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
    return loggingInterceptor
}

private fun provideHttpClient(
    cache: Cache,
    connectionInterceptor: NetworkConnectionInterceptor,
    responseInterceptor: ResponseInterceptor,
    loggingInterceptor: HttpLoggingInterceptor
): OkHttpClient {
    // Interceptors run in the order they are added. The logger sees each request first and each
    // response last, outside the connection and response interceptors.
    return OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .cache(cache)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(connectionInterceptor)
        .addInterceptor(responseInterceptor)
        .cookieJar(JavaNetCookieJar(DEFAULT_COOKIE_MANAGER))
        .build()
}

// Gson
private fun provideGson(): Gson {
    // IDENTITY maps JSON keys to field names unchanged, so a key like correct_answer must match
    // the field name exactly.
    val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        .registerTypeAdapter(
            PracticeQuestionResponse.PracticeQuestion.Question::class.java,
            object : JsonDeserializer<PracticeQuestionResponse.PracticeQuestion.Question> {
                override fun deserialize(
                    json: JsonElement?,
                    typeOfT: Type?,
                    context: JsonDeserializationContext?
                ): PracticeQuestionResponse.PracticeQuestion.Question {
                    // asJsonObject throws if the element is not a JSON object, so arrays or
                    // primitives fail here before any parsing.
                    var jsonObject = json?.asJsonObject

                    // A fresh Gson without these adapters parses the other fields, so this adapter
                    // does not call itself recursively.
                    val question = Gson().fromJson(
                        json,
                        PracticeQuestionResponse.PracticeQuestion.Question::class.java
                    )

                    // "correct_answer" may be a single string or an array of strings
                    val answerList = ArrayList<String>()
                    var answer: String? = null
                    if (jsonObject != null) {
                        try {
                            // asString works for a plain string and for a one-element array. "A"
                            // and ["A"] both give "A". ["A","C"] or null throws, and the throw is
                            // caught here.
                            answer = jsonObject.get("correct_answer")?.asString
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (answer != null) {
                        answerList.add(answer)
                    } else {
                        if (jsonObject != null) {
                            try {
                                // The fallback runs for a missing key too, where get returns null
                                // and the list stays empty. If an element is not a primitive, the
                                // throw stops the loop, so ["A",{}] keeps only "A".
                                val asJsonArray = jsonObject.get("correct_answer")?.asJsonArray
                                asJsonArray?.forEach {
                                    answerList.add(it.asString)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // This always overwrites whatever the plain Gson set, so the field is an empty
                    // list rather than null when nothing usable was found.
                    question.correct_answer = answerList

                    return question
                }
            }
        )
        .registerTypeAdapter(
            Question.QuestionData::class.java,
            object : JsonDeserializer<Question.QuestionData> {
                // This applies the same string-or-array handling of "correct_answer" to
                // Question.QuestionData and yields the same results.
                override fun deserialize(
                    json: JsonElement?,
                    typeOfT: Type?,
                    context: JsonDeserializationContext?
                ): Question.QuestionData {
                    var jsonObject = json?.asJsonObject
                    val question = Gson().fromJson(
                        json,
                        Question.QuestionData::class.java
                    )

                    val answerList = ArrayList<String>()


                    // Both parse attempts sit inside this one null check, so a null element leaves
                    // the list empty, as in the adapter above.
                    if (jsonObject != null)
                    {
                        var answer: String? = null
                        try {
                            answer = jsonObject.get("correct_answer")?.asString
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        if (answer != null) {
                            answerList.add(answer)
                        } else {
                            try {
                                val asJsonArray = jsonObject.get("correct_answer")?.asJsonArray
                                asJsonArray?.forEach {
                                    answerList.add(it.asString)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // This overwrites the plain-Gson value, so the result is never null.
                    question.correct_answer = answerList


                    return question
                }
            }
        )
        .setLenient()
        .create()

    return gson
}
