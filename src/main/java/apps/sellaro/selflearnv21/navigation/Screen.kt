/*
 * Lists the app's navigation destinations as singleton subclasses of one sealed class, each
 * holding a route string. Parameterised destinations keep a template route with {name}
 * placeholders, and a passParams function on the same object builds the concrete route by string
 * interpolation. The placeholder names in a template and the query keys that its passParams writes
 * must match one for one. Because the class is sealed, a when over Screen can cover every
 * destination without an else branch.
 */
package apps.sellaro.selflearnv21.navigation

/**
 * route is the exact path for plain destinations and the placeholder template for parameterised
 * ones, so the same object supplies both the pattern and, through passParams, the filled form.
 */
sealed class Screen(val route: String) {

    /**
     * Objects with no passParams, like this one, are reached through route alone.
     */
    object SplashScreen : Screen("/flashScreen")

    object Login : Screen("/login")

    object Home : Screen("/home")

    object NotificationScreen : Screen("/notifications")

    object HomeWorkScreen : Screen("/homeWorkScreen")

    object PelroRexChapterScreen : Screen("/pelroRexChapterScreen?subjectId={subjectId}") {

        /**
         * For example, passParams(5) gives "/pelroRexChapterScreen?subjectId=5".
         */
        fun passParams(
            subjectId: Int
        ) = "/pelroRexChapterScreen?subjectId=${subjectId}"
    }

    object LearnPracticeAnReviseScreen : Screen("/learnPracticeAnReviseScreen")

    /**
     * passParams fills the four placeholders in template order, and values are inserted verbatim.
     * A null chapterName becomes the text "null": passParams("Top", "Maths", 3, null) gives
     * "/learnViewAllScreen?playListTitle=Top&subjectName=Maths&chapterId=3&chapterName=null".
     */
    object LearnViewAllScreenObject : Screen("/learnViewAllScreen?playListTitle={playListTitle}&subjectName={subjectName}&chapterId={chapterId}&chapterName={chapterName}") {
        fun passParams(
            playListTitle: String,
            subjectName: String,
            chapterId: Int,
            chapterName: String?
        ) = "/learnViewAllScreen?playListTitle=$playListTitle&subjectName=$subjectName&chapterId=$chapterId&chapterName=$chapterName"
    }

    /**
     * The template declares seven placeholders, and passParams writes one value for each of them.
     * The nullable chapterName and topicName render as "null" when absent, so whatever reads them
     * gets that text, not a missing argument.
     */
    object PracticeQuestionScreenObject : Screen("/practiceQuestionScreenObject?subjectId={subjectId}&chapterId={chapterId}&chapterName={chapterName}&topicId={topicId}&topicName={topicName}&subTopicCount={subTopicCount}&levelsInProgress={levelsInProgress}") {
        fun passParams(
            subjectId: Int,
            chapterId: Int,
            chapterName: String?,
            topicId: Int,
            topicName: String?,
            subTopicCount: Int,
            levelsInProgress: Int,
        ) = "/practiceQuestionScreenObject?&subjectId=$subjectId&chapterId=$chapterId&chapterName=$chapterName&topicId=$topicId&topicName=$topicName&subTopicCount=$subTopicCount&levelsInProgress=${levelsInProgress}"
    }

    object PracticeSplashScreenObject : Screen("/practiceLoadingScreen")

    object PracticeEndScreen : Screen("/practiceEndScreen")

    /**
     * The template has four placeholders, and passParams fills all four, leaving its extra
     * argument out of the string.
     */
    object ViewAllScreen : Screen("/viewAllScreen?playListTitle={playListTitle}&playlistTypeId={playlistTypeId}&subjectName={subjectName}&chapterName={chapterName}") {
        // chapterId is accepted but not part of the route
        fun passParams(
            playListTitle: String,
            playlistTypeId: Int,
            subjectName: String,
            chapterName: String?,
            chapterId: Int?,
        ) = "/viewAllScreen?playListTitle=$playListTitle&playlistTypeId=$playlistTypeId&subjectName=$subjectName&chapterName=${chapterName}"

    }

    /**
     * For example, passParams(2) gives "/playListViewAll?order=2".
     */
    object PlaylistViewAllRoute : Screen("/playListViewAll?order={order}") {
        fun passParams(
            order: Int,

            ) = "/playListViewAll?order=$order"
    }

    object MyLibraryScreen : Screen("/myLibraryScreen")

    object ViewBookmarkScreen : Screen("/viewBookmarkScreen")

    object HomeGraph : Screen("/homeScreenGraph")

    object InteractiveActivityViewAllScreen : Screen("/interactiveActivityViewAllScreen")

    object LikeVideoViewAllScreen : Screen("/LikeVideoViewAllScreen")

    object HistoryViewAllScreen : Screen("/historyViewAllScreen")

