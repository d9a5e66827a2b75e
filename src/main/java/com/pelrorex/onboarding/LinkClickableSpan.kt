/*
 * Styles a piece of text as a blue link without underline, and on tap opens the privacy policy
 * screen if the span's text matches the privacy_policy string resource, or the terms and
 * conditions screen otherwise.
 */
package com.pelrorex.onboarding

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.pelrorex.onboarding.ui.privacypolicy.PrivacyPolicyActivity
import com.pelrorex.onboarding.ui.termsandconditions.TermsAndConditionsActivity

class LinkClickableSpan(
    var text : String) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.setColor(Color.parseColor("#1292EE"))
    }

    override fun onClick(view: View) {
        // Any text that is not exactly equal to the privacy_policy string falls through to the
        // terms screen, including text that differs only in case.
        if (text.equals(view.context.getString(R.string.privacy_policy))){
            val intent = Intent(view.context,PrivacyPolicyActivity::class.java)
            view.context.startActivity(intent)
        }else{
            val intent = Intent(view.context,TermsAndConditionsActivity::class.java)
            view.context.startActivity(intent)
        }
    }
}
