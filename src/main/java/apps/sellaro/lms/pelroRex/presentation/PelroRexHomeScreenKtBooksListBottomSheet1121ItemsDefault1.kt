/*
 * A one-argument function object that ignores its argument and always returns null.
 */
package apps.sellaro.lms.pelroRex.presentation

import kotlin.jvm.internal.Lambda

object PelroRexHomeScreenKtBooksListBottomSheet1121ItemsDefault1 : Lambda<Void?>(1), Function1<Any?, Void?>{
   override fun invoke(it:Any?): Void? = null
}
