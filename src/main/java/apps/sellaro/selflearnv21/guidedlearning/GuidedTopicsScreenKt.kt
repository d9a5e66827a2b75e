/*
 * Styles the guided topics screen header for one subject. A single top-level function normalizes
 * the subject name, picks a branch and writes a stroke tint, a back-arrow colour filter, a
 * background, an icon, a progress drawable and two text colours onto views of an already inflated
 * ActivityGuidedTopicsScreenBinding. It looks up resources through the passed Context on each
 * call, caches nothing and returns nothing, so calling it again with another name overwrites the
 * same view properties. Within a branch the assignments touch distinct views or properties, so
 * their order does not change the outcome.
 */
@file:JvmName("GuidedTopicsScreenKt")

package apps.sellaro.selflearnv21.guidedlearning

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.ActivityGuidedTopicsScreenBinding

/**
 * The caller must pass a binding whose views exist. The context serves only to look up colours and
 * drawables, and the function keeps no reference to either argument after it returns.
 */
fun chapterHeader(
    mSubjectName: String,
    mBinding: ActivityGuidedTopicsScreenBinding,
    context: Context
) {
    // Trimming and upper-casing make the match ignore outer spaces and case, so " Physics xii "
    // becomes "PHYSICS XII" and hits the physics branch, while "Physics 11" matches no label and
    // falls to else. Kotlin's uppercase() uses the root locale, so the result does not depend on
    // the device language.
    when (mSubjectName.trim().uppercase()) {
        "MATHS",
        "MATHEMATICS" -> {
            // The colour state list tints the stroke view's existing background rather than
            // replacing it.
            mBinding.clChapterHeaderStroke.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.mathcolor)
            // SRC_IN keeps the back icon's shape and alpha but paints every visible pixel in the
            // given colour.
            mBinding.mGuidedBack.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.math_text_color
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            // Replaces the whole header background drawable; the stroke view is styled separately
            // through its tint.
            mBinding.clChapterHeader.background =
                context.resources.getDrawable(R.drawable.gudied_maths_chapters_bg)
            mBinding.ivSubjectIcon.setImageResource(R.drawable.ic_header_math)

            // Assigning a new progressDrawable changes only the bar's look; the progress value
            // itself is not set here.
            mBinding.chapterProgressBar.progressDrawable =
                context.resources.getDrawable(R.drawable.guided_curved_progress_bar_math)
            // Name and description share one colour literal. Color.parseColor throws
            // IllegalArgumentException for a malformed string, so any edit to these literals must
            // keep the #RRGGBB form.
            mBinding.tvChapterName.setTextColor(Color.parseColor("#136884"))
            mBinding.tvChapterDescription.setTextColor(Color.parseColor("#136884"))

        }
        "PHYSICS XI",
        "PHYSICS XII",
        "PHYSICS" -> {
            // Physics, like chemistry, biology, botany and zoology below, accepts the bare name
            // and the XI and XII labels; each branch sets the same view properties with its own
            // resources.
            mBinding.clChapterHeaderStroke.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.phycolor)
            mBinding.clChapterHeader.background =
                context.resources.getDrawable(R.drawable.gudied_physics_chapters_bg)
            mBinding.ivSubjectIcon.setImageResource(R.drawable.ic_header_physics)
            mBinding.mGuidedBack.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.phy_text_color
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            mBinding.tvChapterName.setTextColor(Color.parseColor("#BE5E22"))
            mBinding.tvChapterDescription.setTextColor(Color.parseColor("#BE5E22"))
            mBinding.chapterProgressBar.progressDrawable =
                context.resources.getDrawable(R.drawable.guided_curved_progress_bar_phy)

        }
        "CHEMISTRY XI",
        "CHEMISTRY",
        "CHEMISTRY XII" -> {
            mBinding.chapterProgressBar.progressDrawable =
                context.resources.getDrawable(R.drawable.guided_curved_progress_bar_chem)
            mBinding.clChapterHeaderStroke.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.chemcolor)
            mBinding.mGuidedBack.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.chem_text_color
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            mBinding.clChapterHeader.background =
                context.resources.getDrawable(R.drawable.gudied_chemistry_chapters_bg)
            mBinding.ivSubjectIcon.setImageResource(R.drawable.ic_header_chemistry)
            mBinding.tvChapterName.setTextColor(Color.parseColor("#BE3F54"))
            mBinding.tvChapterDescription.setTextColor(Color.parseColor("#BE3F54"))

        }
        "BIOLOGY XI",
        "BIOLOGY",
        "BIOLOGY XII" -> {
            mBinding.clChapterHeaderStroke.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.biocolor)
            mBinding.mGuidedBack.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.bio_text_color
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            mBinding.clChapterHeader.background =
                context.resources.getDrawable(R.drawable.gudied_biology_chapter_bg)
            mBinding.ivSubjectIcon.setImageResource(R.drawable.ic_header_biology)
            mBinding.tvChapterName.setTextColor(Color.parseColor("#578A43"))
            mBinding.tvChapterDescription.setTextColor(Color.parseColor("#578A43"))
            mBinding.chapterProgressBar.progressDrawable =
                context.resources.getDrawable(R.drawable.guided_curved_progress_bar_botany)
        }
        "BOTANY XII",
        "BOTANY XI",
        "BOTANY" -> {
            mBinding.clChapterHeaderStroke.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.botanycolor)
            mBinding.clChapterHeader.background =
                context.resources.getDrawable(R.drawable.gudied_botony_chapters_bg)
            mBinding.mGuidedBack.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.botany_text_color
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            mBinding.ivSubjectIcon.setImageResource(R.drawable.ic_header_botony)
            mBinding.tvChapterName.setTextColor(Color.parseColor("#106446"))
            mBinding.tvChapterDescription.setTextColor(Color.parseColor("#106446"))
            mBinding.chapterProgressBar.progressDrawable =
                context.resources.getDrawable(R.drawable.guided_curved_progress_bar_botany)
        }
        "ZOOLOGY XI",
        "ZOOLOGY XII",
        "ZOOLOGY" -> {
            mBinding.clChapterHeaderStroke.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.zoocolor)
            mBinding.clChapterHeader.background =
                context.resources.getDrawable(R.drawable.gudied_zoology_chapters_bg)
            mBinding.mGuidedBack.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.zoo_text_color
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            mBinding.ivSubjectIcon.setImageResource(R.drawable.ic_header_zoology)
            mBinding.tvChapterName.setTextColor(Color.parseColor("#663D29"))
            mBinding.tvChapterDescription.setTextColor(Color.parseColor("#663D29"))
            mBinding.chapterProgressBar.progressDrawable =
                context.resources.getDrawable(R.drawable.guided_curved_progress_bar_zoo)
        }
        else -> {
            // Any name outside the listed labels gets the maths colours, background and progress
            // bar but the ic_header_default icon, so the header is still fully styled.
            mBinding.clChapterHeader.background =
                context.resources.getDrawable(R.drawable.gudied_maths_chapters_bg)
            mBinding.clChapterHeaderStroke.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.mathcolor)
            mBinding.mGuidedBack.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.math_text_color
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            mBinding.chapterProgressBar.progressDrawable =
                context.resources.getDrawable(R.drawable.guided_curved_progress_bar_math)
            mBinding.ivSubjectIcon.setImageResource(R.drawable.ic_header_default)
            mBinding.tvChapterName.setTextColor(Color.parseColor("#136884"))
            mBinding.tvChapterDescription.setTextColor(Color.parseColor("#136884"))
        }
    }
}
