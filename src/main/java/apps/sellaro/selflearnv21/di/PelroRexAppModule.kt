/*
 * Builds the app-wide Hilt dependency graph. Each @Provides method here turns injected API
 * interfaces into repository singletons, then wraps those repositories in the use-case objects
 * that screens inject. Data flows one way: from the API clients, through a repository interface,
 * to one or more use cases, so a change to a repository constructor touches only its own provider
 * and the providers that wrap it. The only local state is a named SharedPreferences instance,
 * which the session manager and the auth repository share. Dagger works out the construction order
 * from parameter types, so the provider methods may appear in any order in the class.
 */
package apps.sellaro.selflearnv21.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import apps.sellaro.selflearnv21.GoalSetting.GoalSettingRepository
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingRepositoryImp
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingUseCase
import apps.sellaro.selflearnv21.GoalSetting.repository.SliderDataRepository
import apps.sellaro.selflearnv21.GoalSetting.repository.SliderDataRepositoryImp
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingBranchesUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingCollegesUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingQuestionsUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingRankDataUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingUpdateUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetPopupResultUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetSliderDataUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.UpdatePopupResultUseCase
import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.GoalSettingApis
import apps.sellaro.selflearnv21.api.LearnApis
import apps.sellaro.selflearnv21.api.NewASMApi
import apps.sellaro.selflearnv21.api.NewQbApi
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.api.UAMAuthApi
import apps.sellaro.selflearnv21.bookWiseSolution.repository.BookWiseSolutionRepository
import apps.sellaro.selflearnv21.bookWiseSolution.repository.BookWiseSolutionRepositoryImp
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetBookWiseChaptersUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetBookWiseSolutionsUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetBsReportUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetLikeByQuesIdUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetQuestionIdsUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetSectionsForChapterUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetSubjectBookWiseSolutionUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetVideoSolutionUsecase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.PostQueUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.PutExerciseQueUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.SubmitLikeDislikeForQuestionUseCase
import apps.sellaro.selflearnv21.chapterScreen.repository.ChaptersRepository
import apps.sellaro.selflearnv21.chapterScreen.repository.ChaptersRepositoryImpl
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetBookUseCase
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetChapterWiseProgressUseCase
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetResumeLearningUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.repo.ExerciseRepository
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.repo.ExerciseRepositoryImpl
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.ExerciseUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.GetPracticeUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.GetUserResponseDataUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.PelrorexCyotUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.SubmitExamUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.SubmitUserResponseUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.UpdateExerciseProgressUseCase
import apps.sellaro.selflearnv21.feedbackReport.repository.FeedbackReportRepository
import apps.sellaro.selflearnv21.feedbackReport.repository.FeedbackReportRepositoryImpl
import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase
import apps.sellaro.selflearnv21.feedbackReport.usecase.GetAssetTypeIdsUseCase
import apps.sellaro.selflearnv21.feedbackReport.usecase.GetFeedbackDetailReportUseCase
import apps.sellaro.selflearnv21.feedbackReport.usecase.PostAssetFeedbackReportUseCase
import apps.sellaro.selflearnv21.flashcard.repository.FlashCardDetailsRepository
import apps.sellaro.selflearnv21.flashcard.repository.FlashCardDetailsRepositoryImpl
import apps.sellaro.selflearnv21.flashcard.repository.QuestionRepository
import apps.sellaro.selflearnv21.flashcard.repository.QuestionRepositoryImpl
import apps.sellaro.selflearnv21.flashcard.usecase.FlashCardsUseCase
import apps.sellaro.selflearnv21.flashcard.usecase.GetFlashCardAndQuestionProgressUseCase
import apps.sellaro.selflearnv21.flashcard.usecase.GetFlashCardDetailsUseCase
import apps.sellaro.selflearnv21.flashcard.usecase.GetQuestionUseCase
import apps.sellaro.selflearnv21.flashcard.usecase.GetQuestionsUseCase
import apps.sellaro.selflearnv21.flashcard.usecase.GetReviseLikeCountUseCase
import apps.sellaro.selflearnv21.flashcard.usecase.PutFlashCardProgress
import apps.sellaro.selflearnv21.flashcard.usecase.PutQuestionProgress
import apps.sellaro.selflearnv21.guidedlearning.repository.GuidedLearningRepository
import apps.sellaro.selflearnv21.guidedlearning.repository.GuidedLearningRepositoryImpl
import apps.sellaro.selflearnv21.guidedlearning.usecase.GuidedTopicsUseCase
import apps.sellaro.selflearnv21.home.data.HomeRepository
import apps.sellaro.selflearnv21.home.data.HomeRepositoryImpl
import apps.sellaro.selflearnv21.home.usecase.GetContinueLearnVideosUsecase
import apps.sellaro.selflearnv21.home.usecase.GetPuzzlesListUsecase
import apps.sellaro.selflearnv21.home.usecase.GetRecommendedVideosUsecase
import apps.sellaro.selflearnv21.home.usecase.GetResumeLearningForHomeUseCase
import apps.sellaro.selflearnv21.home.usecase.HomeUsecase
import apps.sellaro.selflearnv21.homePageOrderIntegration.repository.OrderRepository
import apps.sellaro.selflearnv21.homePageOrderIntegration.repository.OrderRepositoryImp
import apps.sellaro.selflearnv21.homePageOrderIntegration.usecase.GetOrderUsecase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.repository.DocumentRepository
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.repository.DocumentRepositoryImp
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.GetDocumentUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.PutDocumentProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.repository.StoryRepository
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.repository.StoryRepositoryImp
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetActivityUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetListOfStoryUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetStoryUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.UpdateStoryUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepositoryImpl
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetBrainActivityUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeTopicsUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetReviseVideoUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopiWiseVideoProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicAndVideoUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicDetailsByChapterUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicSummaryProgressUseCase
import apps.sellaro.selflearnv21.login.repository.AuthRepository
import apps.sellaro.selflearnv21.login.repository.AuthRepositoryImpl
import apps.sellaro.selflearnv21.login.usecase.AuthUseCase
import apps.sellaro.selflearnv21.login.usecase.LoginWithAdmNoUseCase
import apps.sellaro.selflearnv21.memoryFlashcard.repository.MemoryFlashcardRepository
import apps.sellaro.selflearnv21.memoryFlashcard.repository.MemoryFlashcardRepositoryImpl
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.GetCODFlashcardUseCase
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.GetMemoryFlashcardUseCase
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.MemoryFlashcardUseCase
import apps.sellaro.selflearnv21.memorycard.BookMarkedMemoryCardsUseCase
import apps.sellaro.selflearnv21.memorycard.BookMarkedMemoryCardsUseCaseByChapter
import apps.sellaro.selflearnv21.memorycard.CardOfTheDayProgress
import apps.sellaro.selflearnv21.memorycard.MemoryFlashCardProgress
import apps.sellaro.selflearnv21.myLibrary.repository.MyLibraryRepository
import apps.sellaro.selflearnv21.myLibrary.repository.MyLibraryRepositoryImp
import apps.sellaro.selflearnv21.myLibrary.usecase.GetBookMarkUseCase
import apps.sellaro.selflearnv21.myLibrary.usecase.GetLikeVideosUseCase
import apps.sellaro.selflearnv21.myLibrary.usecase.GetMyLibraryUseCase
import apps.sellaro.selflearnv21.practiceInRevise.repository.SubmitAndGetPracticeQuestionRepository
import apps.sellaro.selflearnv21.practiceInRevise.repository.SubmitAndGetPracticeQuestionRepositoryImpl
import apps.sellaro.selflearnv21.practiceInRevise.usecase.GetPracticeQuestionResponseUseCase
import apps.sellaro.selflearnv21.practiceInRevise.usecase.GetPracticeReportUsecase
import apps.sellaro.selflearnv21.pyq.repository.PyqRepository
import apps.sellaro.selflearnv21.pyq.repository.PyqRepositoryImpl
import apps.sellaro.selflearnv21.pyq.usecase.PYQGetAttemptedQuestionsUseCase
import apps.sellaro.selflearnv21.pyq.usecase.PYQGetQuestionsCountUseCase
import apps.sellaro.selflearnv21.pyq.usecase.PYQGetQuestionsUseCase
import apps.sellaro.selflearnv21.pyq.usecase.PYQSubmitUseCase
import apps.sellaro.selflearnv21.pyq.usecase.PYQWidgetUseCase
import apps.sellaro.selflearnv21.pyq.usecase.PreviousQuestionsUseCase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.session.SessionManagerImpl
import apps.sellaro.selflearnv21.video.GetLikeByVideoIdUseCase
import apps.sellaro.selflearnv21.video.vsmodel.GetVideoLikeDislikeForVsUseCase

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PelroRexAppModule {
    @Provides
    @Singleton
    @Named("slPref")
    fun provideSharedPref(app: Application): SharedPreferences {
        // MODE_PRIVATE keeps the file private to this app. Changing the file name would open a
        // different, empty preferences file, so values saved under the old name would no longer be
        // read.
        return app.getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE)
    }

    /**
     * SessionManagerImpl is the one SessionManager binding here. It is built on the same slPref
     * instance that provideAuthRepositoryImpl also receives, so both work against one preferences
     * object.
     */
    @Provides
    @Singleton
    fun provideSessionManager(
        @Named("slPref") sharedPreferences: SharedPreferences,
    ): SessionManager {
        return SessionManagerImpl(sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideHomeRepositoryImpl(
        pelroRexApi: PelroRexApi,
        cmsApis: CMSApis,
        goalSettingApis: GoalSettingApis,
        learnApis: LearnApis,
    ): HomeRepository {
        // The four API clients are passed positionally, so their order must follow
        // HomeRepositoryImpl's constructor, not this method's parameter list.
        return HomeRepositoryImpl(pelroRexApi, cmsApis, goalSettingApis, learnApis)
    }


    /**
     * AuthRepositoryImpl receives the SessionManager and also the raw slPref preferences and the
     * Application, so auth code can reach the stored values both through the session abstraction
     * and directly. Because SessionManager is itself built from slPref, Dagger creates the
     * preferences first, then the session manager, then this repository.
     */
    @Provides
    @Singleton
    fun provideAuthRepositoryImpl(
        pelroRexApi: PelroRexApi,
        uamAuthApi: UAMAuthApi,
        sessionManager: SessionManager,
        @Named("slPref") sharedPreferences: SharedPreferences,
        application: Application,
    ): AuthRepository {
        return AuthRepositoryImpl(pelroRexApi, uamAuthApi, sessionManager, sharedPreferences, application)
    }

    /**
     * Use cases like this one are thin singletons over a repository singleton, so every screen
     * that injects GetResumeLearningForHomeUseCase gets the same object.
     */
    @Provides
    @Singleton
    fun provideResumeLearningForHomeUseCase(
        homeRepository: HomeRepository,
    ): GetResumeLearningForHomeUseCase {
        return GetResumeLearningForHomeUseCase(homeRepository)
    }

    /**
     * Binds GetMyLibraryUseCase. Dagger keys bindings by return type, not method name, so renaming
     * this method changes nothing for consumers.
     */
    @Provides
    @Singleton
    fun provideHistoryForHomeUseCase(
        myLibraryRepository: MyLibraryRepository,
    ): GetMyLibraryUseCase {
        return GetMyLibraryUseCase(myLibraryRepository)
    }

    /**
     * GetMyLibraryUseCase, GetLikeVideosUseCase and GetBookMarkUseCase all wrap the one
     * MyLibraryRepository singleton, so all three call into the same repository object.
     */
    @Provides
    @Singleton
    fun provideGetLikeVideosUseCase(
        myLibraryRepository: MyLibraryRepository,
    ): GetLikeVideosUseCase {
        return GetLikeVideosUseCase(myLibraryRepository)
    }

    /**
     * SliderDataRepository and GoalSettingRepository both wrap GoalSettingApis, but they are
     * separate bindings, so each gets its own repository object over the injected GoalSettingApis.
     */
    @Provides
    @Singleton
    fun provideSliderDataRepositoryImp(
        goalSettingApis: GoalSettingApis,
    ): SliderDataRepository {
        return SliderDataRepositoryImp(goalSettingApis)
    }


    @Provides
    @Singleton
    fun provideGoalSettingRepositoryImp(
        goalSettingApis: GoalSettingApis,
    ): GoalSettingRepository {
        return GoalSettingRepositoryImp(goalSettingApis)
    }


    /**
     * The eight goal-setting use cases are built inline rather than bound one by one, so this
     * module exposes them only through the GoalSettingUseCase aggregate. All eight share the
     * single GoalSettingRepository. The arguments are positional, so adding a sub-use case means
     * following GoalSettingUseCase's constructor order.
     */
    @Provides
    @Singleton
    fun provideGoalSettingUseCase(
        goalSettingRepository: GoalSettingRepository,
    ): GoalSettingUseCase {
        return GoalSettingUseCase(
            GetGoalSettingUseCase(goalSettingRepository),
            GetGoalSettingCollegesUseCase(goalSettingRepository),
            GetGoalSettingQuestionsUseCase(goalSettingRepository),
            GetGoalSettingUpdateUseCase(goalSettingRepository),
            GetGoalSettingRankDataUseCase(goalSettingRepository),
            GetPopupResultUseCase(goalSettingRepository),
            UpdatePopupResultUseCase(goalSettingRepository),
            GetGoalSettingBranchesUseCase(goalSettingRepository)
        )
    }

    /**
     * GetSliderDataUseCase is the only consumer of SliderDataRepository in this module.
     */
    @Provides
    @Singleton
    fun provideSliderDataUseCase(
        sliderDataRepository: SliderDataRepository,
    ): GetSliderDataUseCase {
        return GetSliderDataUseCase(sliderDataRepository)
    }

    @Provides
    @Singleton
    fun provideBookMarkDataUseCase(
        myLibraryRepository: MyLibraryRepository,
    ): GetBookMarkUseCase {
        return GetBookMarkUseCase(myLibraryRepository);
    }

    /**
     * GetBsReportUseCase shares the BookWiseSolutionRepository singleton with the other book-wise
     * use cases.
     */
    @Provides
    @Singleton
    fun provideBsReportUseCase(
        bookWiseSolutionRepository: BookWiseSolutionRepository,
    ): GetBsReportUseCase {
        return GetBsReportUseCase(bookWiseSolutionRepository)
    }

    /**
     * MyLibraryRepositoryImp needs only PelroRexApi, unlike most repositories here, which also
     * take the CMS client.
     */
    @Provides
    @Singleton
    fun provideMyLibraryRepositoryImp(
        pelroRexApi: PelroRexApi,
    ): MyLibraryRepository {
        return MyLibraryRepositoryImp(pelroRexApi);
    }

    /**
     * The brain-activity and revise-video use cases both read through the TopicAndVideoRepository
     * singleton that provideTopicWiseVideoRepositoryImpl builds further down.
     */
    @Provides
    @Singleton
    fun provideBrainActivityUseCase(
        topicAndVideoRepository: TopicAndVideoRepository,
    ): GetBrainActivityUseCase {
        return GetBrainActivityUseCase(topicAndVideoRepository)
    }

    @Provides
    @Singleton
    fun provideReviseVideoUseCase(
        topicAndVideoRepository: TopicAndVideoRepository,
    ): GetReviseVideoUseCase {
        return GetReviseVideoUseCase(topicAndVideoRepository)
    }

    /**
     * AuthUseCase wraps a single LoginWithAdmNoUseCase built inline. The login step therefore goes
     * through the AuthRepository singleton and, with it, the slPref-backed session.
     */
    @Provides
    @Singleton
    fun provideLoginWithAdmNoUseCase(
        repository: AuthRepository,
    ): AuthUseCase {
        return AuthUseCase(
            LoginWithAdmNoUseCase(repository),
        )
    }

    /**
     * HomeUsecase bundles three loaders (recommended videos, continue-learning videos and
     * puzzles), each built inline over the one HomeRepository. GetResumeLearningForHomeUseCase is
     * provided separately above, so it can be injected on its own but is not part of this bundle.
     */
    @Provides
    @Singleton
    fun provideHomeUseCase(
        homeRepository: HomeRepository,
    ): HomeUsecase {
        return HomeUsecase(
            GetRecommendedVideosUsecase(
                homeRepository
            ),
            GetContinueLearnVideosUsecase(
                homeRepository
            ),
            GetPuzzlesListUsecase(homeRepository)
        )
    }


    /**
     * GetResumeLearningUseCase, GetChapterWiseProgressUseCase and GetBookUseCase are the three
     * consumers of ChaptersRepository in this module.
     */
    @Provides
    @Singleton
    fun provideResumeLearningUsecase(
        repository: ChaptersRepository,
    ): GetResumeLearningUseCase {
        return GetResumeLearningUseCase(repository)
    }


    @Provides
    @Singleton
    fun provideChapterWiseProgressUsecase(
        repository: ChaptersRepository,
    ): GetChapterWiseProgressUseCase {
        return GetChapterWiseProgressUseCase(repository)
    }


    /**
     * ChaptersRepositoryImpl takes the CMS client first and PelroRexApi second.
     */
    @Provides
    @Singleton
    fun provideSubjectWiseChapterRepositoryImpl(
        cmsApis: CMSApis,
        pelroRexApi: PelroRexApi,
    ): ChaptersRepository {
        return ChaptersRepositoryImpl(
            cmsApis,
            pelroRexApi
        )
    }

    @Provides
    @Singleton
    fun provideBookSolutionRepositoryImpl(
        cmsApis: CMSApis,
        pelroRexApi: PelroRexApi,
        newQbApi: NewQbApi,
    ): BookWiseSolutionRepository {
        // The call passes the clients positionally as (cmsApis, newQbApi, pelroRexApi). That
        // order, not the provider's own parameter order, must follow
        // BookWiseSolutionRepositoryImp's constructor.
        return BookWiseSolutionRepositoryImp(
            cmsApis,
            newQbApi,
            pelroRexApi
        )
    }


    @Provides
    @Singleton
    fun providerGetBookWiseChaptersUseCase(
        repository: BookWiseSolutionRepository,
    ): GetBookWiseChaptersUseCase {
        return GetBookWiseChaptersUseCase(repository)
    }

    /**
     * GetBookWiseSolutionsUseCase is built around a GetLikeByQuesIdUseCase from the
     * bookWiseSolution package, which this module does not bind on its own. The feedbackReport
     * package has a class with the same simple name, which is why providerFeedbackReportUseCase
     * spells out its full path.
     */
    @Provides
    @Singleton
    fun providerGetBookWiseSolutionsUseCase(
        repository: BookWiseSolutionRepository,
    ): GetBookWiseSolutionsUseCase {
        return GetBookWiseSolutionsUseCase(
            GetLikeByQuesIdUseCase(repository)
        )
    }

    /**
     * GetQuestionIdsUseCase, PostQueUseCase, GetSectionsForChapterUseCase and
     * GetSubjectBookWiseSolutionUseCase each wrap the same BookWiseSolutionRepository singleton.
     */
    @Provides
    @Singleton
    fun providerQuestionIdsUseCase(
        repository: BookWiseSolutionRepository,
    ): GetQuestionIdsUseCase {
        return GetQuestionIdsUseCase(repository)
    }

    @Provides
    @Singleton
    fun providerPostQueUseUseCase(
        repository: BookWiseSolutionRepository,
    ): PostQueUseCase {
        return PostQueUseCase(repository)
    }


    @Provides
    @Singleton
    fun providerGetSectionsForChapterUseCase(
        repository: BookWiseSolutionRepository,
    ): GetSectionsForChapterUseCase {
        return GetSectionsForChapterUseCase(repository)
    }

    @Provides
    @Singleton
    fun providerGetSubjectBookWiseSolutionUseCase(
        repository: BookWiseSolutionRepository,
    ): GetSubjectBookWiseSolutionUseCase {
        return GetSubjectBookWiseSolutionUseCase(repository)
    }


    /**
     * The six use cases from here through providerGetPracticeProgressUseCase all wrap
     * TopicAndVideoRepository, which is bound further down. A provider's position in the class
     * does not matter to Dagger.
     */
    @Provides
    @Singleton
    fun providerTopicWiseVideosUseCase(
        repository: TopicAndVideoRepository,
    ): GetTopicAndVideoUseCase {
        return GetTopicAndVideoUseCase(repository)
    }

    @Provides
    @Singleton
    fun providerTopicWiseVideosProgressUseCase(
        repository: TopicAndVideoRepository,
    ): GetTopiWiseVideoProgressUseCase {
        return GetTopiWiseVideoProgressUseCase(repository)
    }

    @Provides
    @Singleton
    fun providerTopicDetailsByChapterUseCase(
        repository: TopicAndVideoRepository,
    ): GetTopicDetailsByChapterUseCase {
        return GetTopicDetailsByChapterUseCase(repository)
    }

    @Provides
    @Singleton
    fun providerGetTopicSummaryProgressUseCase(
        repository: TopicAndVideoRepository,
    ): GetTopicSummaryProgressUseCase {
        return GetTopicSummaryProgressUseCase(repository)
    }

    @Provides
    @Singleton
    fun providerGetPracticeTopicsUseCase(
        repository: TopicAndVideoRepository,
    ): GetPracticeTopicsUseCase {
        return GetPracticeTopicsUseCase(repository)
    }

    @Provides
    @Singleton
    fun providerGetPracticeProgressUseCase(
        repository: TopicAndVideoRepository,
    ): GetPracticeProgressUseCase {
        return GetPracticeProgressUseCase(repository)
    }

    /**
     * GetOrderUsecase wraps OrderRepository, which provideOrderImpl builds from PelroRexApi alone.
     */
    @Provides
    @Singleton
    fun providerOrderUseCase(
        repository: OrderRepository,
    ): GetOrderUsecase {
        return GetOrderUsecase(repository)
    }

    /**
     * The four story providers (list, single story, activity and update) all share the
     * StoryRepository that provideStoryListImpl builds from the CMS client and PelroRexApi.
     */
    @Provides
    @Singleton
    fun provideStoryListUseCase(
        repository: StoryRepository,
    ): GetListOfStoryUseCase {
        return GetListOfStoryUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideStoryUseCase(
        repository: StoryRepository,
    ): GetStoryUseCase {
        return GetStoryUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideActivityUseCase(
        repository: StoryRepository,
    ): GetActivityUseCase {
        return GetActivityUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideUpdateStoryUseCase(
        repository: StoryRepository,
    ): UpdateStoryUseCase {
        return UpdateStoryUseCase(repository)
    }

    /**
     * PutExerciseQueUseCase and GetVideoSolutionUsecase also draw on BookWiseSolutionRepository.
     * The GetVideoSolutionUsecase bound here is a singleton, while providePreviousQuestionsUseCase
     * builds its own separate instance of the same class inline.
     */
    @Provides
    @Singleton
    fun providePutExerciseQueUseCaseUseCase(
        bookWiseSolutionRepository: BookWiseSolutionRepository,
    ): PutExerciseQueUseCase {
        return PutExerciseQueUseCase(bookWiseSolutionRepository)
    }

    @Provides
    @Singleton
    fun provideVideoSolutionUseCase(
        bookWiseSolutionRepository: BookWiseSolutionRepository,
    ): GetVideoSolutionUsecase {
        return GetVideoSolutionUsecase(bookWiseSolutionRepository)
    }

    /**
     * GetDocumentUseCase and PutDocumentProgressUseCase both go through the one DocumentRepository
     * singleton.
     */
    @Provides
    @Singleton
    fun provideDocumentUseCase(
        repository: DocumentRepository,
    ): GetDocumentUseCase {
        return GetDocumentUseCase(repository)
    }

    @Provides
    @Singleton
    fun providePutDocumentUseCase(
        repository: DocumentRepository,
    ): PutDocumentProgressUseCase {
        return PutDocumentProgressUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideBookUseCase(
        repository: ChaptersRepository,
    ): GetBookUseCase {
        return GetBookUseCase(repository)
    }

    /**
     * DocumentRepositoryImp, like the story, topic, flashcard-details and memory-flashcard
     * repositories, takes the clients in the order (cmsApis, pelroRexApi).
     */
    @Provides
    @Singleton
    fun provideDocumentRepositoryImpl(
        cmsApis: CMSApis,
        pelroRexApi: PelroRexApi,
    ): DocumentRepository {
        return DocumentRepositoryImp(
            cmsApis,
            pelroRexApi
        )
    }

    @Provides
    @Singleton
    fun provideStoryListImpl(
        cmsApis: CMSApis,
        pelroRexApi: PelroRexApi,
    ): StoryRepository {
        return StoryRepositoryImp(
            cmsApis,
            pelroRexApi
        )
    }


    /**
     * The nine flashcard use cases are created as locals and then passed positionally. The
     * argument order is details, combined progress, flashcard progress, memory progress,
     * card-of-the-day progress, question progress, single question, question list, revise like
     * count. That differs from the declaration order, so FlashCardsUseCase's constructor is what
     * fixes it. Seven of the nine wrap FlashCardDetailsRepository, including PutQuestionProgress.
     * Only GetQuestionUseCase and GetQuestionsUseCase use QuestionRepository.
     */
    @Provides
    @Singleton
    fun providerFlashCardUseCase(
        flashCardDetailsRepository: FlashCardDetailsRepository,
        questionRepository: QuestionRepository,
    ): FlashCardsUseCase {
        val gfcduc = GetFlashCardDetailsUseCase(flashCardDetailsRepository)
        val gfcaqpuc = GetFlashCardAndQuestionProgressUseCase(flashCardDetailsRepository)
        val gquc = GetQuestionUseCase(questionRepository)
        val progress = PutFlashCardProgress(flashCardDetailsRepository)
        val putQuestionProgressUseCase = PutQuestionProgress(flashCardDetailsRepository)
        val questionListUseCase = GetQuestionsUseCase(questionRepository)
        val memoryProgressUseCase = MemoryFlashCardProgress(flashCardDetailsRepository)
        val cardOfTheDayProgressUseCase = CardOfTheDayProgress(flashCardDetailsRepository)
        val grlcuc = GetReviseLikeCountUseCase(flashCardDetailsRepository)
        return FlashCardsUseCase(
            gfcduc,
            gfcaqpuc,
            progress,
            memoryProgressUseCase,
            cardOfTheDayProgressUseCase,
            putQuestionProgressUseCase,
            gquc,
            questionListUseCase,
            grlcuc
        )
    }

    /**
     * FeedbackReportRepositoryImpl depends on PelroRexApi only.
     */
    @Provides
    @Singleton
    fun provideFeedbackReportRepositoryImpl(
        pelroRexApi: PelroRexApi
    ): FeedbackReportRepository {
        return FeedbackReportRepositoryImpl(
            pelroRexApi
        )
    }

    /**
     * Six sub-use cases share the one FeedbackReportRepository, including two video like lookups
     * from the video packages. The fully qualified GetLikeByQuesIdUseCase selects the
     * feedbackReport class over the imported bookWiseSolution class of the same simple name.
     */
    @Provides
    @Singleton
    fun providerFeedbackReportUseCase(
        feedbackReportRepository: FeedbackReportRepository
    ): FeedbackReportUseCase {
        return FeedbackReportUseCase(
            GetFeedbackDetailReportUseCase(feedbackReportRepository),
            PostAssetFeedbackReportUseCase(feedbackReportRepository),
            GetAssetTypeIdsUseCase(feedbackReportRepository),
            apps.sellaro.selflearnv21.feedbackReport.usecase.GetLikeByQuesIdUseCase(feedbackReportRepository),
            GetLikeByVideoIdUseCase(feedbackReportRepository),
            GetVideoLikeDislikeForVsUseCase(feedbackReportRepository)
        )
    }

    /**
     * SubmitLikeDislikeForQuestionUseCase wraps BookWiseSolutionRepository, whereas the question
     * like lookup inside FeedbackReportUseCase goes through FeedbackReportRepository.
     */
    @Provides
    @Singleton
    fun provideSubmitLikeDislikeForQuestion(
        bookWiseSolutionRepository: BookWiseSolutionRepository
    ): SubmitLikeDislikeForQuestionUseCase {
        return SubmitLikeDislikeForQuestionUseCase(bookWiseSolutionRepository)
    }

    @Provides
    @Singleton
    fun provideOrderImpl(
        pelroRexApi: PelroRexApi
    ): OrderRepository {
        return OrderRepositoryImp(pelroRexApi);
    }

    /**
     * TopicAndVideoRepositoryImpl takes (cmsApis, pelroRexApi). It backs eight use cases in this
     * module, so changing its constructor affects only this provider.
     */
    @Provides
    @Singleton
    fun provideTopicWiseVideoRepositoryImpl(
        cmsApis: CMSApis,
        pelroRexApi: PelroRexApi
    ): TopicAndVideoRepository {
        return TopicAndVideoRepositoryImpl(cmsApis, pelroRexApi)
    }

    /**
     * FlashCardDetailsRepositoryImpl and QuestionRepositoryImpl are separate singletons. The
     * question repository depends only on NewQbApi.
     */
    @Provides
    @Singleton
    fun provideFlashCardDetailsRepositoryImpl(
        cmsApis: CMSApis,
        pelroRexApi: PelroRexApi,
    ): FlashCardDetailsRepository {
        return FlashCardDetailsRepositoryImpl(cmsApis, pelroRexApi)
    }

    @Provides
    @Singleton
    fun provideQuestionRepositoryImpl(
        newQbApi: NewQbApi,
    ): QuestionRepository {
        return QuestionRepositoryImpl(newQbApi)
    }


    /**
     * One SubmitAndGetPracticeQuestionRepository serves both the practice-question response use
     * case and the practice-report use case below.
     */
    @Provides
    @Singleton
    fun provideGetPracticeQuestionImpl(
        pelrorexApi: PelroRexApi,
    ): SubmitAndGetPracticeQuestionRepository {
        return SubmitAndGetPracticeQuestionRepositoryImpl(pelrorexApi)
    }

    @Provides
    @Singleton
    fun provideGetPracticeQuestionResponseUseCase(
        submitAndGetPracticeQuestionRepository: SubmitAndGetPracticeQuestionRepository,
    ): GetPracticeQuestionResponseUseCase {
        return GetPracticeQuestionResponseUseCase(submitAndGetPracticeQuestionRepository)
    }

    @Provides
    @Singleton
    fun provideGetPracticeResponseUseCase(
        submitAndGetPracticeQuestionRepository: SubmitAndGetPracticeQuestionRepository,
    ): GetPracticeReportUsecase {
        return GetPracticeReportUsecase(submitAndGetPracticeQuestionRepository)
    }


    /**
     * The four use cases are created in one order but passed to MemoryFlashcardUseCase as memory
     * flashcards, card of the day, bookmarked, bookmarked by chapter, following that constructor's
     * order. The two bookmark use cases come from the memorycard package, yet they wrap
     * MemoryFlashcardRepository.
     */
    @Provides
    @Singleton
    fun provideGetMemoryFlashcardUseCase(
        memoryFlashcardRepository: MemoryFlashcardRepository,
    ): MemoryFlashcardUseCase {
        val gmfuc = GetMemoryFlashcardUseCase(memoryFlashcardRepository)
        val bmmcuc = BookMarkedMemoryCardsUseCase(memoryFlashcardRepository)
        val gcodfuc = GetCODFlashcardUseCase(memoryFlashcardRepository)
        val chapter = BookMarkedMemoryCardsUseCaseByChapter(memoryFlashcardRepository)
        return MemoryFlashcardUseCase(
            gmfuc,
            gcodfuc,
            bmmcuc,
            chapter
        )
    }


    /**
     * MemoryFlashcardRepositoryImpl pairs the CMS client with PelroRexApi.
     */
    @Provides
    @Singleton
    fun provideGetMemoryFlashcardRepositoryImpl(
        cmsApis: CMSApis,
        pelroRexApi: PelroRexApi,
    ): MemoryFlashcardRepository {
        return MemoryFlashcardRepositoryImpl(cmsApis, pelroRexApi)
    }

    /**
     * ExerciseUseCase bundles seven use cases over one ExerciseRepository. The fully qualified
     * GetQuestionsUseCase selects the exercise-screen class, because the flashcard
     * GetQuestionsUseCase is imported under the same simple name.
     */
    @Provides
    @Singleton
    fun provideExerciseUseCase(
        exerciseRepository: ExerciseRepository
    ): ExerciseUseCase {
        return ExerciseUseCase(
            GetPracticeUseCase(exerciseRepository),
            apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.GetQuestionsUseCase(exerciseRepository),
            GetUserResponseDataUseCase(exerciseRepository),
            SubmitUserResponseUseCase(exerciseRepository),
            PelrorexCyotUseCase(exerciseRepository),
            SubmitExamUseCase(exerciseRepository),
            UpdateExerciseProgressUseCase(exerciseRepository)
        )
    }

    /**
     * ExerciseRepositoryImpl is the only repository here that needs NewASMApi. It is called with
     * (newASMApi, newQbApi, pelrorexApi), which differs from the provider's own parameter order.
     */
    @Provides
    @Singleton
    fun provideExerciseRepositoryImpl(
        newQbApi: NewQbApi,
        newASMApi: NewASMApi,
        pelrorexApi: PelroRexApi
    ): ExerciseRepository {
        return ExerciseRepositoryImpl(
            newASMApi,
            newQbApi,
            pelrorexApi
        )
    }

    /**
     * PyqRepositoryImpl takes PelroRexApi before NewQbApi.
     */
    @Provides
    @Singleton
    fun providePyqRepositoryImpl(
        pelroRexApi: PelroRexApi,
        newQbApi: NewQbApi
    ): PyqRepository {
        return PyqRepositoryImpl(pelroRexApi, newQbApi)
    }

    /**
     * Five sub-use cases wrap PyqRepository, and one, GetVideoSolutionUsecase, wraps
     * BookWiseSolutionRepository. That one is a fresh instance built here, not the singleton from
     * provideVideoSolutionUseCase, though both wrap the same repository singleton. The trailing
     * comma after the last argument is legal Kotlin.
     */
    @Provides
    @Singleton
    fun providePreviousQuestionsUseCase(
        pyqRepository: PyqRepository,
        bookWiseSolutionRepository: BookWiseSolutionRepository
    ): PreviousQuestionsUseCase {
        return PreviousQuestionsUseCase(
            PYQWidgetUseCase(pyqRepository),
            PYQSubmitUseCase(pyqRepository),
            PYQGetQuestionsUseCase(pyqRepository),
            PYQGetQuestionsCountUseCase(pyqRepository),
            GetVideoSolutionUsecase(bookWiseSolutionRepository),
            PYQGetAttemptedQuestionsUseCase(pyqRepository),

            )
    }

    /**
     * GuidedLearningRepositoryImpl takes PelroRexApi first and the CMS client second, the reverse
     * of the CMS-first repositories above.
     */
    @Provides
    @Singleton
    fun provideGuidedLearningRepositoryImpl(
        pelroRexApi: PelroRexApi, cmsApis: CMSApis,
    ): GuidedLearningRepository {
        return GuidedLearningRepositoryImpl(pelroRexApi, cmsApis);
    }

    /**
     * GuidedTopicsUseCase is the only consumer of GuidedLearningRepository in this module.
     */
    @Provides
    @Singleton
    fun provideGuidedTopicsUseCase(
        guidedLearningRepository: GuidedLearningRepository,
    ): GuidedTopicsUseCase {
        return GuidedTopicsUseCase(guidedLearningRepository)
    }
}
