/*
 * Wraps each goal-setting call on GoalSettingApis so that callers get a Resource value and never a
 * thrown exception. Each method forwards its arguments unchanged to the API method of the same
 * name and wraps what comes back in Resource.Success. Failures become Resource.Error with a UiText
 * message: one for network I/O failures, one for Retrofit HTTP errors, and one for any other
 * exception. The class holds no state beyond the injected API, so its methods can be called in any
 * order.
 */
package apps.sellaro.selflearnv21.GoalSetting

import apps.sellaro.selflearnv21.GoalSetting.model.AimsList
import apps.sellaro.selflearnv21.GoalSetting.model.CollegeData
import apps.sellaro.selflearnv21.GoalSetting.model.QuestionsList
import apps.sellaro.selflearnv21.GoalSetting.model.RankData
import apps.sellaro.selflearnv21.GoalSetting.model.UpdateGoalStting
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.GoalSettingApis
import apps.sellaro.selflearnv21.home.model.PopUpResult
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import retrofit2.HttpException
import java.io.IOException

/**
 * The only dependency is the API interface passed in. Nothing is cached, so every call goes to the
 * API again.
 */
class GoalSettingRepositoryImp(

    private val goalSettingApis: GoalSettingApis

    ): GoalSettingRepository{

    /**
     * Forwards examId and gradeId as given. For example, getAims(3, 11) returning a list gives
     * Resource.Success holding that list.
     */
    override suspend fun aimsList(
      examId: Int,
      gradeId: Int
    ): Resource<AimsList> {
        // Catch clauses are tried top to bottom. The catch of Exception must stay last, or the two
        // more specific branches above it would never run.
        return try {
            val response = goalSettingApis.getAims(examId, gradeId)
            Resource.Success(response)
        } catch (e: IOException) {
            // IOException covers I/O failures such as an unreachable server, and maps to the
            // "couldn't reach server" string resource.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // Retrofit throws HttpException for a non-2xx response. This branch builds its message
            // from an inline literal, not from a string resource like the other two branches.
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            // Catch-all for any other exception, including errors raised while parsing the
            // response body.
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Returns the same AimsList type as aimsList but reads it from the getBranches endpoint.
     */
    override suspend fun getBranches(
       examId: Int,
      gradeId: Int
    ): Resource<AimsList> {
        return try {
            val response = goalSettingApis.getBranches(examId, gradeId)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * The aims list and the nullable limit go to the API as they are, so a null limit reaches
     * getCollegesByAims unchanged.
     */
    override suspend fun getCollegesByAims(
        examId: Int,
        aims: ArrayList<Int>,
        limit: Int?
    ): Resource<CollegeData> {
        return try {
            val response = goalSettingApis.getCollegesByAims(examId, aims, limit)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getGoalQuestions(
        examId: Int,
        gradeId: Int
    ): Resource<QuestionsList> {
        return try {
            val response = goalSettingApis.getGoalQuestions(examId, gradeId)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Takes the exam and the aim as strings instead of numeric ids, and passes maxRank through.
     */
    override suspend fun getRankData(
        examName: String,
        maxRank: Int,
        aim: String
    ): Resource<RankData> {
        return try {
            val response = goalSettingApis.getRankData(examName, maxRank, aim)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Success wraps whatever Boolean the API returns, so a false result still arrives as
     * Resource.Success. Callers must check the value as well as the Resource type.
     */
    override suspend fun updateGoal(updateGoalStting: UpdateGoalStting): Resource<Boolean> {
        return try {
            val response = goalSettingApis.updateGoal(updateGoalStting)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Written as an expression body, with the same three-way error mapping as the methods above.
     */
    override suspend fun getLastGoalPopUpAction(examId: Int, gradeId: Int): Resource<PopUpResult> =
           try {
            Resource.Success(goalSettingApis.getLastGoalPopUpAction(examId, gradeId))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }


    /**
     * Passes the interaction string and the dnd flag to the API. The call's Boolean result is
     * wrapped the same way as in updateGoal.
     */
    override suspend fun saveLastGoalPopUpAction(
        examId: Int,
        gradeId: Int,
        interaction: String,
        dnd: Boolean
    ): Resource<Boolean> =   try {
            Resource.Success(goalSettingApis.saveLastGoalPopUpAction(examId, gradeId, interaction,  dnd))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }



}
