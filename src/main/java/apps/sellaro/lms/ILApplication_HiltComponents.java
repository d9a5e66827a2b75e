/*
 * Declares the Dagger component tree that Hilt uses to inject this Android application, from one
 * application-wide root down to the activity, fragment, view, ViewModel and service levels. Each
 * nested builder module installs one child component into its parent. It also binds that child's
 * builder under Hilt's generic builder type, which Hilt's component managers fetch through the
 * entry-point interfaces each component implements. The chain runs from SingletonC to
 * ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from
 * ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. A child can only be
 * built from a live parent, and it sees every binding of its ancestors but none of its siblings.
 */
package apps.sellaro.lms;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel_HiltModules;
import apps.sellaro.lms.assessments.model.CyotTestViewModel_HiltModules;
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel_HiltModules;
import apps.sellaro.lms.assessments.model.TestInstructionViewModel_HiltModules;
import apps.sellaro.lms.assignments.offline.domain.model.HowToVideoViewModel_HiltModules;
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel_HiltModules;
import apps.sellaro.lms.assignments.online.model.InstructionViewModel_HiltModules;
import apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel_HiltModules;
import apps.sellaro.lms.auth.presentation.findadmissionid.FindAdmissionIdViewModel_HiltModules;
import apps.sellaro.lms.auth.presentation.login.LoginViewModel_HiltModules;
import apps.sellaro.lms.auth.presentation.onboarding.ExploratoryViewModel_HiltModules;
import apps.sellaro.lms.auth.presentation.otp.OtpVerifyViewModel_HiltModules;
import apps.sellaro.lms.auth.presentation.setpassword.SetPasswordViewModel_HiltModules;
import apps.sellaro.lms.connectivity.SomethingWentWrongActivity_GeneratedInjector;
import apps.sellaro.lms.cyot.createTestNow.presentation.CyotCreateTestViewModel_HiltModules;
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel_HiltModules;
import apps.sellaro.lms.cyot.cyotHomePage.presentation.screens.CyotViewResultViewModel_HiltModules;
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal_HiltModules;
import apps.sellaro.lms.cyot.cyotStepOne.presentation.CYOTStepOneViewModel_HiltModules;
import apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeViewModel_HiltModules;
import apps.sellaro.lms.cyot.cyotStepTwo.presentation.CYOTStepTwoViewModel_HiltModules;
import apps.sellaro.lms.di.AppModule;
import apps.sellaro.lms.di.DispatchersModule;
import apps.sellaro.lms.di.NetworkModule;
import apps.sellaro.lms.doubts.presentation.DoubtsViewModel_HiltModules;
import apps.sellaro.lms.feeDetails.presentation.FeeDetailsViewModel_HiltModules;
import apps.sellaro.lms.landingPage.presentation.LandingScreenViewModel_HiltModules;
import apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation.LiveClassAttendanceViewModel_HiltModules;
import apps.sellaro.lms.liveClasses.feedback.LiveclassesFeedbackActivity_GeneratedInjector;
import apps.sellaro.lms.liveClasses.feedback.presentation.LiveClassFeedbackViewModel_HiltModules;
import apps.sellaro.lms.liveClasses.rewatch.presentation.VideoViewModel_HiltModules;
import apps.sellaro.lms.liveClasses.rewatch.presentation.VideoplayerActivity_GeneratedInjector;
import apps.sellaro.lms.liveClasses.schedules.presentation.CountTimeViewModel_HiltModules;
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel_HiltModules;
import apps.sellaro.lms.liveClasses.zoom.presentation.ZoomActivity_GeneratedInjector;
import apps.sellaro.lms.liveClasses.zoom.presentation.ZoomViewModel_HiltModules;
import apps.sellaro.lms.my_library.presentation.LibraryViewModel_HiltModules;
import apps.sellaro.lms.notices.representation.NoticesViewModel_HiltModules;
import apps.sellaro.lms.notifications.presentation.NotificationsViewModel_HiltModules;
import apps.sellaro.lms.overAllProfile.presentation.ProfileViewModel_HiltModules;
import apps.sellaro.lms.performanceAnalysis.viewModel.AssignmentAnalysisViewModel_HiltModules;
import apps.sellaro.lms.profile.presentation.MyProfileViewModel_HiltModules;
import apps.sellaro.lms.progressReports.ProgressReportViewmodel_HiltModules;
import apps.sellaro.lms.referAndEarn.representation.ReferAndEarnViewModel_HiltModules;
import apps.sellaro.lms.search.SearchActivity_GeneratedInjector;
import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeViewmodel_HiltModules;
import apps.sellaro.lms.studentReport.academicReports.presentation.AcademicReportViewModel_HiltModules;
import apps.sellaro.lms.studentReport.attendanceReports.presentation.AttendanceViewModel_HiltModules;
import apps.sellaro.lms.studentReport.detailedReport.presentation.DetailedReportViewModel_HiltModules;
import apps.sellaro.lms.studentReport.testReport.presentation.TestReportViewModel_HiltModules;
import apps.sellaro.lms.test.presentation.MockTestViewModel_HiltModules;
import apps.sellaro.lms.test.presentation.PypViewModel_HiltModules;
import apps.sellaro.lms.test.presentation.TestViewModel_HiltModules;
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel_HiltModules;
import apps.sellaro.lms.test.testanalysis.viewmodel.TestScoreAnalysisViewModel_HiltModules;
import apps.sellaro.lms.todaysQuestion.presentation.TodaysQuestionViewModel_HiltModules;
import apps.sellaro.lms.tutorix.TutorixVideoListViewModel_HiltModules;
import apps.sellaro.lms.ui.screens.DrawerViewModel_HiltModules;
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel_HiltModules;
import apps.sellaro.lms.ui.screens.SettingsViewModel_HiltModules;
import apps.sellaro.lms.ui.screens.TestSyllabusViewModel_HiltModules;
import apps.sellaro.lms.ui.screens.WriteToUsViewModel_HiltModules;
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel_HiltModules;
import apps.sellaro.lms.ui.viewmodels.MainViewModel_HiltModules;
import apps.sellaro.lms.utils.UserDataViewModel_HiltModules;
import apps.sellaro.lms.viewSolutions.presentation.VideoSolutionsViewmodel_HiltModules;
import apps.sellaro.lms.viewSolutions.presentation.VideosSolutionsViewModel_HiltModules;
import apps.sellaro.lms.viewSolutions.presentation.ViewSolutionsPlayerActivity_GeneratedInjector;
import apps.sellaro.lms.worker.ProgressWorker_HiltModule;
import apps.sellaro.lms.worker.TestResponsesSyncWorker_HiltModule;
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingActivity_GeneratedInjector;
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingViewModel_HiltModules;
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel_HiltModules;
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel_HiltModules;
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BsReportViewModel_HiltModules;
import apps.sellaro.selflearnv21.chapterScreen.presentation.PelroRexChapterViewModel_HiltModules;
import apps.sellaro.selflearnv21.di.PelroRexAppModule;
import apps.sellaro.selflearnv21.di.PelroRexNetworkModule;
import apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptViewModel_HiltModules;
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseEndViewModel_HiltModules;
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseViewModel_HiltModules;
import apps.sellaro.selflearnv21.flashcard.presentation.FinishReviseQuestionViewModel_HiltModules;
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel_HiltModules;
import apps.sellaro.selflearnv21.flashcardSearch.presentation.SearchFlashcardViewModel_HiltModules;
import apps.sellaro.selflearnv21.guidedlearning.GuidedTopicsScreen_GeneratedInjector;
import apps.sellaro.selflearnv21.guidedlearning.viewmodel.GuidedLearningViewModel_HiltModules;
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel_HiltModules;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.presentation.DocumentViewModel_HiltModules;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.screen.PDFViewActivity_GeneratedInjector;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation.StoryViewModel_HiltModules;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.FormulaSheetViewModel_HiltModules;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel_HiltModules;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ViewAllScreenViewModel_HiltModules;
import apps.sellaro.selflearnv21.lsqEvents.LSqViewModel_HiltModules;
import apps.sellaro.selflearnv21.memoryFlashcard.presentation.CODFlashcardViewModel_HiltModules;
import apps.sellaro.selflearnv21.memoryFlashcard.presentation.MemoryFlashcardViewModel_HiltModules;
import apps.sellaro.selflearnv21.memorycard.CardOfTheDayActivity_GeneratedInjector;
import apps.sellaro.selflearnv21.memorycard.MemoryFlashCardsActivity_GeneratedInjector;
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel_HiltModules;
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQueEndViewModel_HiltModules;
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel_HiltModules;
import apps.sellaro.selflearnv21.practiceInRevise.screen.practiceSplashScreen.PracticeSplashScreenViewModel_HiltModules;
import apps.sellaro.selflearnv21.pyq.presentation.PreviousQuestionsViewModel_HiltModules;
import apps.sellaro.selflearnv21.shorts.ShortsActivity_GeneratedInjector;
import apps.sellaro.selflearnv21.utils.SharedViewModel_HiltModules;
import apps.sellaro.selflearnv21.video.NewVideoViewModel_HiltModules;
import apps.sellaro.selflearnv21.video.VideoPlayerActivity_GeneratedInjector;
import apps.sellaro.selflearnv21.webView.WebViewActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested component, builder and module types. The whole graph is
 * described by their annotations and supertypes, so changing what can be injected where means
 * changing these declarations rather than adding logic.
 */
