/*
 * Pairs an image string with an isSelect flag that can be toggled without copying.
 */
package com.sellaro.common.data.model.profile

data class ProfilePhotosList(
  val image:String,
  var isSelect:Boolean
)
