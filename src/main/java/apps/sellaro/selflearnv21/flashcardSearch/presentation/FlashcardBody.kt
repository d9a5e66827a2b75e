/*
 * Lays out a flashcard screen as a scrollable white card sitting above a bottom section, with a
 * button that switches the card between a locked preview and a freely scrollable view. The bottom
 * section reports its measured size through a callback, and the caller feeds that size back in as
 * the card's bottom padding, so the two never overlap. One boolean state drives the button label,
 * the arrow icon, whether the user may scroll, and an effect that animates the scroll position. A
 * Context toast helper and a fixed sample UI state are also defined here.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.flashcardSearch.modal.Flashcards
import apps.sellaro.selflearnv21.flashcardSearch.modal.SearchFlashcardResponse
import apps.sellaro.selflearnv21.flashcardSearch.modal.SearchFlashcardUiState
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.onClickWithoutRipple
import apps.sellaro.selflearnv21.utils.toHeightDp
import kotlin.reflect.KFunction1

/**
 * The caller must connect setCardBottomPadding to the cardBottomPadding state so the measured
 * bottom-section size flows back into the padding. With the default empty callback the size is
 * dropped, and the padding keeps whatever value the caller first gave. The isDisLiked callback
 * goes only to the bottom section. The dialog values and flashcardEvents go to the card item.
 */
