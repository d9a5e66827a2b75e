/*
 * Invoking this block has no effect, since its body is empty.
 */
package apps.sellaro.lms.test.presentation

class OnEventSevenBlock  {
    operator fun invoke(){
    }
}
