/*
 * Click handler that sends keys[3][2] to onClick, unless questionFlag is false and input holds
 * text with a non-whitespace character.
 */
package apps.sellaro.lms.utils

internal class StaticKeyboardSubmitClick(
    private val questionFlag: Boolean,
    private val onClick: (Char) -> Unit,
    private val keys: ArrayList<ArrayList<Char>>,
    private val input: String
) :
    Function0<Unit> {
    override operator fun invoke() {
        if(questionFlag){

            onClick(keys[3][2])

        }else{
            // Whitespace-only input such as "  " counts as blank here, so the key is still sent.
            if(input.isNotEmpty() && !input.isBlank()) {
                // Typed input present: the key is not sent
            }else{

                onClick(keys[3][2])

            }
        }

    }
}
