/*
 * Produces the lazy-list item content for the wellness section, rendering WellnessTypeForm with
 * the supplied view model.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable

import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeViewmodel

/**
 * The view model is captured when this factory runs; WellnessTypeForm composes only when the item
 * lambda is invoked.
 */
@ExperimentalMaterialApi
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
internal fun WellnessTypeItem(pelroRexHomeViewmodel: PelroRexHomeViewmodel):
    @Composable LazyItemScope.() -> Unit = {
    WellnessTypeForm(pelroRexHomeViewmodel = pelroRexHomeViewmodel)
}
