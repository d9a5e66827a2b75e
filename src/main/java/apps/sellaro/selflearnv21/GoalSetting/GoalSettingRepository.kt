/*
 * Declares the suspending data operations behind goal setting, each returning its result wrapped
 * in Resource. Most reads take an exam id and a grade id, while rank data is looked up by exam
 * name, maximum rank and aim. Writes save a goal update and the last pop-up interaction together
 * with its dnd flag.
 */
package apps.sellaro.selflearnv21.GoalSetting

import apps.sellaro.selflearnv21.GoalSetting.model.AimsList
import apps.sellaro.selflearnv21.GoalSetting.model.CollegeData
import apps.sellaro.selflearnv21.GoalSetting.model.QuestionsList
import apps.sellaro.selflearnv21.GoalSetting.model.RankData
import apps.sellaro.selflearnv21.GoalSetting.model.UpdateGoalStting
import apps.sellaro.selflearnv21.home.model.PopUpResult
import apps.sellaro.selflearnv21.utils.Resource

interface GoalSettingRepository {
    suspend fun updateGoal(updateGoalStting: UpdateGoalStting): Resource<Boolean>
    suspend fun getGoalQuestions(examId: Int, gradeId: Int): Resource<QuestionsList>
    suspend fun getRankData(examName: String, maxRank: Int, aim: String)
            : Resource<RankData>
    suspend fun aimsList(examId: Int, gradeId: Int)
            : Resource<AimsList>

    /**
     * Branches come back in the same AimsList type used for aims.
     */
    suspend fun getBranches(examId: Int, gradeId: Int)
            : Resource<AimsList>
    /**
     * The limit is nullable, and what null means is left to the implementation.
     */
    suspend fun getCollegesByAims(examId: Int, aims: ArrayList<Int>, limit: Int?)
            : Resource<CollegeData>
    suspend fun saveLastGoalPopUpAction(examId: Int, gradeId: Int, interaction: String, dnd: Boolean): Resource<Boolean>
    suspend fun getLastGoalPopUpAction(examId: Int, gradeId: Int): Resource<PopUpResult>

}
