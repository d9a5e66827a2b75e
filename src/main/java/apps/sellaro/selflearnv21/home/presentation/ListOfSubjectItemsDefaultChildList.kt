/*
 * Supplies listOfChildes each time it is invoked, for use as a default child-node list.
 */
package apps.sellaro.selflearnv21.home.presentation

import apps.sellaro.selflearnv21.home.model.ChildNodes
import java.util.ArrayList

private object ListOfSubjectItemsDefaultChildList : Function0<ArrayList<ChildNodes>> {
  override fun invoke(): ArrayList<ChildNodes> {
    return listOfChildes
  }
}
