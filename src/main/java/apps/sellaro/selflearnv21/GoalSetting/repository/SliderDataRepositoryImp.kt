/*
 * Fetches slider data from GoalSettingApis and turns the outcome into a Resource. Any thrown
 * failure becomes Resource.Error with a user-facing UiText message, so callers never see an
 * exception.
 */
package apps.sellaro.selflearnv21.GoalSetting.repository

import apps.sellaro.selflearnv21.GoalSetting.model.SliderDataResponse
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.GoalSettingApis
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import java.io.IOException
import retrofit2.HttpException

class SliderDataRepositoryImp (private val  goalSettingApis: GoalSettingApis):
    SliderDataRepository{


    

    override suspend fun sliderData(): Resource<ArrayList<SliderDataResponse>> {
        val response = try {
            goalSettingApis.getSliderData()

        } catch (e: IOException) {
            // Network-level failures (IOException) map to a string-resource message.
            return Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException){
            // An HTTP error response gets a hard-coded text instead of a resource id.
            return Resource.Error(
                UiText.DynamicString("Oops! Something went wrong")
            )
        }catch (e:Exception){
            // Every other exception also becomes an error. This catch must stay last, because
            // Kotlin picks the first matching catch.
            return Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
        // Reached only when the API call returned without throwing.
        return Resource.Success(response)
    }
}
