/*
 * Builds the app's dependency graph for Hilt. It opens the shared preferences file and three Room
 * databases, exposes DAOs of the main database, and builds repositories and use cases from the API
 * clients, DAOs and preferences it receives. Dependencies flow one way: API clients, DAOs and
 * preferences go into repository implementations, repositories go into single use cases, and for
 * many features those go into grouping use cases that hold several steps. Every provider is scoped
 * @Singleton in the SingletonComponent, so each binding is created once on first request and then
 * shared for the life of the process. Providers may appear in any order, because Dagger resolves
 * them by return type, but each type can be bound only once in the component.
 */
package apps.sellaro.lms.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import apps.sellaro.lms.apis.CMSApi
import apps.sellaro.lms.apis.CQApi
import apps.sellaro.lms.apis.DoubtsAuthApi
import apps.sellaro.lms.apis.DownloadReportApi
import apps.sellaro.lms.apis.GatewayApi
import apps.sellaro.lms.apis.KafkaApi
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.apis.MyActivityApi
import apps.sellaro.lms.apis.OtpApi
import apps.sellaro.lms.apis.ScaitsApi
import apps.sellaro.lms.apis.PelroRexApi
import apps.sellaro.lms.apis.UAMAuthApi
import apps.sellaro.lms.apis.UAMTokenApi
import apps.sellaro.lms.assessments.data.CYOTOnlineAssessmentDetailRepository
import apps.sellaro.lms.assessments.data.CYOTOnlineAssessmentDetailRepositoryImpl
import apps.sellaro.lms.assessments.data.CYOTOnlineQuestionFinishRepository
import apps.sellaro.lms.assessments.data.CYOTOnlineQuestionFinishRepositoryImp
import apps.sellaro.lms.assessments.data.CYOTOnlineQuestionSaveRepository
import apps.sellaro.lms.assessments.data.CYOTOnlineQuestionSaveRepositoryImp
import apps.sellaro.lms.assessments.data.CyotTestSpentTimeRepository
import apps.sellaro.lms.assessments.data.CyotTestSpentTimeRepositorylmpl
import apps.sellaro.lms.assessments.data.OnlineAssessmentDetailRepository
import apps.sellaro.lms.assessments.data.OnlineAssessmentDetailRepositoryImpl
import apps.sellaro.lms.assessments.data.OnlineQuestionFinishRepository
import apps.sellaro.lms.assessments.data.OnlineQuestionFinishRepositoryImp
import apps.sellaro.lms.assessments.data.OnlineQuestionSaveRepository
import apps.sellaro.lms.assessments.data.OnlineQuestionSaveRepositoryImp
import apps.sellaro.lms.assessments.data.TestsDetialRepository
import apps.sellaro.lms.assessments.data.TestsDetialRepositoryImp
import apps.sellaro.lms.assessments.domain.dao.ChaptersTestDao
import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao
import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao
import apps.sellaro.lms.assessments.domain.dao.QuestionEntityDao
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao
import apps.sellaro.lms.assessments.domain.dao.SyllabusTestDao
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao
import apps.sellaro.lms.assessments.domain.dao.TestInstructionsDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao
import apps.sellaro.lms.assessments.domain.dao.TestResponsesSyncSuccessDao
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao
import apps.sellaro.lms.assessments.domain.dao.UpdateAnswerDao
import apps.sellaro.lms.assessments.domain.usecase.CyotTestSpentTimeUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetAssessmentsAnalysisUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetCYOTFinTestUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetCYOTRulesUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetCYOTsaveQuestionUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetCyotAssessmentsAnalysisUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetFinTestUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetRulesUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetTestUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetsaveQuestionUseCase
import apps.sellaro.lms.assignments.offline.data.repository.AssignmentRepositoryImpl
import apps.sellaro.lms.assignments.offline.data.repository.CmsRepository
import apps.sellaro.lms.assignments.offline.data.repository.CmsRepositoryImpl
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoPlaylistUseCases
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase
import apps.sellaro.lms.assignments.offline.domain.repository.AssignmentRepository
import apps.sellaro.lms.assignments.online.domain.usecase.CYOTOnlineAssessmentsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.CyotTestInstructionUseCase
import apps.sellaro.lms.assignments.online.domain.usecase.FinishAssignmentUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.InstructionUseCase
import apps.sellaro.lms.assignments.online.domain.usecase.NumericalRangeUseCase
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssignmentUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.SaveQuestionResponseUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.TestInstructionUseCase
import apps.sellaro.lms.assignments.score.data.HwScoreRepository
import apps.sellaro.lms.assignments.score.data.HwScoreRepositoryImpl
import apps.sellaro.lms.assignments.score.domain.usecases.GetScoreUseCase
import apps.sellaro.lms.auth.data.repository.AuthRepositoryImpl
import apps.sellaro.lms.auth.data.repository.LmsTokenRepositoryImpl
import apps.sellaro.lms.auth.data.repository.PaymentStatusRepositoryImpl
import apps.sellaro.lms.auth.data.repository.UAMTokenApiImpl
import apps.sellaro.lms.auth.domain.repository.AuthRepository
import apps.sellaro.lms.auth.domain.repository.LmsTokenRepository
import apps.sellaro.lms.auth.domain.repository.PaymentStatusRepository
import apps.sellaro.lms.auth.domain.repository.UAMAuthTokenRepository
import apps.sellaro.lms.auth.domain.usecase.AdmissionLoginUseCase
import apps.sellaro.lms.auth.domain.usecase.AuthenticateUseCase
import apps.sellaro.lms.auth.domain.usecase.ChangePasswordUseCase
import apps.sellaro.lms.auth.domain.usecase.GenerateOtpUseCase
import apps.sellaro.lms.auth.domain.usecase.LinkedStudentsUseCase
import apps.sellaro.lms.auth.domain.usecase.LoginWithAdmNoUseCase
import apps.sellaro.lms.auth.domain.usecase.LoginWithOtpUseCase
import apps.sellaro.lms.auth.domain.usecase.OtpUseCase
import apps.sellaro.lms.auth.domain.usecase.PasswordUseCases
import apps.sellaro.lms.auth.domain.usecase.PostVerifyPhoneUseCase
import apps.sellaro.lms.auth.domain.usecase.RegisterUseCase
import apps.sellaro.lms.auth.domain.usecase.SaveTokenUseCase
import apps.sellaro.lms.auth.domain.usecase.ValidateOtpUseCase
import apps.sellaro.lms.auth.domain.usecase.VerifyPhoneUseCase
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.cq.data.CqRepository
import apps.sellaro.lms.cq.data.CqRepositoryImpl
import apps.sellaro.lms.cyot.createTestNow.data.CreateTestRepository
import apps.sellaro.lms.cyot.createTestNow.data.CreateTestRepositoryImpl
import apps.sellaro.lms.cyot.createTestNow.domain.usecase.CreateTestUseCase
import apps.sellaro.lms.cyot.createTestNow.domain.usecase.PostCreateTestUseCase
import apps.sellaro.lms.cyot.cyotHomePage.data.CyotHomePageRepository
import apps.sellaro.lms.cyot.cyotHomePage.data.CyotHomePageRepositoryImpl
import apps.sellaro.lms.cyot.cyotHomePage.domain.usecase.CyotHomePageUseCase
import apps.sellaro.lms.cyot.cyotHomePage.domain.usecase.GetCyotHomePageUseCase
import apps.sellaro.lms.cyot.cyotStepOne.domain.usecase.CyotStepOneUseCase
import apps.sellaro.lms.cyot.cyotStepOne.domain.usecase.GetCyotStepOneUseCase
import apps.sellaro.lms.cyot.cyotStepThree.data.CyotStepThreeRepository
import apps.sellaro.lms.cyot.cyotStepThree.data.CyotStepThreeRepositoryImpl
import apps.sellaro.lms.cyot.cyotStepThree.domain.usecase.CyotStepThreeUseCase
import apps.sellaro.lms.cyot.cyotStepThree.domain.usecase.GetCyotStepThreeUseCase
import apps.sellaro.lms.cyot.cyotStepThree.domain.usecase.PostValidateStudentOwnTestUseCase
import apps.sellaro.lms.cyot.cyotStepTwo.domain.usecase.CYOTStepTwoUseCase
import apps.sellaro.lms.cyot.cyotStepTwo.domain.usecase.GetCYOTStepTwoUseCase
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.doubts.data.impl.DoubtsRepositoryImpl
import apps.sellaro.lms.doubts.data.repository.DoubtsRepository
import apps.sellaro.lms.doubts.domain.usecase.GetDoubtsUseCase
import apps.sellaro.lms.feeDetails.data.FeeDetailsRepository
import apps.sellaro.lms.feeDetails.data.FeeDetailsRepositoryImpl
import apps.sellaro.lms.feeDetails.domain.FeeDetailsUseCase
import apps.sellaro.lms.liveClasses.attendance.domain.modal.usecase.GetStudentAttendanceReportUseCase
import apps.sellaro.lms.liveClasses.data.LiveClassAttendanceRepository
import apps.sellaro.lms.liveClasses.data.LiveClassAttendanceRepositoryImpl
import apps.sellaro.lms.liveClasses.feedback.data.LiveClassesFeedbackRepository
import apps.sellaro.lms.liveClasses.feedback.data.LiveClassesFeedbackRepositoryImpl
import apps.sellaro.lms.liveClasses.feedback.domain.usecase.GetLiveClassesFeedbackDetailsUsecase
import apps.sellaro.lms.liveClasses.feedback.domain.usecase.LiveClassesFeedbackUsecase
import apps.sellaro.lms.liveClasses.feedback.domain.usecase.PostLiveClassesFeedbackDetailsUseCase
import apps.sellaro.lms.liveClasses.rewatch.data.VideoPlayerRepository
import apps.sellaro.lms.liveClasses.rewatch.data.VideoPlayerRepositoryImpl
import apps.sellaro.lms.liveClasses.rewatch.domain.usecase.GetVideoRecommendationsUsecase
import apps.sellaro.lms.liveClasses.rewatch.domain.usecase.UpdateVideoProgressUsecase
import apps.sellaro.lms.liveClasses.rewatch.domain.usecase.VideoPlayerUsecase
import apps.sellaro.lms.liveClasses.rewatch.domain.usecase.VideoWatchDurationUsecase
import apps.sellaro.lms.liveClasses.schedules.data.ScheduleRepository
import apps.sellaro.lms.liveClasses.schedules.data.ScheduleRepositoryImpl
import apps.sellaro.lms.liveClasses.schedules.domain.usecase.GetScheduleUseCase
import apps.sellaro.lms.liveClasses.zoom.data.ZoomRepository
import apps.sellaro.lms.liveClasses.zoom.data.ZoomRepositoryImpl
import apps.sellaro.lms.liveClasses.zoom.domain.usecase.ZoomJwtUseCases
import apps.sellaro.lms.liveClasses.zoom.domain.usecase.ZoomUsecases
import apps.sellaro.lms.my_library.repository.LibraryRepository
import apps.sellaro.lms.my_library.repository.LibraryRepositoryimpl
import apps.sellaro.lms.my_library.usecase.GetLibraryUseCase
import apps.sellaro.lms.my_library.usecase.LibraryUseCase
import apps.sellaro.lms.notices.repository.NoticesImpl
import apps.sellaro.lms.notices.repository.NoticesRepository
import apps.sellaro.lms.notices.usecase.GetNoticesUseCase
import apps.sellaro.lms.notices.usecase.NoticesUseCase
import apps.sellaro.lms.notifications.data.NotificationsRepository
import apps.sellaro.lms.notifications.data.NotificationsRepositoryImpl
import apps.sellaro.lms.notifications.domain.usecase.GetNotificationsUsecse
import apps.sellaro.lms.notifications.domain.usecase.NotificationsUsecase
import apps.sellaro.lms.notifications.domain.usecase.ReadAllNotificationsUsecase
import apps.sellaro.lms.notifications.domain.usecase.ReadNotificationByIdUsecase
import apps.sellaro.lms.notifications.domain.usecase.SaveFirebaseTokenUsecase
import apps.sellaro.lms.offlineTestAttempt.repository.SaveOfflineTestAnswerRepository
import apps.sellaro.lms.offlineTestAttempt.repository.SaveOfflineTestAnswerRepositoryImpl
import apps.sellaro.lms.offlineTestAttempt.usecase.PostSaveOfflineTestAnswerUseCase
import apps.sellaro.lms.overAllProfile.data.OverAllProfileRepository
import apps.sellaro.lms.overAllProfile.data.OverAllProfileRepositoryImpl
import apps.sellaro.lms.overAllProfile.domain.GetOverAllProfileUsecase
import apps.sellaro.lms.performanceAnalysis.domain.useCases.AssignmentAnalysisUseCase
import apps.sellaro.lms.performanceAnalysis.repository.AssignmentAnalysisRepository
import apps.sellaro.lms.performanceAnalysis.repository.AssignmentAnalysisRepositoryImpl
import apps.sellaro.lms.profile.data.impl.ProfileRepositoryImpl
import apps.sellaro.lms.profile.data.repository.ProfileRepository
import apps.sellaro.lms.profile.domain.usecase.ProfileUseCase
import apps.sellaro.lms.progressReports.data.ProgressReportsRepository
import apps.sellaro.lms.progressReports.data.ProgressReportsRepositoryImpl
import apps.sellaro.lms.progressReports.useCase.ProgressReportsUsecase
import apps.sellaro.lms.referAndEarn.repository.ReferAndEarnImpl
import apps.sellaro.lms.referAndEarn.repository.ReferAndEarnRepository
import apps.sellaro.lms.referAndEarn.useCase.GetReferAndEarnUseCase
import apps.sellaro.lms.referAndEarn.useCase.ReferAndEarnUseCase
import apps.sellaro.lms.pelroRex.data.IsTestOngoingRepository
import apps.sellaro.lms.pelroRex.data.IsTestOngoingRepositoryImpl
import apps.sellaro.lms.pelroRex.data.PelroRexRepository
import apps.sellaro.lms.pelroRex.data.PelroRexRepositoryImpl
import apps.sellaro.lms.pelroRex.domain.usecase.GetBooksForSubjectUsecase
import apps.sellaro.lms.pelroRex.domain.usecase.GetContinueLearnVideosUsecase
import apps.sellaro.lms.pelroRex.domain.usecase.GetKyuBoxVideoUseCase
import apps.sellaro.lms.pelroRex.domain.usecase.GetPlaylistsUseCase
import apps.sellaro.lms.pelroRex.domain.usecase.GetRecommendedVideosUsecase
import apps.sellaro.lms.pelroRex.domain.usecase.GetSubjectsPerExamUsecase
import apps.sellaro.lms.pelroRex.domain.usecase.IsTestOngoingUseCase
import apps.sellaro.lms.pelroRex.domain.usecase.PelroRexHomeUsecase
import apps.sellaro.lms.studentReport.academicReports.repository.AcedamicReportRepository
import apps.sellaro.lms.studentReport.academicReports.repository.AcedamicReportRepositoryimpl
import apps.sellaro.lms.studentReport.academicReports.usecase.AcademicReportUsecase
import apps.sellaro.lms.studentReport.academicReports.usecase.GetAcadamicReportUsecase
import apps.sellaro.lms.studentReport.attendanceReports.data.AttendanceRepository
import apps.sellaro.lms.studentReport.attendanceReports.data.AttendanceRepositorylmpl
import apps.sellaro.lms.studentReport.attendanceReports.usecase.AttendanceUseCase
import apps.sellaro.lms.studentReport.attendanceReports.usecase.GetAttendanceUsecase
import apps.sellaro.lms.studentReport.detailedReport.data.DetailedReportRepository
import apps.sellaro.lms.studentReport.detailedReport.data.DetailedReportRepositoryImpl
import apps.sellaro.lms.studentReport.detailedReport.domain.usecase.DetailedReportUseCase
import apps.sellaro.lms.studentReport.detailedReport.domain.usecase.GetReportDetailedAnalysisUseCase
import apps.sellaro.lms.studentReport.testReport.data.TestReportRepository
import apps.sellaro.lms.studentReport.testReport.data.TestReportRepositoryImpl
import apps.sellaro.lms.studentReport.testReport.domain.usecase.GetTestReportUseCase
import apps.sellaro.lms.studentReport.testReport.domain.usecase.TestReportUseCase
import apps.sellaro.lms.test.data.TestRepository
import apps.sellaro.lms.test.data.TestRepositoryImpl
import apps.sellaro.lms.test.test_feedback.repository.TestFeedbackRepository
import apps.sellaro.lms.test.test_feedback.repository.TestFeedbackRepositoryImpl
import apps.sellaro.lms.test.test_feedback.repository.TestGetScoreRepository
import apps.sellaro.lms.test.test_feedback.repository.TestGetScoreRepositoryImpl
import apps.sellaro.lms.test.test_feedback.usecase.GetKeyAvailabilityUseCases
import apps.sellaro.lms.test.test_feedback.usecase.GetTestScoreUseCase
import apps.sellaro.lms.test.test_feedback.usecase.PutTestFeedbackUseCase
import apps.sellaro.lms.test.test_feedback.usecase.TestFeedbackUseCase
import apps.sellaro.lms.test.testanalysis.impl.TestScoreAnalysisRepositorylmpl
import apps.sellaro.lms.test.testanalysis.impl.TestSpentTimeRepositorylmpl
import apps.sellaro.lms.test.testanalysis.repository.TestScoreAnalysisRepository
import apps.sellaro.lms.test.testanalysis.repository.TestSpentTimeRepository
import apps.sellaro.lms.test.testanalysis.usecase.TestScoreAnalaysisUseCase
import apps.sellaro.lms.test.testanalysis.usecase.TestSpentTimeUseCase
import apps.sellaro.lms.test.usecase.GetScheduleDetailsWebUseCase
import apps.sellaro.lms.test.usecase.GetTestScheduleUseCase
import apps.sellaro.lms.test.usecase.GetTestUsecase_test
import apps.sellaro.lms.test.usecase.TestScheduleDetailsWebUseCase
import apps.sellaro.lms.test.usecase.TestScheduleUseCase
import apps.sellaro.lms.test.usecase.TestUseCase
import apps.sellaro.lms.todaysQuestion.data.TodaysQuestionRepository
import apps.sellaro.lms.todaysQuestion.data.TodaysQuestionRepositoryImpl
import apps.sellaro.lms.todaysQuestion.domain.usecase.GetTodayQuestionUsecase
import apps.sellaro.lms.ui.screens.GetOnlineAssignmentUsecase
import apps.sellaro.lms.ui.screens.OnlineAssignmentRepository
import apps.sellaro.lms.ui.screens.OnlineAssignmentRespositoryImpl
import apps.sellaro.lms.ui.screens.SettingsUsecases
import apps.sellaro.lms.ui.screens.WriteToUsRepository
import apps.sellaro.lms.ui.screens.WriteToUsRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepository
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import apps.sellaro.lms.utils.Util

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.pelrorex.model.PelroRexDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Backs the session manager and several repositories below with one preferences file opened in
     * private mode, so only this app can read it. The same instance goes to every consumer, so a
     * value written through one of them, such as SessionManagerImpl, is seen by the others.
     * Renaming the file would leave values saved earlier in the old file.
     */
    @Singleton
    @Provides
    fun provideSharedPref(app: Application): SharedPreferences =
        app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    /**
     * The Application argument is not read. The reference comes from the default FirebaseDatabase
     * instance and points at the database root, so TodaysQuestionRepositoryImpl, the only consumer
     * in this module, receives the root location rather than a child path.
     */
    @Singleton
    @Provides
    fun provideFirebaseDatabaseReference(app: Application): DatabaseReference = FirebaseDatabase.getInstance().reference

    /**
     * Opens the main Room database that every DAO provider below reads from. Room is meant to be
     * built once per database file, and the singleton scope ensures that all DAOs handed out here
     * share one database object.
     */
    @Singleton
    @Provides
    fun provideIlDataBase(app: Application): AppDatabase {
        // Room is written with its package and imported nowhere, so the builder is spelled out in
        // full. fallbackToDestructiveMigration makes Room drop and recreate all tables when the
        // schema version changes without a matching migration, so rows stored in this file are
        // lost on such an upgrade. Util.dbCallback is attached to this database only.
        return androidx.room.Room
            .databaseBuilder(app, AppDatabase::class.java, "il_meta_nnnnn_tests.db")
            .fallbackToDestructiveMigration()
            .addCallback(Util.dbCallback)
            .build()
    }

    //PelroRex database
    @Singleton
    @Provides
    fun providePelroRexAppDataBase(app: Application): com.pelrorex.common.model.AppDatabase {
        // A second Room database whose AppDatabase class comes from another package, so both the
        // return type and the builder argument are fully qualified to keep it apart from the app's
        // own AppDatabase. It has its own file and the same destructive fallback, but no callback.
        return androidx.room.Room
            .databaseBuilder(app, com.pelrorex.common.model.AppDatabase::class.java, "slCommon.database")
            .fallbackToDestructiveMigration()
            .build()
    }
    /**
     * Third Room database, bound by its type PelroRexDatabase. The method name plays no part in
     * the binding, because Dagger matches only on return type.
     */
    @Singleton
    @Provides
    fun provideSlAppDataBase(app: Application): PelroRexDatabase {
        // Also built with destructive fallback, so a version bump without a migration clears this
        // file the first time it opens after the update.
        return androidx.room.Room
            .databaseBuilder(app, PelroRexDatabase::class.java, "PelroRexDatabase.database")
            .fallbackToDestructiveMigration()
            .build()
    }
    // PelroRex database

    @Singleton
    @Provides
    fun provideTestQuestionsDao(database: AppDatabase) = database.testQuestionsDao

    /**
     * Each DAO provider reads a property of the main AppDatabase, so requesting any DAO first
     * forces the database above to be built. The bound type is inferred from that property, and
     * consumers must request exactly that type.
     */
    @Singleton
    @Provides
    fun provideQuestionEntityDao(database: AppDatabase) = database.questionEntityDao

    /**
     * The property is named testQuestionDataDao. Its type is what both assessment detail
     * repositories request as TestQuestionsDataDao.
     */
    @Singleton
    @Provides
    fun provideTestQuestionsDataDao(database: AppDatabase) = database.testQuestionDataDao

    /**
     * Options, solutions and correct answers go together to both the online and the CYOT
     * assessment detail repositories, so those two work through the same DAO instances and the
     * same tables.
     */
    @Singleton
    @Provides
    fun provideOptionsEntityDao(database: AppDatabase) = database.optionsEntityDao

    @Singleton
    @Provides
    fun provideSolutionEntityDao(database: AppDatabase) = database.solutionEntityDao

    @Singleton
    @Provides
    fun provideTestSectionsDao(database: AppDatabase) = database.testSectionsDao

    @Singleton
    @Provides
    fun provideCorrectAnswerDao(database: AppDatabase) = database.correctAnswerDao

    /**
     * This DAO, together with the test detail, syllabus, chapters and download DAOs that follow,
     * is consumed by provideTestsDetialRepository.
     */
    @Singleton
    @Provides
    fun provideScheduleTestDao(database: AppDatabase) = database.scheduleTestDao

    @Singleton
    @Provides
    fun provideTestDetailsDao(database: AppDatabase) = database.testDetailsDao

    @Singleton
    @Provides
    fun provideSyllabusTestDao(database: AppDatabase) = database.syllabusTestDao

    @Singleton
    @Provides
    fun provideChaptersTestDao(database: AppDatabase) = database.chaptersTestDao

    @Singleton
    @Provides
    fun provideTestSubjectsDao(database: AppDatabase) = database.testSubjectsDao

    @Singleton
    @Provides
    fun provideTestDownloadDao(database: AppDatabase) = database.testDownloadDao

    @Singleton
    @Provides
    fun provideTestInstructionsDao(database: AppDatabase) = database.testInstructionsDao

    @Singleton
    @Provides
    fun provideOnGoingTestAttemptDao(database: AppDatabase) = database.onGoingTestAttemptedDao

    @Singleton
    @Provides
    fun provideTestResponsesSyncSuccessDao(database: AppDatabase) = database.testResponsesSyncSuccessDao

    /**
     * Only the online assessment detail repository receives this DAO. The CYOT variant is built
     * without it.
     */
    @Singleton
    @Provides
    fun provideUpdatedAnswerDao(database: AppDatabase) = database.updateAnswerDao

    /**
     * SessionManagerImpl is built over the preferences singleton, so session values persist across
     * restarts until that file is cleared. Callers depend on the SessionManager interface, so
     * swapping the implementation needs a change only here.
     */
    @Singleton
    @Provides
    fun provideSessionManager(sharedPreferences: SharedPreferences): SessionManager {
        return SessionManagerImpl(sharedPreferences)
    }

    /**
     * Assignment data comes through LMSApi, and the preferences file is passed alongside. The
     * binding is the AssignmentRepository interface, which is the type callers must request.
     */
    @Singleton
    @Provides
    fun provideAssignmentRepository(
        lmsApi: LMSApi,
        sharedPreferences: SharedPreferences,
    ): AssignmentRepository {
        return AssignmentRepositoryImpl(
            lmsApi,
            sharedPreferences
        )
    }

    /**
     * Wraps LMSApi for token operations. SaveTokenUseCase is its only consumer in this module.
     */
    @Singleton
    @Provides
    fun provideLmsTokenRepository(lmsApi: LMSApi): LmsTokenRepository {
        return LmsTokenRepositoryImpl(lmsApi)
    }

    /**
     * A thin wrapper over the token repository, bound as its own singleton.
     */
    @Singleton
    @Provides
    fun provideSaveTokenUseCase(
        repository: LmsTokenRepository,
    ): SaveTokenUseCase {
        return SaveTokenUseCase(repository)
    }

    /**
     * Auth requests use three API clients: UAM auth, gateway and OTP. The repository also receives
     * two different SessionManager types told apart by package: the lms one from
     * provideSessionManager and a selflearnv21 one that Dagger resolves from the same component.
     */
    @Singleton
    @Provides
    fun provideAuthRepository(
        apiUAM: UAMAuthApi,
        gatewayApi: GatewayApi,
        otpApi: OtpApi,
        sessionManager: SessionManager,
        sessionManagerSl: apps.sellaro.selflearnv21.session.SessionManager,
        sharedPreferences: SharedPreferences,
    ): AuthRepository {
        // Arguments are passed by position in the constructor's order. Every auth use case below
        // wraps this one repository singleton.
        return AuthRepositoryImpl(
            apiUAM,
            gatewayApi,
            otpApi,
            sessionManager,
            sessionManagerSl,
            sharedPreferences,
        )
    }

    /**
     * Binds UAMTokenApiImpl under the UAMAuthTokenRepository interface. It receives the whole
     * AppDatabase rather than individual DAOs. ChangePasswordUseCase and SettingsUsecases are both
     * built on this binding.
     */
    @Singleton
    @Provides
    fun provideUAMAuthRepository(
        sessionManager: SessionManager,
        apiUAM: UAMTokenApi,
        gatewayApi: GatewayApi,
        appDatabase: AppDatabase,
    ): UAMAuthTokenRepository {
        return UAMTokenApiImpl(sessionManager, apiUAM, gatewayApi, appDatabase)
    }

    /**
     * Each auth use case from here down wraps the same AuthRepository singleton, so they share any
     * state that repository keeps.
     */
    @Singleton
    @Provides
    fun provideAdmissionLoginUseCase(
        repository: AuthRepository,
    ): AdmissionLoginUseCase {
        return AdmissionLoginUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideGenerateOtpUseCase(
        repository: AuthRepository,
    ): GenerateOtpUseCase {
        return GenerateOtpUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideValidateOtpUseCase(
        repository: AuthRepository,
    ): ValidateOtpUseCase {
        return ValidateOtpUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideVerifyPhoneUseCase(
        repository: AuthRepository,
    ): VerifyPhoneUseCase {
        // The bound VerifyPhoneUseCase wraps a PostVerifyPhoneUseCase created here, and that inner
        // object is not itself a binding in this module.
        return VerifyPhoneUseCase(PostVerifyPhoneUseCase(repository))
    }

    @Singleton
    @Provides
    fun provideLinkedStudentsUseCase(
        repository: AuthRepository,
    ): LinkedStudentsUseCase {
        return LinkedStudentsUseCase(
            repository
        )
    }

    @Singleton
    @Provides
    fun provideRegisterUseCase(
        repository: AuthRepository,
    ): RegisterUseCase {
        return RegisterUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideLoginUseCase(
        repository: AuthRepository,
    ): LoginWithOtpUseCase {
        return LoginWithOtpUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideAuthenticationUseCase(
        repository: AuthRepository,
    ): AuthenticateUseCase {
        return AuthenticateUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideLoginWithAdmNoUseCase(
        repository: AuthRepository,
    ): LoginWithAdmNoUseCase {
        return LoginWithAdmNoUseCase(repository)
    }

    /**
     * Groups the generate, validate, login and linked-students steps of OTP login into one
     * injectable object.
     */
    @Singleton
    @Provides
    fun provideOtpUseCase(
        repository: AuthRepository,
    ): OtpUseCase {
        // All four inner use cases are created fresh here instead of reusing the singletons from
        // provideGenerateOtpUseCase, provideValidateOtpUseCase, provideLoginUseCase and
        // provideLinkedStudentsUseCase. Both sets point at the same AuthRepository, so they differ
        // only if a use case keeps state of its own.
        return OtpUseCase(
            GenerateOtpUseCase(repository),
            ValidateOtpUseCase(repository),
            LoginWithOtpUseCase(repository),
            LinkedStudentsUseCase(repository)
        )
    }

    @Singleton
    @Provides
    fun providePasswordsUseCase(
        repository: AuthRepository,
        uamAuthTokenRepository: UAMAuthTokenRepository
    ): PasswordUseCases {
        // Mixes two repositories: registration goes through AuthRepository, while password change
        // goes through the UAM token repository.
        return PasswordUseCases(
            RegisterUseCase(repository),
            ChangePasswordUseCase(uamAuthTokenRepository)
        )
    }

    @Singleton
    @Provides
    fun provideWriteToUsRepositoryImpl(
        lmsApi: LMSApi,
    ): WriteToUsRepository {
        return WriteToUsRepositoryImpl(lmsApi)
    }

    /**
     * The profile repository over LMSApi, and the only dependency of provideProfileUseCase.
     */
    @Singleton
    @Provides
    fun provideProfileRepositoryImpl(
        lmsApi: LMSApi,
    ): ProfileRepository {
        return ProfileRepositoryImpl(lmsApi)
    }

 @Singleton
    @Provides
    fun provideDoubtsRepositoryImpl(
        doubtsAuthApi: DoubtsAuthApi,
        sharedPreferences: SharedPreferences,
    ): DoubtsRepository {
        // Doubts calls use the separate DoubtsAuthApi client rather than LMSApi.
        return DoubtsRepositoryImpl(doubtsAuthApi)
    }

    @Singleton
    @Provides
    fun provideProfileUseCase(
        repository: ProfileRepository,
    ): ProfileUseCase {
        return ProfileUseCase(repository)
    }

    /**
     * The four instruction and numerical-range use cases from here on take LMSApi directly, with
     * no repository between them and the network.
     */
    @Singleton
    @Provides
    fun provideInstructionUseCase(
        lmsApi: LMSApi,
    ): InstructionUseCase {
        return InstructionUseCase(lmsApi)
    }

    @Singleton
    @Provides
    fun provideNumericalRangeUseCase(
        lmsApi: LMSApi,
    ): NumericalRangeUseCase {
        return NumericalRangeUseCase(lmsApi)
    }

    @Singleton
    @Provides
    fun provideTestInstructionUseCase(
        lmsApi: LMSApi,
    ): TestInstructionUseCase {
        return TestInstructionUseCase(lmsApi)
    }
    @Singleton
    @Provides
    fun provideCyotTestInstructionUseCase(
        lmsApi: LMSApi,
    ): CyotTestInstructionUseCase {
        return CyotTestInstructionUseCase(lmsApi)
    }

    /**
     * The score use case comes before the repository it needs. Dagger ignores declaration order
     * and only requires that HwScoreRepository is bound somewhere in the component.
     */
    @Singleton
    @Provides
    fun provideGetScoreUseCase(
        hwScoreRepository: HwScoreRepository,
    ): GetScoreUseCase {
        return GetScoreUseCase(hwScoreRepository)
    }

    @Singleton
    @Provides
    fun provideGetRepositoryImpl(
        lmsApi: LMSApi,
    ): HwScoreRepository {
        return HwScoreRepositoryImpl(lmsApi)
    }

    /**
     * OnlineAssignmentRespositoryImpl, spelled as declared, is the single repository behind all
     * three steps grouped in provideOnlineAssessmentsUseCase.
     */
    @Singleton
    @Provides
    fun provideOnlineAssignmentRepositoryImpl(
        lmsApi: LMSApi,
    ): OnlineAssignmentRepository {
        return OnlineAssignmentRespositoryImpl(lmsApi)
    }

    /**
     * Combines remote and local data. It receives LMSApi, the preferences file, and seven DAOs
     * covering questions, sections, subjects, solutions, options, correct answers and updated
     * answers.
     */
    @Singleton
    @Provides
    fun provideRulesRepositoryImpl(sharedPreferences: SharedPreferences, lmsApi: LMSApi, testQuestionsDao: TestQuestionsDataDao,testSectionsDao: TestSectionsDao,testSubjectsDao: TestSubjectsDao, solutionDao: SolutionEntityDao, optionDao: OptionsEntityDao, correctAnswerDao: CorrectAnswerDao, updateAnswerDao:UpdateAnswerDao): OnlineAssessmentDetailRepository {
        // The call passes the subjects DAO before the sections DAO, the reverse of the parameter
        // list. The two DAO types differ, so the compiler checks this order against the
        // constructor.
        return OnlineAssessmentDetailRepositoryImpl(sharedPreferences, lmsApi,testQuestionsDao,testSubjectsDao , testSectionsDao , solutionDao , optionDao , correctAnswerDao , updateAnswerDao)
    }

    @Singleton
    @Provides
    fun provideCYOTRulesRepositoryImpl(sharedPreferences: SharedPreferences, lmsApi: LMSApi, testQuestionsDao: TestQuestionsDataDao,testSectionsDao: TestSectionsDao,testSubjectsDao: TestSubjectsDao, solutionDao: SolutionEntityDao, optionDao: OptionsEntityDao, correctAnswerDao: CorrectAnswerDao):CYOTOnlineAssessmentDetailRepository {
        // Takes the same arguments as the online detail repository except UpdateAnswerDao. Both
        // repositories receive the same DAO singletons, so they work on the same tables.
        return CYOTOnlineAssessmentDetailRepositoryImpl(sharedPreferences, lmsApi,testQuestionsDao,testSubjectsDao , testSectionsDao , solutionDao , optionDao , correctAnswerDao)
    }

    /**
     * Kotlin allows the trailing commas in the parameter and argument lists, and they change
     * nothing.
     */
    @Singleton
    @Provides
    fun provideSaveQuRepositoryImpl(lmsApi: LMSApi,): OnlineQuestionSaveRepository {
        return OnlineQuestionSaveRepositoryImp(lmsApi,)
    }
    /**
     * Unlike its CYOT counterpart below, the online finish repository also receives the
     * preferences file.
     */
    @Singleton
    @Provides
    fun provideFninshRepositoryImpl(lmsApi: LMSApi,sharedPreferences: SharedPreferences): OnlineQuestionFinishRepository {
        return OnlineQuestionFinishRepositoryImp(lmsApi,sharedPreferences)
    }
    @Singleton
    @Provides
    fun provideCYOTSaveQuRepositoryImpl(lmsApi: LMSApi,): CYOTOnlineQuestionSaveRepository {
        return CYOTOnlineQuestionSaveRepositoryImp(lmsApi,)
    }
    @Singleton
    @Provides
    fun provideCYOTFninshRepositoryImpl(lmsApi: LMSApi): CYOTOnlineQuestionFinishRepository {
        return CYOTOnlineQuestionFinishRepositoryImp(lmsApi)
    }

    /**
     * The lmpl spelling is the class's own name. This repository supplies the spent-time step of
     * CYOTOnlineAssessmentsUsecase.
     */
    @Singleton
    @Provides
    fun provideCyotTestSpentTimeRepositorylmpl(lmsApi: LMSApi): CyotTestSpentTimeRepository {
        return CyotTestSpentTimeRepositorylmpl(lmsApi)
    }

    /**
     * Groups five steps for online assessments: rules, analysis, save, finish and spent time.
     * Rules and analysis both read from the same detail repository.
     */
    @Singleton
    @Provides
    fun provideOnlineAssignmentUseCase(
        repository: OnlineAssessmentDetailRepository,onlineQuestionSaveRepository: OnlineQuestionSaveRepository,onlineQuestionFinishRepository: OnlineQuestionFinishRepository, spentTimeRepository: TestSpentTimeRepository
    ): OnlineAssessmentsUsecase {
        // GetRulesUseCase, GetAssessmentsAnalysisUseCase and TestSpentTimeUseCase here are new
        // objects. They are separate from the singletons bound by provideGetRulesUseCase,
        // provideGetOnlineAssessmentsAnalysisUsecase and provideTestSpentTimeUseCase, but they
        // wrap the same repositories.
        return OnlineAssessmentsUsecase(GetRulesUseCase(repository),
            GetAssessmentsAnalysisUseCase(repository), GetsaveQuestionUseCase(onlineQuestionSaveRepository), GetFinTestUseCase(onlineQuestionFinishRepository), TestSpentTimeUseCase(spentTimeRepository))
    }

    @Singleton
    @Provides
    fun provideCYOTOnlineAssignmentUseCase(
        repository: CYOTOnlineAssessmentDetailRepository,cyotonlineQuestionSaveRepository: CYOTOnlineQuestionSaveRepository,cyotonlineQuestionFinishRepository: CYOTOnlineQuestionFinishRepository, cyotSpentTimeRepository: CyotTestSpentTimeRepository
    ): CYOTOnlineAssessmentsUsecase {
        // The argument order differs from the online version: analysis comes last, after spent
        // time. GetCYOTRulesUseCase is again a fresh object, separate from the one bound by
        // provideGetCYOTRulesUseCase.
        return CYOTOnlineAssessmentsUsecase(GetCYOTRulesUseCase(repository), GetCYOTsaveQuestionUseCase(cyotonlineQuestionSaveRepository), GetCYOTFinTestUseCase(cyotonlineQuestionFinishRepository), CyotTestSpentTimeUseCase(cyotSpentTimeRepository, ), GetCyotAssessmentsAnalysisUseCase(repository))
    }

    /**
     * Binds OnlineAssignmentUsecase, while provideOnlineAssignmentUseCase above binds
     * OnlineAssessmentsUsecase. The return types decide which one a caller receives; the method
     * names do not.
     */
    @Singleton
    @Provides
    fun provideOnlineAssessmentsUseCase(
        repository: OnlineAssignmentRepository,
    ): OnlineAssignmentUsecase {
        return OnlineAssignmentUsecase(
            GetOnlineAssignmentUsecase(repository),
            SaveQuestionResponseUsecase(repository),
            FinishAssignmentUsecase(repository),
        )
    }

    /**
     * The analysis repository receives the preferences file as well as LMSApi. The use case below
     * wraps it unchanged.
     */
    @Singleton
    @Provides
    fun provideAssignmentAnalysisRepositoryImpl(
        lmsApi: LMSApi,
        sharedPreferences: SharedPreferences
    ): AssignmentAnalysisRepository {
        return AssignmentAnalysisRepositoryImpl(lmsApi, sharedPreferences)
    }

    @Singleton
    @Provides
    fun provideAssignmentAnalysisUseCase(
        repository: AssignmentAnalysisRepository
    ): AssignmentAnalysisUseCase {
        return AssignmentAnalysisUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideDoubtsUseCase(
        repository: DoubtsRepository
    ): GetDoubtsUseCase {
        return GetDoubtsUseCase(repository)
    }

    /**
     * Schedules come from LiveClassesApi rather than LMSApi. The feedback, attendance report,
     * library, video player and Zoom repositories use the same client.
     */
    @Singleton
    @Provides
    fun provideScheduleRepositoryImpl(
        liveClassesApi: LiveClassesApi
    ): ScheduleRepository {
        return ScheduleRepositoryImpl(liveClassesApi)
    }
    /**
     * A single-repository wrapper, with no grouping use case around it.
     */
    @Singleton
    @Provides
    fun provideScheduleUseCase(
        repository: ScheduleRepository
    ): GetScheduleUseCase {
        return GetScheduleUseCase(repository)
    }

    /**
     * Looks up server time through LMSApi, and feeds GetUnixTimeStampUseCase just below.
     */
    @Singleton
    @Provides
    fun provideGetUnixTimeStampRepositoryImpl(
        lmsApi: LMSApi
    ): GetUnixTimeStampRepository {
        return GetUnixTimeStampRepositoryImpl(lmsApi)
    }
    @Singleton
    @Provides
    fun provideGetUnixTimeStampUseCase(
        repository: GetUnixTimeStampRepository
    ): GetUnixTimeStampUseCase {
        return GetUnixTimeStampUseCase(repository)
    }


    // ================= TEST FEEDBACK =======================
    @Singleton
    @Provides
    fun provideTestFeedbackRepositoryImpl(
        lmsApi: LMSApi
    ): TestFeedbackRepository {
        return TestFeedbackRepositoryImpl(lmsApi)
    }

    /**
     * Draws on three repositories: feedback submission, score lookup and offline answer saving.
     */
    @Singleton
    @Provides
    fun provideTestFeedbackUseCase(
        testGetScoreRepository: TestGetScoreRepository,
        repository: TestFeedbackRepository,
        saveOfflineTestAnswerRepository: SaveOfflineTestAnswerRepository
    ): TestFeedbackUseCase {
        // The score repository feeds two steps, score fetching and key-availability checking, so
        // both see the same repository instance.
        return TestFeedbackUseCase(
            PutTestFeedbackUseCase(repository),
            GetTestScoreUseCase(testGetScoreRepository),
            PostSaveOfflineTestAnswerUseCase(saveOfflineTestAnswerRepository),
            GetKeyAvailabilityUseCases(testGetScoreRepository)
        )
    }


    // ================= SAVE OFFLINE TEST ANSWER =============
    @Singleton
    @Provides
    fun provideSaveOfflineTestAnswerRepositoryImpl(
        lmsApi: LMSApi
    ): SaveOfflineTestAnswerRepository {
        // Bound after the use case that needs it. Declaration order inside the module does not
        // matter to Dagger.
        return SaveOfflineTestAnswerRepositoryImpl(lmsApi)
    }

    @Singleton
    @Provides
    fun provideTestGetScoreRepositoryImpl(
        lmsApi: LMSApi
    ): TestGetScoreRepository {
        return TestGetScoreRepositoryImpl(lmsApi)
    }

    @Singleton
    @Provides
    fun provideLiveClassesFeedbackRepositoryImpl(
        liveClassesApi: LiveClassesApi
    ): LiveClassesFeedbackRepository {
        return LiveClassesFeedbackRepositoryImpl(liveClassesApi)
    }

    /**
     * The get and post feedback steps share one LiveClassesFeedbackRepository.
     */
    @Singleton
    @Provides
    fun provideLiveClassesFeedbackUseCase(
        repository: LiveClassesFeedbackRepository
    ): LiveClassesFeedbackUsecase {
        return LiveClassesFeedbackUsecase(
            GetLiveClassesFeedbackDetailsUsecase(repository),
            PostLiveClassesFeedbackDetailsUseCase(repository)
        )
    }

    @Singleton
    @Provides
    fun provideAttendanceReportRepositoryImpl(
        liveClassesApi: LiveClassesApi
    ): LiveClassAttendanceRepository {
        return LiveClassAttendanceRepositoryImpl(liveClassesApi)
    }

    /**
     * Live-class attendance reports go through the LiveClassAttendanceRepository bound just above.
     */
    @Singleton
    @Provides
    fun provideAttendanceReportUseCase(
        repository: LiveClassAttendanceRepository
    ): GetStudentAttendanceReportUseCase {
        return GetStudentAttendanceReportUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideTestRepositoryImpl(
        lmsApi: LMSApi
    ): TestRepository {
        return TestRepositoryImpl(lmsApi)
    }

    /**
     * TestRepository backs this grouping use case and the next two. Each of them wraps a freshly
     * built inner use case, and GetTestUsecase_test is used under its declared name.
     */
    @Singleton
    @Provides
    fun provideTestUseCase(
        repository: TestRepository
    ): TestUseCase {
        return TestUseCase(GetTestUsecase_test(repository))
    }

    @Singleton
    @Provides
    fun provideTestScheduleUseCase(
        repository: TestRepository
    ): TestScheduleUseCase {
        // The inner GetTestScheduleUseCase here is a separate object from the singleton bound by
        // provideGetTestScheduleUseCase further down, though both wrap the same TestRepository.
        return TestScheduleUseCase(GetTestScheduleUseCase(repository))
    }

    @Singleton
    @Provides
    fun provideTestScheduleDetailsWebUseCase(
        repository: TestRepository
    ): TestScheduleDetailsWebUseCase {
        // The inner GetScheduleDetailsWebUseCase is likewise separate from the singleton bound by
        // provideGetScheduleDetailsWeb.
        return TestScheduleDetailsWebUseCase(GetScheduleDetailsWebUseCase(repository))
    }

    /**
     * Wraps one GetAcadamicReportUsecase over the academic report repository bound just below.
     */
    @Singleton
    @Provides
    fun provideAcademicReportUsecase(
        repository: AcedamicReportRepository
    ): AcademicReportUsecase {
        return AcademicReportUsecase(GetAcadamicReportUsecase(repository))
    }
    @Singleton
    @Provides
    fun provideAcademicReportRepositoryImpl(
        lmsApi: LMSApi
    ): AcedamicReportRepository {
        return AcedamicReportRepositoryimpl(lmsApi)
    }

    @Singleton
    @Provides
    fun provideNoticesUseCase(
        repository: NoticesRepository
    ): NoticesUseCase {
        return NoticesUseCase(GetNoticesUseCase(repository))
    }

    /**
     * Refer-and-earn uses MyActivityApi, the only provider in this module that takes that client.
     */
    @Singleton
    @Provides
    fun provideReferAndEarnReportRepositoryImpl(
        myActivityApi: MyActivityApi
    ): ReferAndEarnRepository {
        return ReferAndEarnImpl(myActivityApi)
    }
    @Singleton
    @Provides
    fun provideReferAndEarnUseCase(
        repository: ReferAndEarnRepository
    ): ReferAndEarnUseCase {
        return ReferAndEarnUseCase(GetReferAndEarnUseCase(repository))
    }


    /**
     * Binds NoticesRepository, the dependency of provideNoticesUseCase, to NoticesImpl over
     * LMSApi. The method name plays no part in the binding.
     */
    @Singleton
    @Provides
    fun provideNoticesUseCaseImpl(
        lmsApi: LMSApi
    ): NoticesRepository {
        return NoticesImpl(lmsApi)
    }

    @Singleton
    @Provides
    fun provideLibraryUseCase(
        repository: LibraryRepository
    ): LibraryUseCase {
        return LibraryUseCase(GetLibraryUseCase(repository))
    }

    /**
     * Library data comes from LiveClassesApi through LibraryRepositoryimpl.
     */
    @Singleton
    @Provides
    fun provideLibraryRepositoryImpl(
        liveClassesApi: LiveClassesApi
    ): LibraryRepository {
        return LibraryRepositoryimpl(liveClassesApi)
    }
    /**
     * Wraps GetTestReportUseCase over the test report repository bound just below.
     */
    @Singleton
    @Provides
    fun provideTestReportUseCase(
        repository: TestReportRepository
    ): TestReportUseCase {
        return TestReportUseCase(GetTestReportUseCase(repository))
    }
    @Singleton
    @Provides
    fun provideTestReportRepositoryImple(
        lmsApi: LMSApi
    ): TestReportRepository {
        return TestReportRepositoryImpl(lmsApi)
    }

    @Singleton
    @Provides
    fun provideDetailedReportUseCase(
        repository: DetailedReportRepository
    ): DetailedReportUseCase {
        return DetailedReportUseCase(GetReportDetailedAnalysisUseCase(repository))
    }
    /**
     * Detailed reports receive two clients: LMSApi, and DownloadReportApi, which no other provider
     * in this module takes.
     */
    @Singleton
    @Provides
    fun provideDetailedReportRepositoryImpl(
        lmsApi: LMSApi,
        downloadReportApi: DownloadReportApi
    ): DetailedReportRepository {
        return DetailedReportRepositoryImpl(lmsApi,downloadReportApi)
    }

    /**
     * The IsTestOngoing types sit in the pelroRex package but are built on LMSApi, not
     * PelroRexApi.
     */
    @Singleton
    @Provides
    fun provideIsTestOngoingUseCase(
        repository: IsTestOngoingRepository
    ): IsTestOngoingUseCase {
        return IsTestOngoingUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideIsTestOngoingRepositoryImpl(
        lmsApi: LMSApi
    ): IsTestOngoingRepository {
        return IsTestOngoingRepositoryImpl(lmsApi)
    }

    @Singleton
    @Provides
    fun provideAttendanceImpl(
        lmsApi: LMSApi
    ): AttendanceRepository {
        return AttendanceRepositorylmpl(lmsApi)
    }

    /**
     * Wraps GetAttendanceUsecase over the AttendanceRepositorylmpl binding just above.
     */
    @Singleton
    @Provides
    fun provideAttendanceUseCase(
        repository: AttendanceRepository
    ): AttendanceUseCase {
        return AttendanceUseCase(GetAttendanceUsecase(repository))
    }

    /**
     * The three video player steps, recommendations, watch duration and progress updates, share
     * one VideoPlayerRepository.
     */
    @Singleton
    @Provides
    fun providePalyerUseCase(
        repository: VideoPlayerRepository
    ): VideoPlayerUsecase {
        return VideoPlayerUsecase(
            GetVideoRecommendationsUsecase(repository),
            VideoWatchDurationUsecase(repository),
            UpdateVideoProgressUsecase(repository)
        )
    }

    @Singleton
    @Provides
    fun provideVideoPlayerApiRepositoryImpl(
        liveClassesApi: LiveClassesApi
    ): VideoPlayerRepository {
        return VideoPlayerRepositoryImpl(liveClassesApi)
    }
    /**
     * ZoomUsecases and ZoomJwtUseCases are each built directly on the same ZoomRepository
     * singleton, with no inner use cases.
     */
    @Singleton
    @Provides
    fun provideZoomUseCase(
        repository: ZoomRepository
    ): ZoomUsecases {
        return ZoomUsecases(repository)
    }
    @Singleton
    @Provides
    fun provideZoomJwtUseCases(
        repository: ZoomRepository
    ): ZoomJwtUseCases {
        return ZoomJwtUseCases(repository)
    }
    @Singleton
    @Provides
    fun provideZoomApiRepositoryImpl(
        liveClassesApi: LiveClassesApi
    ): ZoomRepository {
        return ZoomRepositoryImpl(liveClassesApi)
    }

    /**
     * A standalone GetRulesUseCase singleton for callers that inject it directly. It is not the
     * instance held inside OnlineAssessmentsUsecase.
     */
    @Singleton
    @Provides
    fun provideGetRulesUseCase(
        repository: OnlineAssessmentDetailRepository
    ): GetRulesUseCase {
        return GetRulesUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideGetOnlineAssessmentsAnalysisUsecase(
        repository: OnlineAssessmentDetailRepository
    ): GetAssessmentsAnalysisUseCase {
        return GetAssessmentsAnalysisUseCase(repository)
    }

    /**
     * A standalone GetCYOTRulesUseCase, separate from the one inside CYOTOnlineAssessmentsUsecase.
     */
    @Singleton
    @Provides
    fun provideGetCYOTRulesUseCase(
        repository: CYOTOnlineAssessmentDetailRepository
    ): GetCYOTRulesUseCase {
        return GetCYOTRulesUseCase(repository)
    }

    /**
     * PelroRexRepositoryImpl is the only consumer of PelroRexApi in this module.
     */
    @Singleton
    @Provides
    fun providePelroRexHomeRepositoryImpl(
        pelroRexApi: PelroRexApi
    ): PelroRexRepository {
        return PelroRexRepositoryImpl(pelroRexApi)
    }

    @Singleton
    @Provides
    fun providePelroRexHomeUseCase(
        repository: PelroRexRepository
    ): PelroRexHomeUsecase {
        // All six sub-use-cases share one PelroRexRepository and therefore one PelroRexApi
        // client.
        return PelroRexHomeUsecase(
            GetSubjectsPerExamUsecase(repository),
            GetRecommendedVideosUsecase(repository),
            GetContinueLearnVideosUsecase(repository),
            GetKyuBoxVideoUseCase(repository),
            GetBooksForSubjectUsecase(repository),
            GetPlaylistsUseCase(repository)
        )
    }

    /**
     * The repository is given the Firebase root reference bound above instead of an HTTP API
     * client.
     */
    @Singleton
    @Provides
    fun provideTodayQuestionRepositoryImpl(
        db: DatabaseReference
    ): TodaysQuestionRepository {
        return TodaysQuestionRepositoryImpl(db)
    }

    @Singleton
    @Provides
    fun provideGetTodayQuestionUseCase(
        repository: TodaysQuestionRepository
    ): GetTodayQuestionUsecase {
        return GetTodayQuestionUsecase(repository)
    }

    // Notifications
    @Singleton
    @Provides
    fun provideNotificationsRepositoryImpl(
        kafkaApi: KafkaApi
    ): NotificationsRepository {
        // Notifications go through KafkaApi, the only provider in this module that uses that
        // client.
        return NotificationsRepositoryImpl(kafkaApi)
    }

    @Singleton
    @Provides
    fun provideNotificationsUseCase(
        repository: NotificationsRepository
    ): NotificationsUsecase {
        // The four steps are created as locals and all wrap the same NotificationsRepository.
        val getNotificationsUsecase = GetNotificationsUsecse(repository)
        val readAllNotificationsUsecase = ReadAllNotificationsUsecase(repository)
        val readNotificationByIdUsecase = ReadNotificationByIdUsecase(repository)
        val saveFirebaseTokenUsecase = SaveFirebaseTokenUsecase(repository)
        // They are passed in the constructor's order, which puts token saving first and read-all
        // last, not the order in which they were built. Their types differ, so a wrong order would
        // not compile.
        return NotificationsUsecase(
            saveFirebaseTokenUsecase,
            getNotificationsUsecase,
            readNotificationByIdUsecase,
            readAllNotificationsUsecase
        )
    }


    @Provides
    @Singleton
    fun providePaymentStatusRepository(
        lmsApi: LMSApi,
        sharedPreferences: SharedPreferences
    ): PaymentStatusRepository {
        return PaymentStatusRepositoryImpl(lmsApi, sharedPreferences)
    }

    /**
     * The test detail repository receives five DAOs plus LMSApi and the preferences file.
     */
    @Provides
    @Singleton
    fun provideTestsDetialRepository(
        lmsApi: LMSApi,
        sharedPreferences: SharedPreferences,
        testDetailsDao: TestDetailsDao,
        scheduleTestDao: ScheduleTestDao,
        syllabusTestDao: SyllabusTestDao,
        chaptersTestDao: ChaptersTestDao,
        testDownloadDao: TestDownloadDao
    ): TestsDetialRepository {
        // The preferences argument is passed last, although it is declared second in the
        // parameters.
        return TestsDetialRepositoryImp(
            lmsApi,
            testDetailsDao,
            scheduleTestDao,
            syllabusTestDao,
            chaptersTestDao,
            testDownloadDao,
            sharedPreferences
        )
    }

    @Provides
    @Singleton
    fun provideGetTestUseCase(repository: TestsDetialRepository): GetTestUseCase {
        return GetTestUseCase(repository)
    }

    /**
     * A standalone GetTestScheduleUseCase singleton. TestScheduleUseCase holds its own separate
     * instance, and both delegate to the same TestRepository.
     */
    @Provides
    @Singleton
    fun provideGetTestScheduleUseCase(repository: TestRepository): GetTestScheduleUseCase {
        return GetTestScheduleUseCase(repository)
    }

    /**
     * A standalone web schedule details use case, separate from the one inside
     * TestScheduleDetailsWebUseCase.
     */
    @Provides
    @Singleton
    fun provideGetScheduleDetailsWeb(repository: TestRepository): GetScheduleDetailsWebUseCase {
        return GetScheduleDetailsWebUseCase(repository)
    }

    /**
     * Settings actions run over the UAM token repository, the same binding behind
     * ChangePasswordUseCase.
     */
    @Provides
    @Singleton
    fun provideSettingsUseCase(repository: UAMAuthTokenRepository): SettingsUsecases {
        return SettingsUsecases(repository)
    }

    @Provides
    @Singleton
    fun provideTestScoreAnalysisRepositoryImpl(
        lmsApi: LMSApi
    ): TestScoreAnalysisRepository {
        return TestScoreAnalysisRepositorylmpl(lmsApi)
    }

    /**
     * TestSpentTimeRepository feeds both provideTestSpentTimeUseCase and the spent-time step
     * inside OnlineAssessmentsUsecase.
     */
    @Provides
    @Singleton
    fun provideTestSpentTimeRepositorylmpl(
        lmsApi: LMSApi
    ): TestSpentTimeRepository {
        return TestSpentTimeRepositorylmpl(lmsApi)
    }

    /**
     * The score analysis use case receives the preferences file directly, in addition to its
     * repository.
     */
    @Provides
    @Singleton
    fun provideTestScoreAnalysisUseCase(
        repository: TestScoreAnalysisRepository,
        sharedPreferences: SharedPreferences
    ): TestScoreAnalaysisUseCase {
        return TestScoreAnalaysisUseCase(repository, sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideTestSpentTimeUseCase(
        repository: TestSpentTimeRepository
    ): TestSpentTimeUseCase {
        return  TestSpentTimeUseCase(repository)
    }

    /**
     * Overall profile data comes through LMSApi, and GetOverAllProfileUsecase is built on this
     * repository.
     */
    @Singleton
    @Provides
    fun provideOverAllProfileRepositoryImpl(
        lmsApi: LMSApi
    ): OverAllProfileRepository {
        return OverAllProfileRepositoryImpl(lmsApi)
    }

    @Singleton
    @Provides
    fun provideOverAllProfileUseCase(
        repository: OverAllProfileRepository,
        sharedPreferences: SharedPreferences
    ): GetOverAllProfileUsecase {
        return GetOverAllProfileUsecase(repository)
    }

    /**
     * Fee details and progress reports both use ScaitsApi.
     */
    @Provides
    @Singleton
    fun provideFeeDetailsRepositoryImpl(
        scaitsApi: ScaitsApi
    ):FeeDetailsRepository  {
        return FeeDetailsRepositoryImpl(scaitsApi)
    }

    /**
     * Wraps the fee details repository directly, with no inner use case.
     */
    @Provides
    @Singleton
    fun provideFeeDetailsUseCase(
        repository: FeeDetailsRepository
    ):FeeDetailsUseCase  {
        return FeeDetailsUseCase(repository)
    }
    /**
     * CmsRepository backs four use cases: video solutions, playlists, and CYOT steps one and two.
     */
    @Singleton
    @Provides
    fun provideVideoUseCase(
        repository: CmsRepository
    ): VideoSolutionsUsecase {
        return VideoSolutionsUsecase(repository)
    }
    @Singleton
    @Provides
    fun provideHowToVideoUseCase(
        repository: CmsRepository
    ): VideoPlaylistUseCases {
        return VideoPlaylistUseCases(repository)
    }
    /**
     * CmsRepositoryImpl is the only consumer of CMSApi in this module.
     */
    @Singleton
    @Provides
    fun provideCmsRepositoryImpl(
        cmsApi:CMSApi
    ): CmsRepository {
        return CmsRepositoryImpl(cmsApi)
    }
    /**
     * Binds CyotStepOneUseCase around a fresh GetCyotStepOneUseCase. The method name describes the
     * data, not the bound type.
     */
    @Singleton
    @Provides
    fun providesubjectForExam(
        repository: CmsRepository
    ): CyotStepOneUseCase {
        return CyotStepOneUseCase(GetCyotStepOneUseCase(repository))
    }
    @Singleton
    @Provides
    fun provideChaptersForExamSubjectGrades(
        repository: CmsRepository
    ): CYOTStepTwoUseCase {
        return CYOTStepTwoUseCase(GetCYOTStepTwoUseCase(repository))
    }

    /**
     * The CYOT home page repository uses LMSApi, unlike steps one and two, which go through
     * CmsRepository.
     */
    @Singleton
    @Provides
    fun provideCyotHomepageRepositoryImpl(
        lmsApi: LMSApi
    ): CyotHomePageRepository {
        return CyotHomePageRepositoryImpl(lmsApi)
    }
    @Singleton
    @Provides
    fun provideCyotHomepageUseCase(
        repository: CyotHomePageRepository
    ): CyotHomePageUseCase {
        return CyotHomePageUseCase(GetCyotHomePageUseCase(repository))
    }

    @Singleton
    @Provides
    fun provideCyotStepThreeRepositoryImpl(
        lmsApi: LMSApi
    ): CyotStepThreeRepository {
        return CyotStepThreeRepositoryImpl(lmsApi)
    }
    /**
     * Step three groups a fetch step and a validation step over one repository.
     */
    @Singleton
    @Provides
    fun provideCyotStepThreeUseCase(
        repository : CyotStepThreeRepository
    ): CyotStepThreeUseCase {
        return CyotStepThreeUseCase(GetCyotStepThreeUseCase(repository),PostValidateStudentOwnTestUseCase(repository))
    }

    /**
     * Test creation goes through PostCreateTestUseCase, wrapped once inside CreateTestUseCase.
     */
    @Singleton
    @Provides
    fun provideCreateTestUseCase(
        repository: CreateTestRepository
    ): CreateTestUseCase {
        return CreateTestUseCase(PostCreateTestUseCase(repository))
    }
    @Singleton
    @Provides
    fun provideCreateTestRepositoryImpl(
        lmsApi:LMSApi
    ):CreateTestRepository{
        return CreateTestRepositoryImpl(lmsApi)
    }

    /**
     * CqRepositoryImpl wraps CQApi and is bound under the CqRepository interface.
     */
    @Singleton
    @Provides
    fun provideCqRepository(
        apiCq: CQApi
    ): CqRepository{
        return CqRepositoryImpl(apiCq)
    }

    /**
     * Binds unqualified Context to the application context, so classes that inject plain Context
     * never receive an Activity through this binding.
     */
    @Singleton
    @Provides
    fun provideContext(application: Application): Context = application.applicationContext

    @Singleton
    @Provides
    fun provideProgressReportRepositoryImpl(
        scaitsApi: ScaitsApi
    ): ProgressReportsRepository {
        return ProgressReportsRepositoryImpl(scaitsApi)
    }

    /**
     * Wraps the progress reports repository directly.
     */
    @Singleton
    @Provides
    fun provideProgressReportsUseCase(
        repository: ProgressReportsRepository
    ): ProgressReportsUsecase {
        return ProgressReportsUsecase(repository)
    }

    @Singleton
    @Provides
    fun provideConnectivityMonitor(
        @ApplicationContext context: Context
    ): InternetConnectivityMonitor {
        return InternetConnectivityMonitor(context)
    }
}
