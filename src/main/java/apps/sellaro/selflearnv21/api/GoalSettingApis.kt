/*
 * Declares the goal-setting endpoints: aims, branches, rank and college lookups, goal questions,
 * slider data, applicability checks, and saving or reading popup and snack-bar actions. The GET
 * calls read data, while the PUT calls send state and return a Boolean. Each path starts with a
 * slash and resolves against the base URL host.
 */
package apps.sellaro.selflearnv21.api

import apps.sellaro.selflearnv21.GoalSetting.model.AimsList
import apps.sellaro.selflearnv21.GoalSetting.model.CollegeData
import apps.sellaro.selflearnv21.GoalSetting.model.QuestionsList
import apps.sellaro.selflearnv21.GoalSetting.model.RankData
import apps.sellaro.selflearnv21.GoalSetting.model.SliderDataResponse
import apps.sellaro.selflearnv21.GoalSetting.model.UpdateGoalStting
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import apps.sellaro.selflearnv21.home.model.PopUpResult

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GoalSettingApis {
    @GET("/api/goalSetting/getAims")
    suspend fun getAims(
        @Query("examId") examId:Int,
        @Query("gradeId") gradeId:Int
    ): AimsList


    /**
     * The Kotlin parameter maxRank is sent under the query key selectedRank; the annotation name,
     * not the parameter name, decides the key.
     */
    @GET("/api/goalSetting/getRankData")
    suspend fun getRankData(
        @Query("examName") examName:String,
        @Query("selectedRank") maxRank:Int,
        @Query("aim") aim:String,
    ): RankData


    /**
     * aims is sent as repeated keys, so [3, 7] gives aims=3&aims=7; a null limit omits the limit
     * parameter entirely.
     */
    @GET("/api/goalSetting/getCollegesByAims")
    suspend fun getCollegesByAims(
        @Query("examId") examId:Int,
        @Query("aims") aims:ArrayList<Int>,
        @Query("limit") limit:Int?,
    ): CollegeData

    @GET("/api/goalSetting/getBranches")
    suspend fun getBranches(
        @Query("examId") examId:Int,
        @Query("gradeId") gradeId:Int
    ): AimsList

    /**
     * Sends the UpdateGoalStting object as the request body, converted by the Retrofit instance's
     * converter.
     */
    @PUT("/api/goalSetting/updateGoal")
    suspend fun updateGoal(
        @Body updateGoalStting:UpdateGoalStting
    ): Boolean

    @GET("/api/goalSettings/getGoalQuestions")
    suspend fun getGoalQuestions(
        @Query("examId") examId:Int,
        @Query("gradeId") gradeId:Int,
    ): QuestionsList

    @GET("/api/goalSetting/getSliderData")
    suspend fun getSliderData(

    ): ArrayList<SliderDataResponse>

    @GET("/api/goalSetting/IsGoalApplicable")
    suspend fun getIsGoalApplicable(

        @Query("examId") examId:Int,
        @Query("gradeId") gradeId:Int,
    ): IsGoalApplicableResponse

    /**
     * Unlike updateGoal, this PUT has no body: examId, gradeId, interaction and dnd all travel as
     * query parameters, with dnd written as true or false.
     */
    @PUT("/api/goalSetting/saveLastGoalPopUpAction")
    suspend fun saveLastGoalPopUpAction(
        @Query("examId") examId:Int,
        @Query("gradeId") gradeId:Int,
        @Query("interaction") interaction:String,
        @Query("dnd") dnd:Boolean
    ): Boolean

    /**
     * Targets one user goal through its path id and sends only the interaction string as a query
     * value.
     */
    @PUT("/api/goalSetting/saveSnackBarAction/{userGoalId}")
    suspend fun saveSnackBarAction(
        @Path("userGoalId") userGoalId:Int,
        @Query("interaction") interaction:String,
    ): Boolean

    /**
     * Takes the same examId and gradeId query keys that saveLastGoalPopUpAction sends.
     */
    @GET("/api/goalSetting/getLastGoalPopUpAction")
    suspend fun getLastGoalPopUpAction(
        @Query("examId") examId:Int,
        @Query("gradeId") gradeId:Int
    ): PopUpResult
}
