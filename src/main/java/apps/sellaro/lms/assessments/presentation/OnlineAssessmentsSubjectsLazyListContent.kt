/*
 * Renders one chip per assessment subject as lazy-list items and makes each chip select its
 * subject. The chip whose subjectStructureId equals subId gets a filled dark style and the rest an
 * outlined style. The class is a function over LazyListScope, so it can be passed wherever
 * lazy-list content is expected. It holds the caller's Compose states and hands them, together
 * with the tapped subject, to OnlineAssessmentsAnswerAction as the click handler. Because invoke
 * reads subjects.value and subId.value, the items are rebuilt when either state changes.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The states belong to the caller. Apart from subjects and subId, which are read here, every
 * argument is only passed on to the click action for each chip.
 */
internal class SubjectsLazyListContent(private val subjects: androidx.compose.runtime.State<List<TestSubjectsEntity>>,private val subId: androidx.compose.runtime.MutableState<Int>,private val question: Ref.ObjectRef<androidx.compose.runtime.State<QuestionDataEntity?>>,private val isCountDownFinish: androidx.compose.runtime.State<Boolean>,private val viewmodel: OnlineAssessmentsViewmodel,private val compulsoryQuestions: androidx.compose.runtime.State<List<TestSectionsEntity>>,private val respondedQuestions: androidx.compose.runtime.State<Int>,private val context: android.content.Context,private val coroutineScope: CoroutineScope,private val lifecycleOwner: LifecycleOwner,private val startTime: androidx.compose.runtime.MutableState<Long>,private val screenTimer: androidx.compose.runtime.MutableState<Int>,private val isErrorAns: androidx.compose.runtime.MutableState<Boolean>,private val showWarningBottomSheet: androidx.compose.runtime.MutableState<Boolean>,private val modalBottomSheetState: androidx.compose.material.ModalBottomSheetState,private val compulsory: androidx.compose.runtime.MutableState<Int>,private val questionNumber: androidx.compose.runtime.MutableState<Int>): Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
  override fun invoke(lazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
    lazyListScope.apply {
          val list = subjects.value
          // A null or empty subject list adds no items, so the list is left blank rather than
          // showing placeholders.
          if(list!=null&&!list.isNullOrEmpty()){
            // Items keep the order of the subjects list, and the index is unused.
            itemsIndexed(list){index,item ->
              var modifiers: Modifier = Modifier
                .clip(RoundedCornerShape(25.dp))
                .background(Color(0xFF263643))

              // The shape is clipped before the border is drawn so the border follows the same
              // rounded corners as the filled style.
              var unselected: Modifier = Modifier
                .clip(RoundedCornerShape(25.dp))
                .border(BorderStroke(1.dp, Color(0xFFB8C2CC)), RoundedCornerShape(25.dp))

              // Selection is plain equality of ids. If subId is 7, only chips whose
              // subjectStructureId is 7 are filled. If no subject has id 7, every chip is
              // outlined. If several subjects share id 7, they are all filled.
              val selected = subId.value== item.testSubjectId.subjectStructureId
              // Unselected subjects get the outlined style, the selected one keeps the filled background
              if(subId.value!=item.testSubjectId.subjectStructureId) modifiers = unselected else modifiers
              // selectable comes after the background or border, so the whole styled chip is the
              // touch target. Each item gets its own action object that captures that item.
              modifiers =modifiers.selectable(
                selected = selected,
                onClick = OnlineAssessmentsAnswerAction(question,isCountDownFinish,viewmodel,compulsoryQuestions,respondedQuestions,context,coroutineScope,item,lifecycleOwner,subId,startTime,screenTimer,isErrorAns,showWarningBottomSheet,modalBottomSheetState,compulsory,questionNumber))
              // Padding is added after the background and the click area, so it spaces the text
              // inside the chip instead of adding margin around it.
              modifiers=modifiers.padding(horizontal = 16.dp, vertical = 10.dp)

              Box(
                modifier = modifiers,
                contentAlignment = Alignment.TopStart
              ) {
                Text(
                  text = item.subjectName,
                  color = if(selected) Color.White else Color(0xFF324452),
                  fontSize = 16.sp,
                  fontWeight = FontWeight(weight = 500)
                )
              }
            }
          }
      
        }
  }
}
