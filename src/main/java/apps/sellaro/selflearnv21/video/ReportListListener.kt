/*
 * Single-method callback that hands an implementer a list of Int values.
 */
package apps.sellaro.selflearnv21.video

import java.util.ArrayList

interface ReportListListener {
    fun reportList(reportList: ArrayList<Int>)
}