@Composable
fun LearningCards(
    setCardBottomPadding: (IntSize) -> Unit = {},
    cardBottomPadding: MutableState<IntSize>,
    dialogState: Boolean = false,
    dialogOpenRequest: (Boolean) -> Unit = {},
    isDisLiked: (Boolean) -> Unit = {},
    flashCardUIState: SearchFlashcardUiState,
    flashcardEvents: KFunction1<SearchFlashCardEvents, Unit>,
) {

    // Read once in composable scope and handed to the card item as a plain argument.
    val context = LocalContext.current
    // Only the top corners are rounded, so the bottom edge stays square where the bottom section
    // is drawn.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
            .background(Color(0xFFEFF0F6))
    ) {
        // The bottom padding is the bottom section's last measured height converted to dp, so the
        // white card ends above it. Before the first measurement it uses the caller's initial
        // size, then recomposes once onGloballyPositioned reports the real one.
        Box(
            modifier = Modifier
                .padding(bottom = cardBottomPadding.toHeightDp())
                .clip(RoundedCornerShape(16.dp))
                .fillMaxSize()
                .background(Color.White)
                .align(Alignment.TopCenter)

        ) {
            // For View More Position in the Flash Card
            val isViewMoreEnabled = remember { mutableStateOf(true) }
            // Starts at IntSize.Zero and is shared with the card item as the same state object.
            val viewMoreButtonSize = remember { mutableStateOf(IntSize.Zero) }
            // The label and the icon below are both derived from isViewMoreEnabled on every
            // recomposition, so they always flip together.
            val text =
                if (isViewMoreEnabled.value) "view more " else "view less"
            val arrow =
                if (isViewMoreEnabled.value) R.drawable.ic_down_arrow_sl else R.drawable.ic_up_arrow
            // The same state object is given to the LazyColumn and to the effect below, which lets
            // the effect move the list.
            val listState = rememberLazyListState()

            // Collapsed: back to the top; expanded: scroll to the end of the card
            LaunchedEffect(isViewMoreEnabled.value) {
                // The key restarts this effect on every toggle, cancelling any scroll still
                // running. It also runs on first composition, where the flag is true and it
                // scrolls to the top. The list holds one item, so index 0 is its top, while the
                // oversized index and offset push the scroll as far as the list allows.
                if (isViewMoreEnabled.value) listState.animateScrollToItem(0)
                else listState.animateScrollToItem(Int.MAX_VALUE - 1, Int.MAX_VALUE - 1)
            }
            Box(Modifier
                .wrapContentSize()
                .background(Color.White)) {
                // Scrolling by touch is disabled while collapsed, so the preview can only move
                // through listState in the effect above.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                    state = listState,
                    userScrollEnabled = !isViewMoreEnabled.value
                ) {
                    // All card content lives in this single item, so every scroll position is an
                    // offset within it.
                    item {
                        // The card item is rebuilt on each recomposition and its Content() is
                        // called with that item as receiver. The two MutableState objects are
                        // passed themselves, not their current values, so the item works with the
                        // same state this composable reads.
                        with(FlashcardLearningCardItem(
                            viewMoreButtonSize,
                            isViewMoreEnabled,
                            arrow,
                            text,
                            flashCardUIState,
                            dialogOpenRequest,
                            dialogState,
                            0,
                            flashcardEvents,
                            context
                        )) { Content() }
                    }

                }
                // The button shows only while collapsed. On expanding, it leaves by scaling up to
                // 200 times and shrinking to zero height toward its centre. In this function the
                // button is the only writer of isViewMoreEnabled. Any return to the collapsed
                // state has to come through the state object shared with the card item.
                AnimatedVisibility(
                    visible = isViewMoreEnabled.value,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    exit = scaleOut(targetScale = 200f) +
                            shrinkOut(
                                shrinkTowards = Alignment.Center,
                                targetSize = { fullSize -> IntSize(fullSize.width, 0) }
                            )
                ) {
                    // Modifier order matters here. The white background and outer padding wrap the
                    // border, so the click area lies inside the border. The trailing vertical
                    // padding sits inside that click area, which makes the tap target taller than
                    // the text.
                    ViewMoreLessButton(
                        modifier = Modifier
                            .background(Color.White)
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .border(
                                width = 0.6.dp,
                                color = Color(0xFFD9DBE9),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .onClickWithoutRipple {
                                // This flip updates the label and icon, turns touch scrolling on
                                // or off, and restarts the scroll effect.
                                isViewMoreEnabled.value = !isViewMoreEnabled.value
                            }
                            .padding(vertical = 8.dp)
                            .align(Alignment.BottomCenter),
                        icon = { arrow },
                        text = { text }
                    )
                }
            }
        }
        // Declared after the card box, so it draws on top of it at the bottom.
        // onGloballyPositioned reports its pixel size after layout, which drives the card's bottom
        // padding through setCardBottomPadding.
        BottomOfFlashCard(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { setCardBottomPadding(it.size) },
            flashCardUIState = flashCardUIState,
            flashcardEvents = flashcardEvents,
            isDisLiked = isDisLiked
        )
    }
}
/**
 * Shows a short toast built from this nullable receiver with the given text. Toasts are meant to
 * be shown from the main thread.
 */
fun Context?.toast(string: String){
    Toast.makeText(this,string, Toast.LENGTH_SHORT).show()
}



/**
 * Stateless, and takes no click handler of its own. The caller attaches clicks through modifier,
 * as LearningCards does. The label and icon come from lambdas evaluated during composition, and
 * the defaults match the collapsed state's label and down arrow.
 */
@Composable
fun ViewMoreLessButton(
    modifier: Modifier = Modifier,
    icon: () -> Int = { R.drawable.ic_down_arrow_sl },
    text: () -> String = { "view more " }
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 32sp line height around 12sp text gives the row its vertical room, without separate
        // padding.
        Text(
            text = text(),
            color = Color(0xFF6E7191),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 32.sp
        )
        // Fixed 6dp gap between the label and the arrow.
        Spacer(Modifier.width(6.dp))
        // The painter is loaded from whatever drawable id icon() returns. A Material Icon tints it
        // with the current content colour.
        Icon(
            painter = painterResource(icon()),
            contentDescription = ""
        )
    }
}

/**
 * A fixed state value built once when the file's top-level members are initialised, nesting a
 * Flashcards inside a SearchFlashcardResponse. Its details and formula fields hold HTML markup
 * with embedded MathML. The name differs from LearningCards' flashCardUIState parameter only in
 * letter case, and LearningCards reads the parameter, not this value.
 */
