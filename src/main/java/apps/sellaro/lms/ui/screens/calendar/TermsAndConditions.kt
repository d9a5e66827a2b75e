/*
 * Shows a fixed terms-of-use page and reports that it was viewed. When it enters composition,
 * TermsAndConditions starts a one-time effect. The effect builds the same user and session fields
 * twice, once as a string map and once as a Bundle, and passes each to its own sender on
 * ILApplication under one event name. The function then emits a bold title Text and a second Text.
 * That second Text holds an AnnotatedString built in one pass, with plain legal text mixed with
 * bold defined terms, bold numbered headings and colored contact spans. The only shared state is
 * the UserDataViewModel, which this code reads for analytics and never writes; the rendered text
 * depends on none of its values.
 */
package apps.sellaro.lms.ui.screens.calendar

import android.os.Bundle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.UserDataViewModel
import apps.sellaro.lms.utils.Util

/**
 * The model defaults to hiltViewModel(), which gets the instance from the nearest
 * ViewModelStoreOwner, so it can be shared with other composables under the same owner; a caller
 * may pass its own model instead. The function returns nothing and only emits two Text nodes. It
 * wraps them in no Column or other layout, so how they are placed on screen depends on whatever
 * container calls it.
 */
@Composable
fun TermsAndConditions(model: UserDataViewModel = hiltViewModel()) {
    // Read here in the composable body because LocalContext.current can only be read during
    // composition, not from inside the effect's coroutine. The captured context is then passed to
    // Util.getAppName once for each payload.
    val context = LocalContext.current

    // Report the screen view once to both analytics backends
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so recompositions never restart it. It runs again only if
        // this composable leaves the composition and comes back, and each such entry sends both
        // events again. The map is typed MutableMap<String, String>, whose values can't be null,
        // which is why nullable model fields below go through ?: "" before they are stored.
        val newMap: MutableMap<String, String> = HashMap()
        // Both payloads carry only strings, so the ids are turned into text with toString(); for
        // example, if userId held 42, the event would carry "42".
        newMap["app_session_id"] = model.sessionId.toString()
        newMap["user_id"] = model.userId.toString()
        // Admission number and name are stored without a fallback, unlike role and phone below, so
        // they must come from the model as values that the map's String value type accepts.
        newMap["user_admission_id"] = model.userAdmissionNo
        newMap["user_name"] = model.userName
        // getAppName is called here and again for the Bundle, so each payload gets the name
        // returned by its own call.
        newMap["app_name"] = Util.getAppName(context)
        // A null role becomes an empty string instead of being left out, so "user_role" is present
        // in each map sent from this screen; the Bundle line for the role uses the same fallback.
        newMap["user_role"] = model.userRoleType ?: ""
        // The boolean fee flag is reported as a label: true gives "Paid" and false gives "Unpaid".
        // The Bundle repeats this expression, so a label change has to be made in both places.
        newMap["user_type"] = if(model.feePaid) "Paid" else "Unpaid"
        // This screen shows no file, so "file_link" is sent as an empty string. It still appears
        // in both payloads, which keeps their key sets the same.
        newMap["file_link"] = ""
        // A missing mobile number becomes "" here, while the Bundle's "phone" line passes mobileNo
        // with no fallback.
        newMap["phone"] = model.mobileNo ?: ""
        // This call runs first. The Firebase call below uses the same event name,
        // "terms_condition_viewed", so renaming the event means editing both calls. The map is not
        // touched after this call.
        ILApplication.sendWEEvents("terms_condition_viewed", newMap)

        // The same nine keys are filled again, one by one, in the same order as the map above. The
        // two blocks are kept in step by hand, so adding, removing or renaming a field means
        // editing both. Bundle.putString takes a nullable String, which is why this block can
        // leave out a fallback where the map can't.
        val bundle = Bundle()
        bundle.putString("app_session_id", model.sessionId.toString())
        bundle.putString("user_id", model.userId.toString())
        bundle.putString("user_admission_id", model.userAdmissionNo)
        bundle.putString("user_name", model.userName)
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", model.userRoleType ?: "")
        bundle.putString("user_type", if(model.feePaid) "Paid" else "Unpaid")
        bundle.putString("file_link",  "")
        // mobileNo goes in as is. When it is null, the Bundle holds null under "phone", while the
        // map above sent "" for the same key.
        bundle.putString("phone", model.mobileNo)
        // This call is made after the map-based event, in the same coroutine body, so each run of
        // the effect sends the two events in this order.
        ILApplication.sendFirebaseAnalytics("terms_condition_viewed", bundle)
    }
    // The title is a separate Text so it can be 16.sp bold while the body stays at 12.sp; both use
    // the same color literal and appFontFamily. The trailing "\n" makes the title two lines tall,
    // the second one empty, which leaves one line of space between the title and the body.
    Text(
        "Terms of Use\n",
        color = Color(0xFF263643),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = appFontFamily
    )
    // buildAnnotatedString appends text into one builder. Each withStyle records a span from the
    // builder's length before its block to its length after it, so a style covers only the text
    // appended inside that block. The builder is used only within this lambda, and the finished
    // value goes to the body Text below; none of it depends on the model.
    val annotatedText = buildAnnotatedString {

        // This string is 59 characters long, so the colored span opened on the next line starts at
        // offset 59. For the 22 characters appended inside it, the span ends at offset 81.
        append("The website and mobile application associated with the URL ")
        // Color is the only style set on these spans. No string annotation, link annotation or
        // click handler is attached anywhere, so the colored addresses in this text render as
        // plain text that does nothing when tapped.
        withStyle(style = SpanStyle(color = Color(0xFF0056B3))) {
            append("www.edu-portal.example")
        }
        // Each defined term is built from three pieces: an opening " (\"", the term inside a bold
        // withStyle, and a closing "\") " that also starts the next sentence. Here that renders as
        // ("Website"), with only the word bold and the brackets and quotes in body weight.
        append(" (\"")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Website")
        }
        // The closing quote of one term and the opening of the next share one joined string, so
        // this single append ends the Website definition and starts the Company one.
        append("\") " + "is a Platform operated by Sample Edtech Pvt. Ltd." + " (\"")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Company")
        }
        // Several sentences and a paragraph break written as "\n\n" go into one append. Literals
        // joined with + become a single string before append receives it, so splitting or merging
        // them does not change the output.
        append("\"). " + "Company makes available the Platform and Services to you on the condition that you abide by these Terms of Use. " +
                "The Services (as defined below) give you the ability to access and use online educational courses and other content on the Platform. " +
                "Company may, in its sole discretion, change any aspect of the Services or discontinue any of the Services without notice.\n\n" +
                "These Terms of Use")
        append(" (\"")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Terms Of Use")
        }
        append("\") " + "constitute a binding legal agreement between you (either as an individual or entity as applicable) and Company for " +
                "accessing and using the Platform and Services made available through the Platform, as also the licensed mobile application for accessing the Website and" +
                " may include associated media, and online or electronic documentation")
        // Here the opening piece is " (the \"", so the word "the" sits inside the parentheses and
        // the result reads (the "Application").
        append(" (the \"")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Application")
        }
        // Platform is defined without parentheses: the opening is a space and a quote, and the
        // closing on the next append, "\".\n\n", puts the period after the quote and starts a new
        // paragraph.
        append("\"). " + "The Site and Application are hereinafter collectively referred to as")
        append(" \"")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Platform")
        }
        // Numbered clauses begin at the end of this append. Each clause's number, such as "1. "
        // here, is the tail of the text before its heading, and the heading is appended in bold
        // right after it. Inserting or removing a clause means editing the tail of the previous
        // append and every later number, up to 23.
        append("\".\n\n" + "By installing, copying or otherwise using the Platform or any of its components, you agree to be bound by these Terms of Use. If you do not agree to these Terms of Use, please do not install or use " +
                "the Platform. The Application is intended to enable access to the Platform through a device solely in accordance with these Terms of Use.\n\n" +
                "Access to any part of the Platform or any Content downloaded from the Platform is purely contingent on your acceptance of and compliance with these Terms of Use. Additionally, on the basis of the relevant Services availed by you, certain product specific terms and conditions may apply.\n\n"
                + "By accepting these Terms of Use, you hereby consent to receiving communications from the Company, including without limitation, alerts, promotional offers, newsletter, tips and advice via phone call, " +
                "internet telephony, SMS, internet text messaging, interactive voice response (IVR) calls, robotic calls etc.\n\n" +
                "This document is an electronic record published in accordance with the provisions of The Information Technology (Intermediaries Guidelines) Rules, 2011 that require publishing the Rules and Regulations, " +
                "Privacy Policy and Terms of Service for access or usage of the website and being generated by a computer system, it does not require any physical or digital signatures.\n\n" + "1. ")

        // Bold covers only the heading words. The period after the heading opens the next append,
        // so the output reads "1. Eligibility. You hereby..." with only "Eligibility" in bold.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Eligibility")
        }

        // The lettered conditions (a), (b) and (c) are inline text in the same paragraph, not
        // separate lines or styled items. The next clause's number is joined onto the end of this
        // string.
        append(". You hereby represent and warrant that (a) you are competent to enter into a valid binding contract in accordance with the applicable laws; (b) you have the requisite rights to enter into this agreement. " +
                "If you are entering into this agreement on behalf of any other person, you have the requisite legal authority and consent of the person on whose behalf you are entering into this agreement. However, " +
                "if you are a minor, i.e. under the age of 18 years, you may use the Platform under the supervision of a parent or legal guardian who agrees to be bound by these Terms of Use. " +
                "Company reserves the right, at its sole discretion, to terminate your access to the Platform at any time without any notice if it determines that you are a minor; and (c) you shall access and use the Platform " +
                "strictly in accordance with these Terms of Use.\n\n" + "2. ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Purpose")
        }
        // The clause text ends by opening a defined term, " (\"", so the bold Services term that
        // follows is defined in the middle of clause 2 rather than in the opening paragraphs.
        append(". The Company makes various content available on the Platform only for users with a bona fide intent to avail the online educational courses and certain allied services offered on the Platform" +
                " (\"")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Services")
        }
        // The closing "\"). " finishes the Services definition, and the rest of the clause follows
        // in the same append, ending with the number for clause 3.
        append("\"). " + "Services on the Platform shall not be used for any other purpose.\n\n" +
                "The Platform (including related products and Services made available on the Platform) or Services that you subscribe to or use (whether paid or free of cost) is meant solely for the Purpose and your exclusive use. " +
                "Copying, downloading, recreating, sharing passwords, sublicensing or sharing the license granted to you herein in any manner which is not in accordance with these Terms of Use, is a violation of these Terms of Use, " +
                "and Company reserves its rights to act in such manner as to protect its rights, including loss of revenue or reputation or claim damages including terminating access to the Platform and Services, " +
                "and reporting to relevant authorities. In the event you are found to be copying or misusing or transmitting or crawling any data or photographs or graphics or any information available on the Platform or Services, " +
                "Company reserves the right to take such action that it deems fit, including terminating access to the Platform and claiming damages.\n\n" + "3. ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Content")
        }
        // This append ends with a period and no trailing space; the bold span below supplies the
        // space.
        append(". Content from users, educational institutions, advertisers, and various third parties is made available to you on the Platform.")

        // Unlike the other defined terms, this span puts the spaces and both quote marks inside
        // the bold style and uses no parentheses, so the quotes render bold and the span reads as
        // the start of a sentence rather than a label.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(" \"Content\" ")
        }
        append("means any work of authorship or information, which includes reviews, ratings, questions and answers, tips and advice, comments, test and preparatory materials or any other education related information, teacher responses, comments, opinions, messages, text, files, images, photos, e-mail, data or other materials present on the Platform submitted by teachers, individual users and the Company.\n\n" +
                "You agree not to (a) reproduce, modify, publish, transmit, distribute, publicly perform or display, sell, adapt or create derivative works of the Content; or (b) rent, lease, loan, or sell access to Platform or any Content without the prior written consent of the Company." + "\n\n" + "4. ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Third Party Links")
        }
        // The three-part list (a) to (c) and the closing liability sentence are inline text. A
        // "\n\n" separates each paragraph, and "5. " at the end numbers the next heading.
        append(". The Platform may contain links to third party websites, these links are provided solely as convenience to you and the presence of these links should not under any " +
                "circumstances be considered as an endorsement of the contents of the same. If you chose to access these websites, you do so at your own risk.\n\n" +
                "You understand and agree that (a) Company is not responsible for and does not endorse any information about third party products and services, or information provided by other users on the Platform; (b) " +
                "Company makes no guarantees about the accuracy, currency, suitability, reliability or quality of the information in such Content; and (c) Company assumes no responsibility for unintended, " +
                "objectionable, inaccurate, misleading, or unlawful Content made available by users, advertisers, and third parties.\n\n" +
                "The Company shall not be held liable for claims arising out of or in connection with the Content provided by third parties.\n\n" + "5. ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Your Information")
        }
        // Three paragraphs about account details go into one append, joined by "\n\n"; the last
        // one is followed by the number for clause 6.
        append(". You are solely responsible to provide true and correct information about yourself. When you create an account on the Platform, you undertake to keep the account " +
                "information up to date at all times.\n\n" + "We reserve the right to remove or suspend any Content or account providing false, incorrect or incomplete information.\n\n" +
                "You are solely responsible for keeping your contact and account details up to date on the Platform. Providing wrong and false details " +
                "shall be a cause for termination of Services or access to the Platform. Additionally, as a consequence of the same, the Company may not be able to contact you." +
                "\n\n" + "6. ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Login Details")
        }
        // Like the clauses before it, this one has no styled spans in its body; only the heading
        // above is bold.
        append(". If you have registered on the Platform, the safety and security of your login credentials is solely your responsibility, and you should not share the same with anyone.\n\n" +
                "You shall be solely responsible for carrying out any online or offline transaction involving credit " +
                "cards/debit cards or such other forms of instruments or documents for making such transactions, and Company assumes no responsibility or liability for any misuse of information relating to such usage of " +
                "credit cards/debit cards.\n\n" + "You are fully responsible for all activities that occur under your account on the Platform and any other actions taken in connection with the Platform " +
                "from your account. It is presumed that all activity taking place from your account on the Platform are occurring with your knowledge and consent.\n\n" + "7. ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Payment and Refunds")
        }

        // Clause 7 holds the Service Fees and TDS definitions, the Refund Policy paragraphs and
        // four colored address spans, more than any other clause. Its text runs through many
        // separate appends before "8. " appears.
        append(". In consideration of the Services provided by the Company, you shall pay to Company such amounts")
        append(" (\"")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Service Fees")
        }
        // The Service Fees definition closes at the start of this string. The invoicing,
        // late-payment and third-party payment paragraphs follow, and the string ends just before
        // the opening of the TDS definition.
        append("\") " + "as set out on the Platform for such Services. " +
                "Company shall raise invoices for payment of Service Fees as set out on the Platform with respect to the relevant Services. Invoices raised by Company shall contain such particulars as prescribed " +
                "under the GST Act and Rules thereunder, as amended from time to time for the Service Fees payable by you.\n\n" +
                "You shall pay the invoices within such period of time as applicable to the payment terms and applicable plan selected by you at the time of purchasing the Services, if any.\n\n" +
                "In event of failure on your part make payments in a timely manner, Company reserves its right to take appropriate legal action against you that may be available to it under these Terms of Use or as per applicable law. " +
                "Any late payments to Company shall attract payment of interest, fines and penalties depending on the payment mode and terms selected by you at the time of purchasing the Services.\n\n" +
                "If you have selected third party payment modes or platforms, including deferred payment mode or facility, you shall be solely liable to comply with the terms and conditions of such third parties applicable to the payment facility selected by you. " +
                "Please note that Company shall not be liable for your transactions with such third parties, and you hereby indemnify Company, its parent entity, subsidiaries, affiliates, and each of their directors, " +
                "officers, licensors, suppliers, partners, agents and representatives to the fullest extent permitted by applicable laws against any losses, damages, claims, fines, cost, penalty, suit or proceedings incurred, " +
                "sustained or brought against the Company arising out of or in connection with any dispute between you and such third party.\n\n" +
                "If as per the applicable tax laws, you are required to deduct taxes at source")
        append(" (\"")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("TDS")
        }
        // The TDS definition closes with its own short append, and the clause text continues in a
        // separate append on the next line.
        append("\") ")
        append(" on Service Fees paid to Company, you shall make payment of Service Fees net of such TDS and shall provide a proof of such TDS deduction, not later than 60 days following the quarter in which such invoice was raised by Company. " +
                "In case of non-receipt of TDS credit and TDS certificate by the Company within the said timelines, Company has a right to claim such TDS amount as recoverable from you against the invoice issued.\n\n" +
                "Upon signing of the Agreement, the Customer shall provide GST Identification Number and such other documents as may be required by Company for purpose of generating appropriate invoices and for settlement of payments.\n\n")
        // Refund Policy starts as plain text with no number or bold span. It is laid out as a
        // paragraph inside clause 7, not as a clause of its own.
        append(
            "Refund Policy. We may terminate the Services if a request is made within 10 working days of purchasing the Services. " +
                    "The request for cancellation of Services has to be made at "
        )
        // The same support address is appended in its own colored withStyle in six places in this
        // function, each with its own literal, so changing the address means editing all six.
        withStyle(style = SpanStyle(color = Color(0xFF0056B3))) {
            append("help@edu-portal.example")
        }
        // The phone number in this string has no span, so it takes the body color, unlike the
        // colored address just before it.
        append(" with your registered email ID or by calling us on +91-0000000000 from your registered contact number. However, please note that we may deny cancellation of the course if we have business or legal reasons to do so. " +
                "All refunds shall be processed at the sole discretion of the Company.\n\nA cancellation request will be valid only if it is made through an email to "
        )
        withStyle(style = SpanStyle(color = Color(0xFF0056B3))) {
            append("help@edu-portal.example")
        }
        // The string starts with ".\n\n", which ends the sentence right after the colored address
        // and starts a new paragraph. It then holds several refund and payment paragraphs, up to
        // the text before the third colored address in this clause.
        append(".\n\n" +
                "Refunds shall be made to your source of payment within 10 working days of receipt of source account details from your registered email. " +
                "ID. Refunds shall be provided in the same payment mode used by you to make the payment, e.g., if you have made the payment using credit card, " +
                "the refund will be sent to your credit card directly.\n\n" + "The Platform offers paid Services also, and the payments made by you for the paid Services shall be in accordance with the plans selected by you on the Platform. " +
                "You expressly agree to pay the Service Fees for the Services availed by you, and you authorize the Company to charge you as per the applicable payment mode opted by you. All payments shall be through the payment mechanism opted by you, " +
                "and you shall be responsible for paying all fees and applicable taxes in a timely manner as per the mechanism associated with the payment plan availed by you. " +
                "You have been given various options to choose and proceed with the payment for the Services via payment mechanisms including but not limited to Card Payment facilities, EMI Payment, Online Bank Transfer and Wallet Payment. " +
                "The payment mechanisms are governed by the terms and conditions of the respective third-party providers as listed on the Platform and you agree to be bound by those terms.\n\n"
                + "Valid Credit / Debit / Cash Card / online bank transfers and other payment instruments are processed using a credit card payment gateway or appropriate payment system infrastructure and the same will also " +
                "be governed by the terms agreed between you and the respective issuing bank and payment instrument issuing entity. The Company shall not be liable for any unauthorized use, fraud, payment refunds, lost amount etc. in the transaction." +
                " The amount of refund payable shall only be limited to the amount paid by you for Services which were not rendered to you by the Company. " +
                "In case of refund of EMI transactions, you will be charged any applicable penalty and/or interest as per the relevant third party's regulations as applicable, e.g., bank’s or the NBFC's regulations.\n\n" +
                "We attempt to process and complete refund requests within 10 working days from the time of receiving the refund request, however, in case there is any delay in refund beyond the period of 15 working days, " +
                "then you may notify us on ")

        withStyle(style = SpanStyle(color = Color(0xFF0056B3))) {
            append("help@edu-portal.example")
        }
        // This append ends clause 7 and carries "8. " for Taxes.
        append(". The refund process may include a feedback call to you and validation of key information that may be required by us to process the refund request.\n\n" +
                "Any charges related to Platform publishing, e.g., charges levied by app store, play store will be incurred by you.\n\n" +
                "The Company shall not be liable for the acts or omissions of any third party, including without limitation, any delay in processing or " +
                "crediting of the refund amount to your source account.\n\n" + "8. ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Taxes")
        }
        // Clause 8 is a single paragraph with no defined terms or colored spans; it ends with "9.
        // ".
        append(". Any reference to duties and taxes etc. in the fees payable by you for availing Services shall include Goods and Services Tax (herein referred as GST) from the date GST law is implemented in India. " +
                "Any additional tax liability arising on account of introduction of GST (whether on account of increase in rate or any change brought in by a new " +
                "tax regime) would be recovered over and above the fees paid by you.\n\n" + "9. ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Disclaimer of Liability")
        }
        // The text ends with "report it to to ", right before a colored span. This span holds a
        // different address from the support one used elsewhere.
        append(
            ". Company reserves the right to make changes to the Platform anytime " +
                    "without any prior notice. Mention of third party products or services is provided for informational purposes only and constitutes neither an endorsement nor a recommendation by Company. " +
                    "All Company and third-party information provided on the Platform is provided on an “AS-IS” and “AS-AVAILABLE” basis.\n\n" +
                    "Views expressed by the users of the Platform are their own and personal in nature, Company does not endorse the same. " +
                    "No claim as to the accuracy and correctness of the information on the Platform is made. In case any inaccuracy or otherwise inappropriate, offensive or illegal content is sighted on the Platform, " +
                    "please report it to to "
        )
        withStyle(style = SpanStyle(color = Color(0xFF0056B3))) {
            append("abuse@edu-portal.example")
        }
        // Starting with ". " right after the colored span keeps the period in body color. The rest
        // of clause 9's paragraphs follow in this one append, which ends with "10. ".
        append(". If in the sole discretion of the Company such content is found to be not in accordance with these Terms of Use, " +
                "the Company reserves the right to suspend or remove any such content from the Platform without any prior notice.\n\n" + "Company disclaims all warranties, expressed or implied," +
                " with regard to any information (including any software, products, or services) provided on the Platform, including the implied warranties of merchantability and fitness for a particular purpose, and non-infringement.\n\n" +
                "The Company makes no guarantees as to (a) the availability of any specific Content in any of the Services offered to you on the Platform, or (b) any minimum amount of Content in any of the Services, whether free of cost or paid by you." +
                " At any time in the future, the Company reserves the right to offer or cease to offer additional features to any Services, or to otherwise modify or terminate the Services or any component thereof at our sole discretion without any prior notice.\n\n" +
                "It may happen that the Platform is inaccessible or non-functional, either for planned maintenance or any other reason. You accept that you will not have any recourse against us in any of " +
                "these types of cases where the Platform may not be available to you for a period of time. The Company and its parent entity, subsidiaries, affiliates, and each of their directors, officers, licensors, suppliers, partners, agents and representatives " +
                "make no representations or warranties about the suitability, reliability, availability, timeliness, security, lack of errors, or accuracy of the Services or Content, and expressly disclaim any warranties or " +
                "conditions (express or implied), including implied warranties of merchantability, fitness for a particular purpose, title, and non-infringement. The Company and its parent entity, subsidiaries, affiliates, and each of their directors, " +
                "officers, licensors, suppliers, partners, agents and representatives make no warranty that you will obtain specific results from use of the Services. " +
                "Your use of the Services (including any Content) is entirely at your own risk.\n\n" + "The Company may decide to cease making available certain features of the Services at any time and for any reason without any prior notice. Under no circumstances " +
                "shall the Company or its parent entity, subsidiaries, affiliates, and each of their directors, officers, licensors, suppliers, partners, agents and representatives be held liable for any damages due to such " +
                "interruptions or lack of availability of such features.\n\n" +
                "The Company is not responsible for any delay or failure of performance of any of the Services caused by events beyond the reasonable control of the Company," +
                " like an act of war, hostility, or sabotage, epidemic, pandemic, natural disaster, electrical, internet, or telecommunication outage, or government restrictions.\n\n" + "10. ")


        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Feedback and Submissions")
        }

        // This string begins with a period and two spaces before "If", which is the gap that shows
        // after the heading.
        append(".  If you share or send any ideas, suggestions, changes or documents regarding Company’s existing business or Services")

        append(" (\"")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Feedback")
        }
        // The Feedback definition closes with "\"), ", using a comma, because the sentence goes
        // on. The text that continues it is in a separate append.
        append("\"), ")
        // Items (i) to (iv) are inline text in one paragraph. The append ends in the middle of a
        // sentence, so the Submissions definition below finishes that sentence.
        append("you agree that (i) your Feedback does not contain any confidential, secretive or proprietary information, including that of third parties, " +
                "(ii) Company is under no obligation of confidentiality with respect to such Feedback, and shall be free to use the Feedback on an unrestricted basis without any compensation and liability to you; (iii) Company may have already received similar Feedback from some other source or it may be under consideration or in development within the Company, " +
                "and (iv) by providing the Feedback, you grant Company an irrevocable, binding, non-exclusive, royalty-free, perpetual, worldwide" +
                " license to use, modify, develop, publish, distribute and sublicense the Feedback in any form or manner, and you irrevocably waive, against Company or its parent entity, subsidiaries, affiliates, and each of their directors, officers, licensors, suppliers, partners, agents and representatives any claims or assertions of any nature, with regard to such Feedback.\n\n"
                + "You may provide only specific Feedback on Company’s existing products or marketing strategies. Please do not include any ideas that that in violation of the Company’s policy or practices.\n\n" +
                "Notwithstanding the above mentioned clause, Company or any of its employees or representatives do not accept or consider unsolicited ideas, including ideas for new advertising campaigns, new promotions, new or improved products or technologies, product enhancements, processes, materials, marketing plans or new product names. Please do not submit any unsolicited ideas, original creative artwork, suggestions or other works")

        append(" (\"")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Submissions")
        }
        append("\") ")
        // After the Submissions term, this append finishes the sentence and adds an explanation
        // that ends with "\n\n", so the underlined sub-heading below starts its own paragraph.
        append("in any form to Company or any of its employees.\n\n" +
                "The purpose of this clause is to avoid potential misunderstandings or disputes when Company’s Services, products or marketing strategies might seem similar to ideas and Feedback submitted to Company. If you submit any " +
                "Submissions to Company, regardless of what the communication of such Submissions states, the following terms shall apply to your Submissions:\n\n")
        // Bold and underline are set in one SpanStyle, so both apply to the same range. This is
        // the only underlined text here, which marks the unnumbered sub-heading as different from
        // the numbered ones.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
            append("Terms governing Submissions")
        }
        // The four Submission terms, numbered (1) to (4), are inline text. The append then starts
        // clause 11 by ending with "11. ".
        append(". You agree that: (1) the Submissions and their Contents will automatically become the property of Company, without any compensation or liability to you; (2) Company may use or redistribute the Submissions and their Content for any purpose and " +
                "in any manner it deems fit; (3) there is no obligation for Company review the Submission; and (4) there is no obligation to keep any of the Submissions confidential.\n\n" + "11. ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Privacy Policy")
        }

        // Two short paragraphs with no spans; "12. " follows the last "\n\n".
        append(". The Privacy Policy of the Platform explains how the Company may use your personal information. The Company shall, at all times, respect and ensure adherence to the Privacy Policy of the Platform. " +
                "Additionally, various settings are provided to help you to be able to control the manner in which others may be able to view your personal information, and the manner in which you may be contacted by the Company or " +
                "its representatives.\n\n" +
                "When you share or upload or store information on the Platform, others may be able to view, copy or download such information.\n\n" + "12. ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Intellectual Property Rights")
        }

        // The brand name here uses typographic single quotes in a plain append, so it is not
        // bolded the way defined terms are.
        append(". The brand name ‘Edu Portal’ and its logos, trademarks (whether registered or not) and Content made available on the Platform to offer Services to you are works of authorship, and are the exclusive property of the Company and its licensors, and are protected by applicable laws. You are not permitted to use such " +
                "intellectual property and Content without the prior written consent of the Company.\n\n" + "13. ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("License")
        }

        // Two paragraphs: the license granted to the user, then the license the user grants back.
        // The second ends with "14. ".
        append(". You are granted a personal, limited, revocable, non-assignable, non-transferable and non-sublicensable license to use and access the Platform and Services in the relevant territory where you have registered on the Platform for the Purpose, provided that you are at all times in compliance with these Terms of Use. Save as otherwise expressly provided herein, " +
                "no rights are granted to you other than a limited permission to use the Platform upon the terms expressly set forth in these Terms of Use. The structure, sequence, organization and source code of the Platform are proprietary to the " +
                "Company, its parent entity, subsidiaries, affiliates, and constitute valuable trade secrets of the Company.\n\n" + "You hereby grant Company, its parent entity, subsidiaries and affiliates a non-exclusive, unrestricted, irrevocable, perpetual, royalty-free, worldwide, assignable, transferrable, sublicensable, " +
                "right and license in all formats or media, whether now known or hereafter devised or discovered, to use, reproduce, display, transmit, translate, rent, sell, modify, disclose, publish, create derivative works from and distribute the material and information provided by you to the Company, including personal information. You further agree to indemnify, defend and hold the Company harmless from any liability arising due to the use or distribution of any such material or information by the Company, its parent entity, subsidiaries or affiliates to the fullest extent permitted by applicable laws.\n\n" + "14. ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Indemnification")
        }
        // Items (i) to (vi) are inline text in a single paragraph. The clause ends with "15. ".
        append(". To the extent permitted by applicable laws, you hereby indemnify and hold harmless Company, its parent entity, subsidiaries, affiliates, and each of their directors, officers, licensors, suppliers, partners, agents and representatives from any losses, damages, claims, fines, cost, penalty, suit or proceedings incurred, " +
                "sustained or brought against the Company arising out of or in connection with (i) any information or content provided by you, including personal information, (ii) your unauthorized use of the Services, or products or services included or advertised in the Services; (iii) your access to and use of the Platform; (iv) violation of any rights of a third party; (v) breach of these Terms of Use, including without limitation, any infringement by you of the copyright or intellectual property rights of any third party; or (vi) violation of applicable laws.\n\n" + "15. ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Use Restrictions")
        }
        // Items a to v and the nested items i to ix are all plain text in this one append,
        // separated by "\n\n". Nothing is indented or styled, so the nested items render at the
        // same margin as the lettered ones. Some items have no space after the letter, and that
        // shows as written.
        append(". You represent, warrant and covenant that your use of the Platform shall not be done in a manner so as to:\n\n" +
                "a. Violate any applicable local, provincial, state, national or international law, statute, ordinance, rule or regulation;\n\n" +
                "b. Interfere with or disrupt computer networks connected to the Platform;\n\n" +
                "c.Impersonate any other person or entity, or make any misrepresentation as to your association or affiliation with any other person or entity;\n\n" +
                "d. Forge headers or in any manner manipulate identifiers in order to disguise the origin of any user information;\n\n" +
                "e. Interfere with or disrupt the use of the Platform by any other user, nor \"stalk\", threaten, or in any manner harass another user;\n\n" +
                "f. Use the Platform in such a manner as to gain unauthorized entry or access to the computer systems of others;\n\n" +
                "g. Reproduce, copy, modify, sell, store, distribute or otherwise exploit for any commercial purposes the Platform, or any component thereof (including, but not limited to any materials or information accessible through the Platform);\n\n" +
                "h. Use content from the Platform for derivative works with a commercial motive without prior written consent of the Company.\n\n" +
                "i. Use any device, software or routine to interfere or attempt to interfere with the proper working of the Platform; or\n\n" +
                "j. Impose an unreasonable or disproportionately large load on the Platform infrastructure.\n\nk. Spam the Platform/Company by indiscriminately and repeatedly posting content or forwarding mail that may be considered spam.\n\nl. Access data not intended for you or log into server or account that you are not authorized to access;\n\n" +
                "m. Constitute an act of reverse engineering, decompiling, disassembling, deciphering or otherwise attempting to derive the source code for the Platform or any related technology or any part thereof\n\nn. Engage in “framing,” “mirroring,” or otherwise simulating the appearance or function of the Platform." +
                "\n\n" + "o. Attempt to probe, scan or test the vulnerability of a system or network;\n\n" +
                "p. Use automated means to crawl the Platform and to scrape content from the Platform. The Company uses technological means to exclude robots etc. from crawling and scraping content from the Platform. You undertake " +
                "not to circumvent any of these methods;\n\nq. Access the Platform except through the interfaces expressly provided by Company;\n\nr. Attempt or breach security or authentication measures without proper authorization;\n\n" +
                "s. Providing deep links into the Platform without prior permission of the Company.\n\nt. Extracting data from the Platform using any automated process such as spiders, crawlers etc. or through any manual process for a purpose which has not been authorized in writing.\n\n" +
                "u. Upload, post, email, transmit or otherwise make available either directly or indirectly, any unsolicited bulk e-mail or unsolicited commercial e-mail." + "\n\n" + "v. Constitute hosting, modifying, uploading, posting, transmitting, publishing, or distributing any material or information:\n\n" +
                "i. For which you do not have all necessary rights and licenses;\n\n" + "ii. Which infringes, violates, breaches or otherwise contravenes the rights of any third party, including any copyright, trademark, patent, rights of privacy or publicity or any other proprietary right;\n\n" +
                "iii. Which contains a computer virus, or other code, files or programs intending in any manner to disrupt or interfere with the functioning of the Platform, or that of other computer systems;\n\n" +
                "iv. That is grossly harmful, harassing, invasive of another's privacy, hateful, disparaging, relating to money laundering or unlawful, or which may potentially be perceived as being harmful, threatening, abusive, harassing, defamatory, libelous/blasphemous, vulgar, obscene, or racially, ethnically, or otherwise unlawful in any manner whatsoever;\n\n" +
                "v. Which constitutes or encourages conduct that would constitute a criminal offence, give rise to other liability, or otherwise violate applicable law;\n\n" +
                "vi. That deceives or misleads the addressee about the origin of such messages or communicates any information which is grossly offensive or menacing in nature;\n\n" +
                "vii. That belongs to another person and to which the user does not have any right to;\n\n" +
                "viii. That harm minors in any way;\n\n" +
                "ix. That threatens the unity, integrity, defense, security or sovereignty of India, friendly relations with foreign states, or public order or causes incitement to the commission of any cognizable offence or prevents investigation of any offence or is insulting any other nation.\n\n" + "16. ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Limitation of Liability")
        }
        // Two paragraph-length sentences joined into one paragraph, followed by "\n\n" and "17. ".
        append(". You expressly understand and agree that Company shall not be liable for any indirect, remote, incidental, special, consequential, punitive or exemplary damages, including but not limited to, damages for loss of profits, goodwill, use, data or other intangible losses (even if Company has been advised of the possibility of such damages). " +
                "The Company provides no guarantees of server uptime or uninterrupted functioning of the Platform at all times. In no event shall the maximum aggregate liability of the Company for losses, damages and claims arising out of or in connection with these Terms of Use exceed the amount of fees paid by you to Company.\n\n" + "17. ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Termination")
        }

        // Clause 17 fits in one string literal, which ends with the number for clause 18.
        append(". Company may at any time, without any prior notice and at its sole discretion, terminate or restrict your use or access to the Platform or Services (or any part thereof) for any reason, including without limitation, that the Company at determines that you have violated or acted inconsistently with these Terms of Use.\n\n" + "18. ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Settlement of Disputes")
        }
        // The arbitration text forms a single paragraph. The number "19. " is the last thing
        // appended before the next heading.
        append(". If any dispute arises between you and Company arising out of or in connection with the access or use of the Platform or Services, or the validity, interpretation, " +
                "implementation or alleged breach of any provision of these Terms of Use, the dispute shall be referred to a sole arbitrator who shall be appointed by the Company. The decision of the arbitrator shall be final and binding on both the parties to the dispute. The venue and seat of arbitration shall be Hyderabad, India. The Arbitration & Conciliation Act, 1996 as amended, shall govern the arbitration proceedings.\n\n" + "19. ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Governing Laws and Jurisdiction")
        }
        // Clauses 19 to 22 each follow the same pattern: a bold heading, then one append with the
        // body, "\n\n" and the next number.
        append(". These Terms shall be governed by the laws of India. The Courts of Hyderabad shall have exclusive jurisdiction over any dispute arising under these Terms of Use.\n\n" + "20. ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Severability")
        }
        // The severability text is a single sentence; "21. " follows.
        append(". If any provision of these Terms of Use are held to be invalid or unenforceable by a court of competent jurisdiction, such provision will be changed and interpreted so as to best accomplish the objectives of the original provision to the fullest extent allowed by law and the remaining provisions of these Terms of Use shall remain in full force and effect.\n\n" + "21. ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Assignment and Transfer")
        }
        // Two sentences about assignment, then "22. " for Entire Agreement.
        append(". Company may assign or transfer any of its rights or obligations under these Terms of Use to its parent entity or any of its subsidiaries, " +
                "affiliates or any third party at any time without your prior consent. You shall not be entitled to assign, transfer, novate or delegate your rights under these Terms of Use or the limited license that has been extended to you, and any assignment, transfer, novation or delegation of these Terms of Use shall be null and void. The Company reserves its rights to claim damages and seek an injunction against you.\n\n" + "22. ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Entire Agreement")
        }
        // This append carries the final number, "23. ", for Contact Us.
        append(". These Terms Of Use, as amended from time to time, constitute the complete understanding and entire agreement between you and Company regarding the subject matter envisaged herein, and supersedes all prior " +
                "and contemporaneous agreements, discussions, negotiation and correspondence between you and the Company, whether oral or written.\n\n" + "23. ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Contact Us")
        }
        // Contact Us is the last numbered clause. None of its appends ends with a number, so a
        // clause added after it would need its own number appended at the end of this clause's
        // text.
        append(". For any questions or concerns, you may contact us via email at ")
        withStyle(style = SpanStyle(color = Color(0xFF0056B3))) {
            append("help@edu-portal.example")
        }
        // Starting with ".\n\n" ends the first contact sentence after the colored address and
        // starts a paragraph that leads into the second colored address.
        append(".\n\n" + "You may also contact our customer support team via email at ")
        withStyle(style = SpanStyle(color = Color(0xFF0056B3))) {
            append("help@edu-portal.example")
        }
        // The phone numbers stay in body color. The officer's details use a single "\n" per line,
        // so those lines stack with no blank lines between them, unlike the "\n\n" paragraph
        // breaks used elsewhere.
        append(" or by phone at +910000000001 and 18000000000 (toll-free).\n\n" + "For any grievances that you may have, you may also contact our Grievance Officer at the below mentioned details:\n\n" +
                "A. Sample\n" +
                "Grievance Officer\n" +
                "Sample Edtech Pvt. Ltd.\n" +
                "1st Floor, Sample Tower, Example Road\n" +
                "Example Nagar, Sample Park, Sample Town\n" +
                "Sample State 000000.\n\n" + "Email ID: ")
        withStyle(style = SpanStyle(color = Color(0xFF0056B3))) {
            append("help@edu-portal.example")
        }
        // The text ends with "\n\n" after the last colored address, which adds two empty lines at
        // the bottom of the body Text.
        append("\n\n")
    }

    Text(
        annotatedText, color = Color(0xFF263643), fontSize = 12.sp,
        fontWeight = FontWeight.W500, fontFamily = appFontFamily, lineHeight = 18.sp
    )

}
