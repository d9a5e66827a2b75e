/*
 * Declares an empty class with no members and no constructor parameters.
 */
package com.sellaro.common.data.model

class FragmentLaunchModel
