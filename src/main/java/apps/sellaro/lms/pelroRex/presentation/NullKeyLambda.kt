/*
 * Key function that returns null for every item it is given.
 */
package apps.sellaro.lms.pelroRex.presentation

object NullKeyLambda : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
