/*
 * Renders two parts of a formula sheet item in Compose by embedding MathView instances through
 * AndroidView: MainFormula shows the title and main content, and TrickToRemember shows a heading
 * and the mnemonic. Each MathView is created once in the factory lambda. The update lambda passes
 * the matching field of the nullable FormulaSheetData to loadDescription. Both boxed views share
 * one touch pattern, so a drag that starts on them stays with the embedded view.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetData
import apps.sellaro.selflearnv21.utils.loadDescription
import katex.hourglass.`in`.mathlib.MathView

/**
 * The column's start padding and the box's end padding put 16 dp on each side of the content box.
 */
@Composable
fun MainFormula(data: FormulaSheetData?) {
    Column(
        modifier = Modifier.Companion.padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(modifier = Modifier.Companion.fillMaxWidth().wrapContentHeight()
            , horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
           ) {
            // The title view has no border, so it reads as a heading, and update runs again on
            // recomposition so new data reloads it.
            AndroidView(factory = { context ->
                MathView(context)
            },
                update = {
                    loadDescription(it, data?.title )
                })

        }

        // The border is drawn with the rounded shape, then clip keeps the white background and web
        // content inside the same 8 dp corners.
        AndroidView(factory = { context ->
            MathView(context)
        },modifier= Modifier.Companion.padding(end=16.dp).border(
            0.5.dp,
            Color(0xFFD9DBE9),
            RoundedCornerShape(8.dp)
        ).clip(RoundedCornerShape(8.dp)).background(Color(0xFFFFFFFF
        )),

            update = {
                loadDescription(it,data?.formulaSheetDetails?.actualContent )
                // Keep the parent from intercepting scroll gestures while the web view is touched
                it.setOnTouchListener { v, event ->
                    when (event.action) {
                        // On touch down the parent is told not to intercept, so the surrounding
                        // scroll container does not take a drag that starts here.
                        MotionEvent.ACTION_DOWN -> {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        // On lift, interception is handed back so scrolling outside the box works
                        // again.
                        MotionEvent.ACTION_UP -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    // Returning false leaves the event unconsumed, so the MathView still receives
                    // it and can scroll its own content.
                    false
                }
            })

    }

}

@Composable
fun TrickToRemember(data: FormulaSheetData?) {
    Column(
        modifier = Modifier.Companion.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.Companion.height(12.dp))
        Text(text = "Trick to remember/Mnemonics", color = Color(0xFF14142B), fontWeight = FontWeight.Companion.SemiBold)
        // This uses the same boxed view and touch handling as the formula content, but it is fed
        // the mnemonic and sits 16 dp below the heading.
        AndroidView(factory = { context ->
            MathView(context)
        },modifier= Modifier.Companion.padding(top=16.dp).border(
            0.5.dp,
            Color(0xFFD9DBE9),
            RoundedCornerShape(8.dp)
        ).clip(RoundedCornerShape(8.dp)).background(Color(0xFFFFFFFF)),
            update = {
                loadDescription(it,data?.formulaSheetDetails?.mnemonic )
                // Keep the parent from intercepting scroll gestures while the web view is touched
                it.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        MotionEvent.ACTION_UP -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    false
                }

            }
            )

    }
}
