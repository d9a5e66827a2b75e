/*
 * Passes RankData to the screen inside the launching Intent as a Gson JSON string.
 * newIntentForCounselling serializes it under the rank_data key, and onCreate reads it back. The
 * screen then shows the percentile and one line per college.
 */
package apps.sellaro.selflearnv21.GoalSetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.GoalSetting.model.RankData
import com.google.gson.Gson

/**
 * Counselling for a rank prediction: the predicted percentile and each college with its chance.
 */
class RankPredictionActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, Gson returns null for the null string, and the screen shows "-"
        // with no colleges.
        val rankData = Gson().fromJson(intent.getStringExtra(RANK_DATA), RankData::class.java)
        setContent {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = "Percentile: ${rankData?.percentile ?: "-"}")
                rankData?.colleges?.forEach {
                    // A null name or probability prints as empty text, so a college with no name
                    // appears as ": " followed by its probability.
                    Text(text = "${it.collegeName ?: ""}: ${it.probability ?: ""}")
                }
            }
        }
    }

    companion object {
        private const val RANK_DATA = "rank_data"

        fun newIntentForCounselling(context: Context, rankData: RankData): Intent =
            Intent(context, RankPredictionActivity::class.java).putExtra(RANK_DATA, Gson().toJson(rankData))
    }
}
