/*
 * Holds optional name, ISD code, numeric phone and two URLs; any field may be null.
 */
package com.sellaro.common.data.model.profile

data class WhatsAppRequest(val isdCode: String?, val assessmentsUrl: String?, val liveClassesUrl: String?, val name: String?, val phone: Long?)
