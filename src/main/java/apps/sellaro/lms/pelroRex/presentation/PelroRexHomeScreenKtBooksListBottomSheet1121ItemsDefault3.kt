/*
 * Turns a content-type function over books into one over list indexes, for a lazy list that asks
 * by position.
 */
package apps.sellaro.lms.pelroRex.presentation

import apps.sellaro.selflearnv21.video.model.SubjectBooks
import kotlin.jvm.internal.Lambda

class PelroRexHomeScreenKtBooksListBottomSheet1121ItemsDefault3(private  val contentType:Function1<SubjectBooks?, Any>,private  val items: List<SubjectBooks?>): Lambda<Any>(1),Function1<Int,Any> {
override fun invoke(index:Int):Any {
// An index outside items throws, and a null entry is passed to contentType unchanged.
return contentType(items.get(index))
}
}
