/*
 * On invoke, writes the subject's id (as text, 0 when null), name and icon to SLSharedPreference,
 * then sends HomeEvents.GetBooks with the same id and name to onEvent.
 */
package apps.sellaro.selflearnv21.home.presentation

import apps.sellaro.selflearnv21.home.model.ChildNodes
import apps.sellaro.selflearnv21.utils.SLSharedPreference

internal class SelectSubjectAndGetBooks(
  private val childNode: ChildNodes,
  private val onEvent: (HomeEvents) -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    SLSharedPreference.slSubjectId = (childNode.nodeId ?: 0).toString()
    SLSharedPreference.slSubjectName = childNode.nodeName ?: ""
    SLSharedPreference.slSelectedSubjectIcon = childNode.icon ?: ""

    val evt = HomeEvents.GetBooks(
        subjectId = childNode.nodeId ?: 0,
        subjectName = childNode.nodeName ?: "",
    )
    onEvent(evt)
  }
}
