/*
 * Turns a key function over books into one over list indexes, so a lazy list can ask for keys by
 * position.
 */
package apps.sellaro.lms.pelroRex.presentation

import apps.sellaro.selflearnv21.video.model.SubjectBooks
import kotlin.jvm.internal.Lambda

class PelroRexHomeScreenKtBooksListBottomSheet1121ItemsDefault2(private  val key:Function1<SubjectBooks?, Any>,private  val items: List<SubjectBooks?>): Lambda<Any>(1),Function1<Int,Any> {
    override fun invoke(index:Int):Any {
        // An index outside items throws, and a null entry is passed to key unchanged.
        return key.invoke(items.get(index))
    }
}
