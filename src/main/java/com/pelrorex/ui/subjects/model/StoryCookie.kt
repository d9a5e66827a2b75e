/*
 * Holds one cookie name and value pair; either part may be null.
 */
package com.pelrorex.ui.subjects.model

data class StoryCookie(var name: String?, var value: String?)
