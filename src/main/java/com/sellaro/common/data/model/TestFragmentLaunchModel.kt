/*
 * Declares an empty class with no properties or behaviour.
 */
package com.sellaro.common.data.model

class TestFragmentLaunchModel
