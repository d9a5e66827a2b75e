/*
 * Draws one book row in a lazy list inside a modal bottom sheet and handles taps on it. The
 * constructor captures the book list and everything a tap needs, and invoke is then called with an
 * index. invoke picks that book and builds a full-width clickable row whose rounded border marks
 * the selected book, with an icon beside the book name. A tap stores the book, opens the subject
 * details screen and then hides the sheet.
 */
package apps.sellaro.lms.pelroRex.presentation

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.video.model.SubjectBooks
import com.pelrorex.ui.subjects.SubjectDetailsActivity
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.utils.DataHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

  /**
   * rippleColor is a packed color value that Color(...) unpacks for both ripples; scope and state
   * serve only to hide the sheet after a tap.
   */
  class PelroRexHomeScreenKtBooksListBottomSheet1121ItemsDefault4(
     private val items: List<SubjectBooks?>,
     private val interactionSource : MutableInteractionSource ,
     private val rippleColor: ULong,
     private  val viewmodel : PelroRexHomeViewmodel,
     private  val context : Context,
     private  val subject: Subject,
     private val subjectIconHex : String ,
     private val scope: CoroutineScope,
     private val state: ModalBottomSheetState)
  {
     @Composable
     operator fun invoke(itemScope :LazyItemScope ,  index : Int ){
        // An index outside items throws; a null entry is allowed and ends up with the unselected
        // border and no name text.
        val item = items[index]
        // On click, the book is first recorded through DataHolder with the view model's shared
        // preferences. Then SubjectDetailsActivity starts with extras built from subject,
        // "dashboard" and subjectIconHex. Hiding comes last and is launched on scope, because hide
        // suspends and the click callback cannot.
        val modifier = Modifier.indication(interactionSource, ripple(radius = 8.dp, color = Color(rippleColor)))
            .clickable(interactionSource = MutableInteractionSource(),
            indication = ripple(color = Color(rippleColor)),
            onClick = {
               DataHolder.setSelectedBook(
                  viewmodel.sharedPreferences,
                  item
               )
               context.startActivity(
                  Intent(context, SubjectDetailsActivity::class.java)
                     .putExtras(
                        SubjectDetailsActivity.getExtras(
                           subject,
                           "dashboard",
                           subjectIconHex
                        )
                     )
               )
               scope.launch { state.hide() }
            }
         ).fillMaxWidth()
         // A null item counts as not selected.
         val isSelected: Boolean =
            item?.isSelected ?: false
         // The border, background and padding come after the click modifier, so the whole padded
         // area takes taps; the border and background share the 8 dp corner shape.
         Row(
            modifier = modifier.border(
               width = 1.dp,
               color = if (isSelected) Color(0xFF0C9968) else Color(0x0FFFFFFC),
               shape = RoundedCornerShape(8.dp)
            )
               .background(Color(0x00FFFFFF), RoundedCornerShape(8.dp))
               .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
         ) {

            // Every row shows the same default drawable at 28 by 28 dp, whatever the book.
            Image(
               painter = painterResource(R.drawable.ic_default_meta_icon),
               contentDescription = "image",
               modifier = Modifier.width(28.dp).height(28.dp)
            )
            Column(
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start,
            ) {
               // A null item or null name shows as empty text, not the word null.
               Text(
                  text = "${item?.name ?: ""}", fontSize = 14.sp,
                  fontFamily = appFontFamily,
                  fontWeight = FontWeight.SemiBold,
               )
            }
         }
      }

   }