    object BookMarkScreen : Screen("/bookMarkScreen")

    object BookWiseChapterScreen : Screen("/bookWiseChapterScreen")

    object BookWisePracticeScreen : Screen("/BookWisePracticeScreen")

    object ChapterWiseExerciseScreen : Screen("/chapterWiseExercise")

    object SearchFlashcardScreen : Screen("/flashCardSearchScreen")

    /**
     * The key is spelled subjectIdId in both the template and passParams, so renaming it in one
     * place needs the same change in the other. chapterId is taken as a String here, unlike the
     * Int chapterId of the other destinations.
     */
    object FormulaSheetScreen : Screen("/formulaSheetScreen?subjectIdId={subjectIdId}&subjectName={subjectName}&chapterId={chapterId}") {
        fun passParams(
            subjectIdId: Int,
            subjectName: String,
            chapterId: String
        ) = "/formulaSheetScreen?subjectIdId=$subjectIdId&subjectName=$subjectName&chapterId=$chapterId"
    }


    /**
     * flashCardId is nullable, so passParams("Physics", null) gives
     * "/formulaSheetDetailsScreen?subjectName=Physics&flashCardId=null".
     */
    object FormulaSheetDetailsScreen : Screen("/formulaSheetDetailsScreen?subjectName={subjectName}&flashCardId={flashCardId}") {
        fun passParams(
            subjectName: String,
            flashCardId: Int?,
        ) = "/formulaSheetDetailsScreen?subjectName=$subjectName&flashCardId=$flashCardId"
    }

    object PYQNestedGraph : Screen("/pyqNestedGraph")

    object PYQSplashScreenObject : Screen("/pyqSplashScreen")

    object PYQScreenObject : Screen("/previousQuestionScreen")

    object PYQEndScreenObject : Screen("/previousQuestionEndScreen")

    object QuestionScreenLoading : Screen("/questionScreenLoading")

    /**
     * For example, passParams(1, 4, 9) gives
     * "/memoryFlashcardScreen?subTenantId=1&examId=4&chapterId=9".
     */
    object MemoryFlashcardScreen : Screen("/memoryFlashcardScreen?subTenantId={subTenantId}&examId={examId}&chapterId={chapterId}") {
        fun passParams(
            subTenantId: Int,
            examId: Int,
            chapterId: Int,
        ) = "/memoryFlashcardScreen?subTenantId=$subTenantId&examId=$examId&chapterId=$chapterId"
    }


    object ViewAllBsBookScreen : Screen("/viewAllBsBookScreen")

    object ReviseQuestionScreen : Screen("/ReviseQuestionScreen")

    object ViewAllReviseScreen : Screen("/viewAllReviseScreen")

    object ReviseQuestionBookScreen : Screen("/reviseQuestionBookScreen")

    object FlashCardScreen : Screen("/flashCardScreen")

    object DocumentScreen : Screen("/Document")

    object ExerciseScreenObject : Screen("/exerciseScreenObject")

    object ExerciseEndScreenObject : Screen("/exerciseEndScreenObject")

    /**
     * Non-string arguments are written with Kotlin's toString. passParams("r1", "s1", 2, true,
     * "Retry", 10, 0.5f) ends in
     * "&attempt=2&isFromViewSolution=true&buttonText=Retry&maxNoOfQuestionIndexFound=10&accuracy=0.5".
     * So the reading side has to parse "true" and "false" and a decimal float back from text.
     */
    object ExerciseAttemptScreenObject : Screen("/exerciseAttemptScreenObject?rule_id={rule_id}&schedule_id={schedule_id}&attempt={attempt}&isFromViewSolution={isFromViewSolution}&buttonText={buttonText}&maxNoOfQuestionIndexFound={maxNoOfQuestionIndexFound}&accuracy={accuracy}") {
        fun passParams(
            rule_id: String,
            schedule_id: String,
            attempt: Int,
            isFromViewSolution: Boolean,
            buttonText: String,
            maxNoOfQuestionIndexFound: Int,
            accuracy: Float,
        ) = "/exerciseAttemptScreenObject?rule_id=$rule_id&schedule_id=$schedule_id&attempt=$attempt&isFromViewSolution=$isFromViewSolution&buttonText=$buttonText&maxNoOfQuestionIndexFound=$maxNoOfQuestionIndexFound&accuracy=$accuracy"
    }

    object FinishReviseQuestionScreenObject : Screen("/finishReviseQuestionScreen")

    object ReviseLoadingForBookScreen : Screen("/reviseLoadingForBookScreen")

    object FinishReviseQuestionScreenForBook :
        Screen("/finishReviseQuestionScreenForBook")

    object GoalSettingScreen : Screen("/goalSettingScreen")

    object GoalSettingEndScreen : Screen("/goalSettingEndScreen")
}
