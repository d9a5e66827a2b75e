/*
 * Registers, through Koin, single instances of one app-private SharedPreferences file and of an
 * Editor for it, both obtained through getSharedPrefsSl.
 */
@file:JvmName("ModuleKt")

package apps.sellaro.selflearnv21.login

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val sharedPrefModuleSl = module {
    single<SharedPreferences> { getSharedPrefsSl(androidApplication()) }
    // Edits made through this shared editor are saved only when apply or commit is called.
    single<SharedPreferences.Editor> { getSharedPrefsSl(androidApplication()).edit() }
}

fun getSharedPrefsSl(androidApplication: Application): SharedPreferences {
    // MODE_PRIVATE keeps this file readable only by this app.
    val sharedPref = androidApplication.getSharedPreferences("sl21_shared_preference", MODE_PRIVATE)
    return sharedPref
}
