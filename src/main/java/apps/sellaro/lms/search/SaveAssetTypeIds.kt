/*
 * Stores asset type ids from a successful result into SLSharedPreference, matching each entry by
 * its asset name against five known names. Unknown names are skipped and a null id is stored as 0.
 * A null, loading or failed result changes nothing.
 */
package apps.sellaro.lms.search

import apps.sellaro.selflearnv21.feedbackReport.modal.GetAssetTypeIds
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import com.sellaro.common.utils.Resource
import com.sellaro.common.utils.Status

internal object SaveAssetTypeIds : Function1<Resource<out java.util.ArrayList<GetAssetTypeIds>>?, Unit> {
    override fun invoke(result: Resource<out java.util.ArrayList<apps.sellaro.selflearnv21.feedbackReport.modal.GetAssetTypeIds>>?) {

        when (result?.status) {
            Status.SUCCESS -> {

                // A null data list stores nothing. If a name appears twice, the later entry's id
                // wins.
                result.data?.forEach {
                    when (it.assetName) {
                        "videosolution" -> {
                            // For example, an entry named videosolution with id 7 sets
                            // videoSolutionAssetType to 7.
                            SLSharedPreference.videoSolutionAssetType = it.assetTypeId ?: 0
                        }
                        "flashcard" -> {
                            SLSharedPreference.flashcardAssetType = it.assetTypeId ?: 0
                        }
                        "video" -> {
                            SLSharedPreference.videoAssetType = it.assetTypeId ?: 0
                        }
                        "questionReport" -> {
                            SLSharedPreference.queReportAssetType = it.assetTypeId ?: 0
                        }
                        "questionFeedback" -> {
                            SLSharedPreference.queFeedbackAssetType = it.assetTypeId ?: 0
                        }
                    }
                }

            }

            else -> {

            }
        }

    }
}
