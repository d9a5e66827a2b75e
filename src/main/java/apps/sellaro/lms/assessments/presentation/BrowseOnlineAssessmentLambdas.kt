/*
 * Wraps each composable block once and keeps it in a field, so callers share one instance instead
 * of creating a lambda on every composition. Each entry passes a fixed integer key, false as the
 * tracked flag, and a block to composableLambdaInstance. It then casts the result to the FunctionN
 * type for that block's calling shape. Blocks without a receiver become Function2. A leading
 * RowScope, PaddingValues or AnimatedVisibilityScope argument makes it Function3. The fields are
 * vars, so reassigning one changes the block for every later reader.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, each registered under a fixed key.
internal object `ComposableSingletons$BrowseOnlineAssessmentKt` {
    /**
     * The trailing Composer and Int are the composer and changed flags every composable takes; a
     * direct invoke must supply both.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2070490481, false, BrowseOnlineAssessmentLambda1) as Function2<Composer, Int, Unit>

    /**
     * Slot numbers don't match the blocks: lambda_2 holds solutionButtonIcon and lambda_10 holds
     * BrowseOnlineAssessmentLambda2, so match by the block named.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1496328820, false, solutionButtonIcon) as Function2<Composer, Int, Unit>

    /**
     * The type is Function3 because browsePreviousButtonLabel is a RowScope extension, and the
     * receiver comes first in the type arguments.
     */
    internal var lambda_3: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(889385206, false, browsePreviousButtonLabel) as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_4: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-747087816, false, BrowseOnlineAssessmentLambda10) as Function2<Composer, Int, Unit>

    internal var lambda_5: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1982015782, false, BrowseOnlineAssessmentLambda11) as Function2<Composer, Int, Unit>

    /**
     * This block and lambda_9 take a PaddingValues first argument instead of a receiver scope.
     */
    internal var lambda_6: Function3<PaddingValues, Composer, Int, Unit> =
      composableLambdaInstance(-1279587083, false, BrowseOnlineAssessmentLambda12) as Function3<PaddingValues, Composer, Int, Unit>

    internal var lambda_7: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1940620893, false, BrowseOnlineAssessmentLambda13) as Function2<Composer, Int, Unit>

    internal var lambda_8: Function2<Composer, Int, Unit> =
      composableLambdaInstance(494765951, false, BrowseOnlineAssessmentLambda14) as Function2<Composer, Int, Unit>

    internal var lambda_9: Function3<PaddingValues, Composer, Int, Unit> =
      composableLambdaInstance(-1245146278, false, BrowseOnlineAssessmentLambda15) as Function3<PaddingValues, Composer, Int, Unit>

    internal var lambda_10: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1233717574, false, BrowseOnlineAssessmentLambda2) as Function2<Composer, Int, Unit>

    internal var lambda_11: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2023935049, false, BrowseOnlineAssessmentLambda3) as Function2<Composer, Int, Unit>

    internal var lambda_12: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(622701176, false, browseOkButtonLabel) as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_13: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-843307140, false, browseDropDownArrowIcon) as Function2<Composer, Int, Unit>

    /**
     * The AnimatedVisibilityScope first argument means this block can only be invoked where such a
     * scope exists, inside AnimatedVisibility content.
     */
    internal var lambda_14: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
      composableLambdaInstance(1801394049, false, browseMarkForReviewIcon) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    internal var lambda_15: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(464122335, false, backToTestButtonLabel) as Function3<RowScope, Composer, Int, Unit>
}