val flashCardUiState = SearchFlashcardUiState(
    SearchFlashcardResponse(
        flashcards = Flashcards(
            conceptId = 1848,
            conceptTitle = "Significance of entropy change during chemical process",
            imageUrl = "https://media.example/flashcard.png?Policy=POLICY_PLACEHOLDER&Signature=SIGNATURE_PLACEHOLDER&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER",
            details = "<p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">Entropy is a physical quantity, it measure randomness of system.</span></p><p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">Entropy is an extensive property. Usually it is given for 1 mole of substance</span></p><p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">Units of entropy are cal/K /mole or J/K/mole</span></p>",
            formula = "<p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">The entropy change of a chemical reaction at 298K is the difference between the sum of the standard entropies of the products and reactants.&nbsp;</span></p><p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">The entropy change for pure crystalline substance is zero at absolute zero K.&nbsp;</span></p><p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\"><strong>(1) Entropy and Temperature:</strong></span></p><p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\"><strong>dS =&nbsp;</strong></span><math class=\"wrs_chemistry\" xmlns=\"http://www.w3.org/1998/Math/MathML\"><mfrac><mi>CdT</mi><mi mathvariant=\"normal\">T</mi></mfrac></math><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">integrating between initial and final limits of temperature and assuming C is independent of temperature&nbsp;</span><math class=\"wrs_chemistry\" xmlns=\"http://www.w3.org/1998/Math/MathML\"><mo>∆</mo><mi mathvariant=\"normal\">S</mi><mo>=</mo><mn>2</mn><mo>.</mo><mn>303</mn><mi>Clog</mi><mfrac><msub><mi mathvariant=\"normal\">T</mi><mi mathvariant=\"normal\">f</mi></msub><msub><mi mathvariant=\"normal\">T</mi><mi mathvariant=\"normal\">i</mi></msub></mfrac></math><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">-------(1)</span></p><p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">Equation 1 is applicable at constant pressure(C<sub>p</sub>) or constant volume(C<sub>v</sub>)</span></p><p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">T<sub>f </sub>&gt; T<sub>i</sub> ;</span><math class=\"wrs_chemistry\" xmlns=\"http://www.w3.org/1998/Math/MathML\"><mo>∆</mo><mi mathvariant=\"normal\">S</mi></math><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">&gt;0 with increase in temperature entropy increases and vice versa</span></p><p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\"><strong>(2) Entropy change of an ideal gas:</strong></span></p><figure class=\"table\"><table><tbody><tr><td><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">Process&nbsp;</span></td><td><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">Entropy</span></td></tr><tr><td><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">Isothermal process</span></td><td><math class=\"wrs_chemistry\" xmlns=\"http://www.w3.org/1998/Math/MathML\"><mo>∆</mo><msub><mi mathvariant=\"normal\">S</mi><mi mathvariant=\"normal\">T</mi></msub><mo>=</mo><mn>2</mn><mo>.</mo><mn>303</mn><mi>nRlog</mi><mfrac><msub><mi mathvariant=\"normal\">V</mi><mi mathvariant=\"normal\">f</mi></msub><msub><mi mathvariant=\"normal\">V</mi><mi mathvariant=\"normal\">i</mi></msub></mfrac><mo>=</mo><mn>2</mn><mo>.</mo><mn>303</mn><mi>nRlog</mi><mfrac><msub><mi mathvariant=\"normal\">p</mi><mi mathvariant=\"normal\">i</mi></msub><msub><mi mathvariant=\"normal\">p</mi><mi mathvariant=\"normal\">f</mi></msub></mfrac></math></td></tr><tr><td><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">Isochoric process</span></td><td><math class=\"wrs_chemistry\" xmlns=\"http://www.w3.org/1998/Math/MathML\"><mo>∆</mo><mi mathvariant=\"normal\">S</mi><mo>=</mo><mn>2</mn><mo>.</mo><mn>303</mn><msub><mi>nC</mi><mi mathvariant=\"normal\">v</mi></msub><mi>log</mi><mfrac><msub><mi mathvariant=\"normal\">T</mi><mi mathvariant=\"normal\">f</mi></msub><msub><mi mathvariant=\"normal\">T</mi><mi mathvariant=\"normal\">i</mi></msub></mfrac><mo>=</mo><mn>2</mn><mo>.</mo><mn>303</mn><msub><mi>nC</mi><mi mathvariant=\"normal\">v</mi></msub><mi>log</mi><mfrac><msub><mi mathvariant=\"normal\">p</mi><mi mathvariant=\"normal\">f</mi></msub><msub><mi mathvariant=\"normal\">p</mi><mi mathvariant=\"normal\">i</mi></msub></mfrac></math></td></tr><tr><td><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">Isobaric process</span></td><td><math class=\"wrs_chemistry\" xmlns=\"http://www.w3.org/1998/Math/MathML\"><mo>∆</mo><mi mathvariant=\"normal\">S</mi><mo>=</mo><mn>2</mn><mo>.</mo><mn>303</mn><msub><mi>nC</mi><mi mathvariant=\"normal\">p</mi></msub><mi>log</mi><mfrac><msub><mi mathvariant=\"normal\">T</mi><mi mathvariant=\"normal\">f</mi></msub><msub><mi mathvariant=\"normal\">T</mi><mi mathvariant=\"normal\">i</mi></msub></mfrac><mo>=</mo><mn>2</mn><mo>.</mo><mn>303</mn><msub><mi>nC</mi><mi mathvariant=\"normal\">p</mi></msub><mi>log</mi><mfrac><msub><mi mathvariant=\"normal\">V</mi><mi mathvariant=\"normal\">f</mi></msub><msub><mi mathvariant=\"normal\">V</mi><mi mathvariant=\"normal\">i</mi></msub></mfrac></math></td></tr></tbody></table></figure><p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\"><strong>(3) Entropy change and phase change:</strong></span></p><p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\"><strong>(A) Entropy of fusion =&nbsp;</strong></span><math class=\"wrs_chemistry\" xmlns=\"http://www.w3.org/1998/Math/MathML\"><msub><mo>∆</mo><mi>fus</mi></msub><mo>=</mo><mfrac><mrow><msub><mo>∆</mo><mi>fus</mi></msub><mi mathvariant=\"normal\">H</mi></mrow><mi mathvariant=\"normal\">T</mi></mfrac></math><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">&nbsp;where T = melting point</span></p><p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">(B)<strong> Entropy of &nbsp;vaporization =&nbsp;</strong></span><math class=\"wrs_chemistry\" xmlns=\"http://www.w3.org/1998/Math/MathML\"><msub><mo>∆</mo><mi>vap</mi></msub><mi mathvariant=\"normal\">S</mi><mo>=</mo><mfrac><mrow><msub><mo>∆</mo><mi>vap</mi></msub><mi mathvariant=\"normal\">H</mi></mrow><mi mathvariant=\"normal\">T</mi></mfrac></math><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">&nbsp;where T = boiling point</span></p><p><span style=\"font-family:Arial, Helvetica, sans-serif;font-size:16px;\">(C) Entropy of sublimation &nbsp; =&nbsp;</span><math class=\"wrs_chemistry\" xmlns=\"http://www.w3.org/1998/Math/MathML\"><msub><mo>∆</mo><mi>sub</mi></msub><mi mathvariant=\"normal\">S</mi><mo>=</mo><mfrac><mrow><msub><mo>∆</mo><mi>sub</mi></msub><mi mathvariant=\"normal\">H</mi></mrow><mi mathvariant=\"normal\">T</mi></mfrac></math></p><p>&nbsp;</p>",
            channel = 1,
            facts = "Conception",
            status = "Published"
        ),
    )
)
