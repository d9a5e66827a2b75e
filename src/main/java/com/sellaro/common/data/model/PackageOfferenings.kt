/*
 * Mutable holder for an icon number plus key and value text, all nullable and null by default.
 */
package com.sellaro.common.data.model

data  class PackageOfferenings (

    var package_icon: Int? = null,
    var package_key: String? = null,
    var package_value: String? = null
)
