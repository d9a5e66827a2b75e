package com.sellaro.doubt

import androidx.lifecycle.LiveData
import apps.sellaro.lms.Backend
import apps.sellaro.lms.idleUntil
import com.sellaro.doubt.presentation.aiservice.data.api.AIApiHelper
import com.sellaro.doubt.presentation.aiservice.data.api.AIApiService
import com.sellaro.doubt.presentation.aiservice.data.viewmodel.AIViewModel
import com.sellaro.doubt.presentation.aiservice.data.viewmodelfactory.AIViewModelFactory
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.Status
import okhttp3.mockwebserver.MockResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The doubts AI view model as TextActivity / FastCropActivity get it from AIViewModelFactory, its API on [backend] under "apis/". */
internal fun aiViewModel(backend: Backend): AIViewModel {
    val api = Retrofit.Builder().baseUrl(backend.server.url("/apis/")).addConverterFactory(GsonConverterFactory.create())
        .build().create(AIApiService::class.java)
    return AIViewModelFactory(AIApiHelper(api)).create(AIViewModel::class.java)
}

/** Observes [data] until it leaves the loading state; returns every state seen. */
internal fun <R : Resource<*>?> settle(data: LiveData<R>): List<R> {
    val seen = mutableListOf<R>()
    data.observeForever { seen += it }
    idleUntil { seen.any { it?.status != Status.LOADING } }
    return seen
}

internal fun reply(body: String, code: Int = 200): MockResponse = MockResponse().setResponseCode(code).setBody(body)
