/*
 * A zero-argument supplier whose every call hands back the package-level listOfChildes of
 * ChildNodes.
 */
package apps.sellaro.selflearnv21.home.presentation

import apps.sellaro.selflearnv21.home.model.ChildNodes
import java.util.ArrayList

/**
 * Returns the same listOfChildes as ListOfSubjectItemsDefaultChildList.
 */
private object SubjectsComponentDefaultChildList : Function0<ArrayList<ChildNodes>> {
  override fun invoke(): ArrayList<ChildNodes> {
    return listOfChildes
  }
}
