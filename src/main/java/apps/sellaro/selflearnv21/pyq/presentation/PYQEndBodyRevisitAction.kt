/*
 * Wraps the revisit callback, so invoking the object just forwards to it.
 */
package apps.sellaro.selflearnv21.pyq.presentation

class PYQEndBodyRevisitAction(private val revisitQuestions:()->Unit){
    operator fun invoke(){
        revisitQuestions()
    }
}