public final class ILApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; no code here keeps instance state.
   */
  private ILApplication_HiltComponents(
        ) {

  }

  /**
   * Activity-level component. Its modules add activity bindings and the default ViewModel factory
   * hookup, and they make FragmentC and ViewC its children. Each *_GeneratedInjector interface
   * adds an inject method for one activity class, so only the activities listed here get field
   * injection from this component. Two interfaces share the simple name
   * MainActivity_GeneratedInjector. The one from the other package is written fully qualified,
   * while the unqualified one, like SplashActivity_GeneratedInjector, resolves in this file's own
   * package because it has no import.
   */
  @Subcomponent(
          modules = {
                  HiltWrapper_ActivityModule.class,
                  HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                  FragmentCBuilderModule.class,
                  ViewCBuilderModule.class,
              }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SomethingWentWrongActivity_GeneratedInjector,
      LiveclassesFeedbackActivity_GeneratedInjector,
      VideoplayerActivity_GeneratedInjector,
      ZoomActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      ViewSolutionsPlayerActivity_GeneratedInjector,
      GoalSettingActivity_GeneratedInjector,
      apps.sellaro.selflearnv21.MainActivity_GeneratedInjector,
      GuidedTopicsScreen_GeneratedInjector,
      PDFViewActivity_GeneratedInjector,
      CardOfTheDayActivity_GeneratedInjector,
      MemoryFlashCardsActivity_GeneratedInjector,
      ShortsActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      GeneratedComponent {
    // Builder for ActivityC, seeded with the Activity instance before build.
    // ActivityCBuilderModule exposes it as ActivityComponentBuilder so that
    // ActivityComponentManager can create a component for each activity instance from the retained
    // component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment-level child of ActivityC, so fragment code sees activity, retained and singleton
   * bindings. It implements no fragment injector interface, so no fragment class gets an inject
   * method from it. Its entry points only hand out the default ViewModel factory for fragments and
   * the builder for ViewWithFragmentC, which its one module installs as its child.
   */
  @Subcomponent(
          modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder for FragmentC, seeded with the Fragment. FragmentCBuilderModule binds it as
     * FragmentComponentBuilder so FragmentComponentManager can build it from the hosting
     * activity's component.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level child of ActivityC with no modules and no injector interfaces. It adds nothing
   * beyond its ancestors' bindings and the view it is built with.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder seeded with the View. ViewCBuilderModule, which ActivityC installs, binds it as
     * ViewComponentBuilder, so ViewComponentManager reaches it through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-level child of FragmentC rather than ActivityC, for views that also need fragment
   * bindings. Like ViewC, it declares no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder seeded with the View. ViewWithFragmentCBuilderModule binds it, and FragmentC hands
     * it out through its ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-ViewModel component and child of ActivityRetainedC, so a ViewModel can use retained and
   * singleton bindings but not activity, fragment or view ones. Each BindsModule adds one
   * ViewModel class to the bindings HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. Every BindsModule here has a matching KeyModule in
   * ActivityRetainedC's list, and the two lists name the same ViewModels, so adding a ViewModel
   * means adding to both. Duplicate simple names are written fully qualified. The unqualified
   * SplashViewModel_HiltModules is the one in this file's own package.
   */
  @Subcomponent(
          modules = {
                  AcademicReportViewModel_HiltModules.BindsModule.class,
                  AssignmentAnalysisViewModel_HiltModules.BindsModule.class,
                  AssignmentsViewModel_HiltModules.BindsModule.class,
                  AttendanceViewModel_HiltModules.BindsModule.class,
                  BookWiseSolutionViewModel_HiltModules.BindsModule.class,
                  BsReportViewModel_HiltModules.BindsModule.class,
                  CODFlashcardViewModel_HiltModules.BindsModule.class,
                  CYOTOnlineAssessmentsViewmodel_HiltModules.BindsModule.class,
                  CYOTStepOneViewModel_HiltModules.BindsModule.class,
                  CYOTStepTwoViewModel_HiltModules.BindsModule.class,
                  CalendarViewModel_HiltModules.BindsModule.class,
                  CountTimeViewModel_HiltModules.BindsModule.class,
                  apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel_HiltModules.BindsModule.class,
                  CyotCreateTestViewModel_HiltModules.BindsModule.class,
                  CyotHomePageViewModel_HiltModules.BindsModule.class,
                  CyotSharedViewModal_HiltModules.BindsModule.class,
                  CyotStepThreeViewModel_HiltModules.BindsModule.class,
                  CyotTestViewModel_HiltModules.BindsModule.class,
                  CyotViewResultViewModel_HiltModules.BindsModule.class,
                  DetailedReportViewModel_HiltModules.BindsModule.class,
                  DocumentViewModel_HiltModules.BindsModule.class,
                  DoubtsViewModel_HiltModules.BindsModule.class,
                  DrawerViewModel_HiltModules.BindsModule.class,
                  ExerciseAttemptViewModel_HiltModules.BindsModule.class,
                  ExerciseEndViewModel_HiltModules.BindsModule.class,
                  ExerciseViewModel_HiltModules.BindsModule.class,
                  ExploratoryViewModel_HiltModules.BindsModule.class,
                  FeeDetailsViewModel_HiltModules.BindsModule.class,
                  FindAdmissionIdViewModel_HiltModules.BindsModule.class,
                  FinishReviseQuestionViewModel_HiltModules.BindsModule.class,
                  FlashcardViewModel_HiltModules.BindsModule.class,
                  FormulaSheetViewModel_HiltModules.BindsModule.class,
                  GetScoreViewModel_HiltModules.BindsModule.class,
                  GoalSettingViewModel_HiltModules.BindsModule.class,
                  GuidedLearningViewModel_HiltModules.BindsModule.class,
                  HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                  HomeViewModel_HiltModules.BindsModule.class,
                  HowToVideoViewModel_HiltModules.BindsModule.class,
                  InstructionViewModel_HiltModules.BindsModule.class,
                  LSqViewModel_HiltModules.BindsModule.class,
                  LandingScreenViewModel_HiltModules.BindsModule.class,
                  LearnAndPractiseViewModel_HiltModules.BindsModule.class,
                  LibraryViewModel_HiltModules.BindsModule.class,
                  LiveClassAttendanceViewModel_HiltModules.BindsModule.class,
                  LiveClassFeedbackViewModel_HiltModules.BindsModule.class,
                  LoginViewModel_HiltModules.BindsModule.class,
                  apps.sellaro.selflearnv21.login.presentation.LoginViewModel_HiltModules.BindsModule.class,
                  MainViewModel_HiltModules.BindsModule.class,
                  apps.sellaro.selflearnv21.login.presentation.MainViewModel_HiltModules.BindsModule.class,
                  MemoryFlashcardViewModel_HiltModules.BindsModule.class,
                  MockTestViewModel_HiltModules.BindsModule.class,
                  MyLibraryViewModel_HiltModules.BindsModule.class,
                  MyProfileViewModel_HiltModules.BindsModule.class,
                  NewVideoViewModel_HiltModules.BindsModule.class,
                  NoticesViewModel_HiltModules.BindsModule.class,
                  NotificationsViewModel_HiltModules.BindsModule.class,
                  OnlineAssessmentsViewmodel_HiltModules.BindsModule.class,
                  OnlineAssignmentViewmodel_HiltModules.BindsModule.class,
                  OtpVerifyViewModel_HiltModules.BindsModule.class,
                  PracticeQueEndViewModel_HiltModules.BindsModule.class,
                  PracticeQuestionViewModel_HiltModules.BindsModule.class,
                  PracticeSplashScreenViewModel_HiltModules.BindsModule.class,
                  PreviousQuestionsViewModel_HiltModules.BindsModule.class,
                  ProfileViewModel_HiltModules.BindsModule.class,
                  ProgressReportViewmodel_HiltModules.BindsModule.class,
                  PypViewModel_HiltModules.BindsModule.class,
                  ReferAndEarnViewModel_HiltModules.BindsModule.class,
                  ScheduleViewModel_HiltModules.BindsModule.class,
                  SearchFlashcardViewModel_HiltModules.BindsModule.class,
                  PelroRexChapterViewModel_HiltModules.BindsModule.class,
                  PelroRexHomeViewmodel_HiltModules.BindsModule.class,
                  SetPasswordViewModel_HiltModules.BindsModule.class,
                  SettingsViewModel_HiltModules.BindsModule.class,
                  SharedViewModel_HiltModules.BindsModule.class,
                  SliderDataViewModel_HiltModules.BindsModule.class,
                  SplashViewModel_HiltModules.BindsModule.class,
                  apps.sellaro.lms.auth.presentation.splash.SplashViewModel_HiltModules.BindsModule.class,
                  StoryViewModel_HiltModules.BindsModule.class,
                  TestFeedbackViewModel_HiltModules.BindsModule.class,
                  TestInstructionViewModel_HiltModules.BindsModule.class,
                  TestReportViewModel_HiltModules.BindsModule.class,
                  TestScoreAnalysisViewModel_HiltModules.BindsModule.class,
                  TestSyllabusViewModel_HiltModules.BindsModule.class,
                  TestViewModel_HiltModules.BindsModule.class,
                  TodaysQuestionViewModel_HiltModules.BindsModule.class,
                  TutorixVideoListViewModel_HiltModules.BindsModule.class,
                  UserDataViewModel_HiltModules.BindsModule.class,
                  VideoSolutionsViewmodel_HiltModules.BindsModule.class,
                  VideoViewModel_HiltModules.BindsModule.class,
                  VideosSolutionsViewModel_HiltModules.BindsModule.class,
                  ViewAllScreenViewModel_HiltModules.BindsModule.class,
                  WriteToUsViewModel_HiltModules.BindsModule.class,
                  ZoomViewModel_HiltModules.BindsModule.class,
              }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC, seeded separately for each ViewModel with its SavedStateHandle and
    // ViewModelLifecycle before build, so each ViewModel gets its own component and saved state.
    // ViewModelCBuilderModule, installed in ActivityRetainedC, binds it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component(
          modules = {
                  AppModule.class,
                  ApplicationContextModule.class,
                  DispatchersModule.class,
                  HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                  HiltWrapper_WorkerFactoryModule.class,
                  ActivityRetainedCBuilderModule.class,
                  ServiceCBuilderModule.class,
                  NetworkModule.class,
                  ProgressWorker_HiltModule.class,
                  PelroRexAppModule.class,
                  PelroRexNetworkModule.class,
                  TestResponsesSyncWorker_HiltModule.class,
              }
  )
  @Singleton
  public abstract static class SingletonC implements ILApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component that lives across activity recreation and is the shared parent of ActivityC and
   * ViewModelC. Each KeyModule adds one ViewModel's key to the set HiltViewModelFactory checks to
   * decide whether a requested ViewModel class is built by Hilt or passed to the default factory.
   * This list must stay in step with ViewModelC's BindsModule list.
   * HiltWrapper_ActivityRetainedComponentManager_LifecycleModule supplies the retained lifecycle
   * that is read through ActivityRetainedLifecycleEntryPoint.
   */
  @Subcomponent(
          modules = {
                  AcademicReportViewModel_HiltModules.KeyModule.class,
                  AssignmentAnalysisViewModel_HiltModules.KeyModule.class,
                  AssignmentsViewModel_HiltModules.KeyModule.class,
                  AttendanceViewModel_HiltModules.KeyModule.class,
                  BookWiseSolutionViewModel_HiltModules.KeyModule.class,
                  BsReportViewModel_HiltModules.KeyModule.class,
                  CODFlashcardViewModel_HiltModules.KeyModule.class,
                  CYOTOnlineAssessmentsViewmodel_HiltModules.KeyModule.class,
                  CYOTStepOneViewModel_HiltModules.KeyModule.class,
                  CYOTStepTwoViewModel_HiltModules.KeyModule.class,
                  CalendarViewModel_HiltModules.KeyModule.class,
                  CountTimeViewModel_HiltModules.KeyModule.class,
                  apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel_HiltModules.KeyModule.class,
                  CyotCreateTestViewModel_HiltModules.KeyModule.class,
                  CyotHomePageViewModel_HiltModules.KeyModule.class,
                  CyotSharedViewModal_HiltModules.KeyModule.class,
                  CyotStepThreeViewModel_HiltModules.KeyModule.class,
                  CyotTestViewModel_HiltModules.KeyModule.class,
                  CyotViewResultViewModel_HiltModules.KeyModule.class,
                  DetailedReportViewModel_HiltModules.KeyModule.class,
                  DocumentViewModel_HiltModules.KeyModule.class,
                  DoubtsViewModel_HiltModules.KeyModule.class,
                  DrawerViewModel_HiltModules.KeyModule.class,
                  ExerciseAttemptViewModel_HiltModules.KeyModule.class,
                  ExerciseEndViewModel_HiltModules.KeyModule.class,
                  ExerciseViewModel_HiltModules.KeyModule.class,
                  ExploratoryViewModel_HiltModules.KeyModule.class,
                  FeeDetailsViewModel_HiltModules.KeyModule.class,
                  FindAdmissionIdViewModel_HiltModules.KeyModule.class,
                  FinishReviseQuestionViewModel_HiltModules.KeyModule.class,
                  FlashcardViewModel_HiltModules.KeyModule.class,
                  FormulaSheetViewModel_HiltModules.KeyModule.class,
                  GetScoreViewModel_HiltModules.KeyModule.class,
                  GoalSettingViewModel_HiltModules.KeyModule.class,
                  GuidedLearningViewModel_HiltModules.KeyModule.class,
                  HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                  HomeViewModel_HiltModules.KeyModule.class,
                  HowToVideoViewModel_HiltModules.KeyModule.class,
                  ActivityCBuilderModule.class,
                  ViewModelCBuilderModule.class,
                  InstructionViewModel_HiltModules.KeyModule.class,
                  LSqViewModel_HiltModules.KeyModule.class,
                  LandingScreenViewModel_HiltModules.KeyModule.class,
                  LearnAndPractiseViewModel_HiltModules.KeyModule.class,
                  LibraryViewModel_HiltModules.KeyModule.class,
                  LiveClassAttendanceViewModel_HiltModules.KeyModule.class,
                  LiveClassFeedbackViewModel_HiltModules.KeyModule.class,
                  LoginViewModel_HiltModules.KeyModule.class,
                  apps.sellaro.selflearnv21.login.presentation.LoginViewModel_HiltModules.KeyModule.class,
                  MainViewModel_HiltModules.KeyModule.class,
                  apps.sellaro.selflearnv21.login.presentation.MainViewModel_HiltModules.KeyModule.class,
                  MemoryFlashcardViewModel_HiltModules.KeyModule.class,
                  MockTestViewModel_HiltModules.KeyModule.class,
                  MyLibraryViewModel_HiltModules.KeyModule.class,
                  MyProfileViewModel_HiltModules.KeyModule.class,
                  NewVideoViewModel_HiltModules.KeyModule.class,
                  NoticesViewModel_HiltModules.KeyModule.class,
                  NotificationsViewModel_HiltModules.KeyModule.class,
                  OnlineAssessmentsViewmodel_HiltModules.KeyModule.class,
                  OnlineAssignmentViewmodel_HiltModules.KeyModule.class,
                  OtpVerifyViewModel_HiltModules.KeyModule.class,
                  PracticeQueEndViewModel_HiltModules.KeyModule.class,
                  PracticeQuestionViewModel_HiltModules.KeyModule.class,
                  PracticeSplashScreenViewModel_HiltModules.KeyModule.class,
                  PreviousQuestionsViewModel_HiltModules.KeyModule.class,
                  ProfileViewModel_HiltModules.KeyModule.class,
                  ProgressReportViewmodel_HiltModules.KeyModule.class,
                  PypViewModel_HiltModules.KeyModule.class,
                  ReferAndEarnViewModel_HiltModules.KeyModule.class,
                  ScheduleViewModel_HiltModules.KeyModule.class,
                  SearchFlashcardViewModel_HiltModules.KeyModule.class,
                  PelroRexChapterViewModel_HiltModules.KeyModule.class,
                  PelroRexHomeViewmodel_HiltModules.KeyModule.class,
                  SetPasswordViewModel_HiltModules.KeyModule.class,
                  SettingsViewModel_HiltModules.KeyModule.class,
                  SharedViewModel_HiltModules.KeyModule.class,
                  SliderDataViewModel_HiltModules.KeyModule.class,
                  SplashViewModel_HiltModules.KeyModule.class,
                  apps.sellaro.lms.auth.presentation.splash.SplashViewModel_HiltModules.KeyModule.class,
                  StoryViewModel_HiltModules.KeyModule.class,
                  TestFeedbackViewModel_HiltModules.KeyModule.class,
                  TestInstructionViewModel_HiltModules.KeyModule.class,
                  TestReportViewModel_HiltModules.KeyModule.class,
                  TestScoreAnalysisViewModel_HiltModules.KeyModule.class,
                  TestSyllabusViewModel_HiltModules.KeyModule.class,
                  TestViewModel_HiltModules.KeyModule.class,
                  TodaysQuestionViewModel_HiltModules.KeyModule.class,
                  TutorixVideoListViewModel_HiltModules.KeyModule.class,
                  UserDataViewModel_HiltModules.KeyModule.class,
                  VideoSolutionsViewmodel_HiltModules.KeyModule.class,
                  VideoViewModel_HiltModules.KeyModule.class,
                  VideosSolutionsViewModel_HiltModules.KeyModule.class,
                  ViewAllScreenViewModel_HiltModules.KeyModule.class,
                  WriteToUsViewModel_HiltModules.KeyModule.class,
                  ZoomViewModel_HiltModules.KeyModule.class,
              }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC. ActivityRetainedCBuilderModule in SingletonC binds it as
    // ActivityRetainedComponentBuilder, and SingletonC's
    // ActivityRetainedComponentBuilderEntryPoint hands it to Hilt's retained-component manager.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level child of SingletonC with no modules and no service injector interfaces. No
   * service class gets an inject method from it, and it sees only singleton bindings plus the
   * service it is built with.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder seeded with the Service. ServiceCBuilderModule binds it, and ServiceComponentManager
     * reaches it through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listing ActivityRetainedC under subcomponents makes it a child of whichever component installs
   * this module, here SingletonC, and lets ActivityRetainedC.Builder be injected there.
   */
  @dagger.Module(
          subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Re-exposes the specific builder as Hilt's generic ActivityRetainedComponentBuilder. Hilt's
     * managers ask only for the generic type, so without this binding the entry point would have
     * no builder to return.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC a child of the retained component rather
   * than of SingletonC. An activity therefore sees bindings that outlive its own recreation.
   */
  @dagger.Module(
          subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder as ActivityComponentBuilder, the type returned by
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC, not its child.
   * This is why ViewModels cannot inject activity-level bindings.
   */
  @dagger.Module(
          subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder as ViewModelComponentBuilder, which HiltViewModelFactory uses to
     * build a fresh ViewModelC for each ViewModel it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component, so views built through
   * it share that activity's bindings.
   */
  @dagger.Module(
          subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder as ViewComponentBuilder, the type returned through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC a child of the activity component, so fragments share
   * their host activity's bindings.
   */
  @dagger.Module(
          subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder as FragmentComponentBuilder, the type returned through ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC sits under a fragment and inherits fragment
   * bindings, unlike ViewC, which sits directly under the activity.
   */
  @dagger.Module(
          subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder, the type returned by
     * FragmentC's entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC's parent is the application root and services see no
   * activity, retained or ViewModel bindings.
   */
  @dagger.Module(
          subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder as ServiceComponentBuilder, the type returned by SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
