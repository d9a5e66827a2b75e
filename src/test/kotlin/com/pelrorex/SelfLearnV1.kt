package com.pelrorex

import android.app.Application
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.idleUntil
import com.pelrorex.common.base.BaseViewModel
import com.pelrorex.common.di.getSharedPrefs
import com.pelrorex.common.model.AppDatabase
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.model.PelroRexDatabase
import com.pelrorex.model.api.PelroRexApi
import com.pelrorex.model.repository.SubjectRepository

/**
 * The v1 repository as its Koin module builds it: the API on [backend], the app's two Room databases in memory and
 * the module's preferences, holding a logged-in student 42 of grade 9.
 */
internal class SelfLearnV1(val backend: Backend) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val database: PelroRexDatabase = Room.inMemoryDatabaseBuilder(app, PelroRexDatabase::class.java).allowMainThreadQueries().build()
    val appDatabase: AppDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val prefs = getSharedPrefs(app).apply {
        edit().putString("loginData", """{"userDto":{"userId":42,"grade":{"gradeId":9},"board":{"boardId":2}}}""").commit()
    }
    val repository = SubjectRepository(backend.api(PelroRexApi::class.java), database, appDatabase, prefs)

    /** Marks exam 5 as the one the student chose on the home screen. */
    fun selectExam() = appDatabase.getExamDao().add(listOf(UserDto.Exam(examId = 5, name = "JEE", isSelected = true)))
}

/** Observes [data] until it emits or an error shows, and the view model's loader is off; returns what was emitted. */
internal fun <T> loaded(viewModel: BaseViewModel, data: LiveData<T>): List<T> {
    val seen = mutableListOf<T>()
    data.observeForever { seen += it }
    idleUntil { (seen.isNotEmpty() || viewModel.error.value != null) && viewModel.loader.value == false }
    return seen
}

/** The child list of row 0 that [adapter] binds. */
internal fun <H : RecyclerView.ViewHolder> rowList(adapter: RecyclerView.Adapter<H>): RecyclerView {
    val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
    adapter.onBindViewHolder(holder, 0)
    return holder.itemView.findViewById(R.id.recycler_view)
}
