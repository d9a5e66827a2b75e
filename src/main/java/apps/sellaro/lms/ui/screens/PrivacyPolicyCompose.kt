/*
 * Renders a long legal document, a privacy policy followed by a cookie policy, as one Compose
 * column built entirely from string literals. PrivacyPolicyCompose lays the document out from top
 * to bottom. It alternates AnnotatedString paragraphs, whose headings are bold SpanStyle runs,
 * with index-driven loops over local string arrays. Each loop emits one row per entry through
 * TextWithBullets, SocialMediaLinks or bulletpoint, and Table draws a bordered grid of cookie
 * categories between two of those paragraphs. No state is read or kept, and the order of calls
 * inside the column is the reading order, so moving a call moves its section on screen.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Takes no parameters, returns nothing and reads no state, so it recomposes only when its parent
 * does. Every visible word is a literal in this body or in a local array, so changing the wording
 * means editing these strings directly. Where a heading and its body share one Text, their spans
 * wrap together as one paragraph. A new Text call is started only where a bullet loop, the Table
 * or the link rows must appear between paragraphs.
 */
@Composable
fun PrivacyPolicyCompose() {
    // The Box has no modifier, so it sizes itself to its single Column child. It only pins that
    // child to the top-start corner of whatever space the caller gives it.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The outer Column stacks every section in call order. With Arrangement.Top and no
        // spacing, each child sits directly under the previous one, so all vertical gaps come from
        // padding on the paragraph Texts and from newline characters inside the strings.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // This Column holds only the title. The title Text has no width modifier, so it
            // measures to its own content, and TextAlign.Center acts only within that width.
            // horizontalAlignment Start then places the whole Text at the start edge.
            Column(
                Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The trailing "\n" adds an empty line inside the title's own Text. Together with
                // the 5.dp top padding of the next Text, this is all the space between the title
                // and section 1.
                Text(
                    "Privacy Policy\n",
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    fontFamily = appFontFamily,
                    fontSize = 16.sp
                )
            }
            // This Column holds the single Text that carries section 1 and the opening sentence of
            // section 2, up to the colon that introduces the first bullet list.
            Column(
                Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Styles are layered. The Text call sets the base fontSize, color, fontFamily and
                // lineHeight for every character, and each SpanStyle overrides only the fields it
                // names. The bold spans repeat fontSize 12.sp, which equals the base, so in effect
                // they change only the weight.
                Text(
                    buildAnnotatedString {
                        // withStyle pushes the SpanStyle, runs its block and pops the style again,
                        // so only text appended inside the braces becomes bold. Appends made after
                        // the closing brace fall back to the Text-level style.
                        withStyle(
                            style =
                                SpanStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,

                                    )
                        )
                        {
                            append("1.Introduction.")
                        }
                        // The opening parenthesis here closes in the append after the bold
                        // "Policy" run. Splitting the sentence across appends this way keeps the
                        // parentheses in normal weight and makes only the quoted defined term
                        // bold.
                        append(
                            "We are committed to respecting your online privacy and recognize the need for appropriate protection and management of any personally identifiable information you share with us. This Privacy Policy ("
                        )
                        withStyle(
                            style =
                                SpanStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                        )
                        {
                            append("\"Policy\"")
                        }
                        // Same pattern as the "Policy" term. The parenthesis that opens here is
                        // closed by the append after the bold "Company" run.
                        append(") is an integral part of the Terms of Use and describes how Acme Edtech Pvt Ltd (")
                        withStyle(
                            style =
                                SpanStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                        )
                        {
                            append("\"Company\"")
                        }
                        append(") collects, uses, discloses and transfers your personal information through its website and applications under the brand name of Acme Academy, including")
                        // This span sets only a color. No string annotation or click handler is
                        // attached to the run, so the address is drawn in blue but behaves like
                        // any other text in this Text.
                        withStyle(
                            style =
                                SpanStyle(
                                    color = Color.Blue

                                )
                        )
                        {
                            append(" www.acmeacademy.example,")
                        }
                        // This append opens a parenthesis that the plain ")." append after the
                        // bold "Platform" run closes. The bold span again covers only the quoted
                        // term.
                        append(" its associated websites and mobile applications (collectively, the")
                        withStyle(
                            style =
                                SpanStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                        )
                        {
                            append("\"Platform\"")
                        }
                        append(").")

                        // Consecutive appends are joined with no separator. The leading space in
                        // this literal is what separates it from the "." appended just before.
                        append(" This Policy applies to those users who access or use the Platform. By using the Services, you agree to the terms of this Privacy Policy. You shouldn’t use the Services if you don’t agree with this Privacy Policy or any other agreement that governs your use of the Services.")
                        withStyle(
                            style =
                                SpanStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                        )
                        {
                            // The "\n \n " at the start of this bold run ends section 1 and leaves
                            // a blank line before section 2. The same bold run covers the section
                            // 2 heading and the quoted defined term "Personal Information", so
                            // both render bold as one span.
                            append("\n \n 2.Types of Personal Information collected by us. \"Personal Information\"")
                        }
                        // The text ends with ":\n" because the collectedInformationItems bullets
                        // below complete this sentence. The newline plus this Text's 5.dp bottom
                        // padding is the gap before the first bullet.
                        append(
                            "means any information relating to an identified or identifiable natural person including common identifiers such as a name, an identification number, location data, an online identifier or one or more factors specific to the physical, physiological, genetic, mental, economic, cultural or social identity of that natural person and any other information that is so categorized by applicable laws. We collect information about you and/or your usage to provide better services and offerings. The Personal Information that we collect, and how we collect it, depends upon how you interact with us. We may collect the following categories of Personal Information in the following ways:\n"
                        )
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 5.dp, bottom = 5.dp),
                    fontSize = 12.sp,
                    color = Color(0xFF263643),
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp
                )
            }
            // Each entry becomes the body of one bullet row. All entries but the last end in
            // ";\n", and that newline adds an empty line inside its own row, spacing the bullets
            // apart. The last entry has no newline, so section 3 follows it with only that Text's
            // top padding between them.
            val collectedInformationItems = arrayOf(
                "name, email address, password, country, state, city, contact number and cookies;\n",
                "information about the services that you use and how you use them, including log information and location information, when you are a user of the services through the Platform;\n",
                "we may collect your Personal Information such as name, age, contact details, preferences, etc. through surveys and forms, when you choose to participate in these surveys and forms;\n",
                "we may also collect information relating to your caste and information about whether you are eligible for any affirmative action programmes or policies, if you opt to provide such information;\n",
                "when you visit the Platform, we use cookies to automatically collect, store and use technical information about your system and interaction with our Platform;\n",
                "when you use a device to access the Platform, Company may collect technical or other related information from the device as well as the device location;\n",
                "To the extent permitted by law, Company may record and monitor your communications with us to ensure compliance with our legal and regulatory obligations and our internal policies. This may include the recording of telephone conversations;\n",
                "If you choose to sign in with your social media account to access the Platform, or otherwise connect your social media account with the services of the Platform, you consent to our collection, storage, and use of the information that you make available to us through the social media interface, including Personal Information. Please see your social media provider's privacy policy and help centre for more information about how they share information when you choose to connect your account."
            )
            // The range 0..7 must cover exactly collectedInformationItems' 8 entries. An entry added beyond index 7 is
            // silently not shown, and removing one makes collectedInformationItems[7] throw
            // ArrayIndexOutOfBoundsException during composition.
            for (items in 0..7) {
                // items is the loop index into the array. Each pass composes one TextWithBullets
                // Row with the default boldString, so the bold prefix span is empty and only the
                // entry text shows after the bullet glyph.
                TextWithBullets(text = collectedInformationItems[items])
            }

            // Section 3's heading and intro come before the informationUsePurposes bullets, so they stay in their
            // own Text.
            Text(
                buildAnnotatedString {
                    // Section 3 begins in a new Text. Its heading is bold at the same 12.sp as the
                    // body, so weight is the only thing that separates heading from body here.
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,

                                )
                    )
                    {
                        append("3.How we use your Personal Information.")
                    }
                    // The trailing space in this literal separates it from the next append.
                    // Without it, the two sentences would run together because append adds no
                    // separator.
                    append("We will use Personal Information in accordance with this Policy and the applicable laws. Our use of Personal Information depends on the purpose for which you interact with us. ")
                    // This Text ends on a colon with no newline, so the first
                    // informationUsePurposes bullet starts directly below the Text's bottom
                    // padding.
                    append(
                        "We may process Personal Information for the following purposes:"
                    )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 5.dp, bottom = 5.dp),
                fontSize = 12.sp,
                color = Color(0xFF263643),
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            )
            // Every one of the nine entries ends in "\n", which adds one empty line inside each
            // bullet row. The mix of ";" and "." endings is part of the policy text and does not
            // affect layout.
            val informationUsePurposes = arrayOf(
                "Providing our services and products to you, including sending you communications about our products and services, including without limitation, newsletters, recommended courses and other social media communication facilities;\n",
                "Providing you with customer support;\n",
                "We use information collected from cookies and other technologies, to improve your user experience and the overall quality of our services (for more information please refer to paragraph 4 below).\n",
                "Improving the Platform and its content to provide better features and services.\n",
                "Conducting market research and surveys with the aim of improving our products and services.\n",
                "Sending you information about our products and services for marketing purposes and promotions;\n",
                "Preventing any illegal activities, suspected fraud, or violation of the Terms of Use;\n",
                "To the extent required for identity verification and due diligence checks.\n",
                "Establishing, exercising or defending legal rights in connection with legal proceedings (including any prospective legal proceedings).\n"

            )
            // The range 0..8 must match informationUsePurposes' 9 entries. A longer array drops its extra items,
            // and a shorter one throws on the missing index.
            for (items in 0..8) {
                // As with the first list, boldString is left at its default, so each row shows the
                // bullet glyph followed only by the purpose text.
                TextWithBullets(text = informationUsePurposes[items])
            }
            // Sections 4 and 5 share this Text because section 5's intro leads straight into the
            // legalBasisLabels/legalBasisTexts bullets below it.
            Text(
                buildAnnotatedString {
                    // Sections 4 and 5 are bold runs inside one AnnotatedString. Each heading
                    // therefore starts on a new line only because its literal begins with "\n".
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,

                            )
                    )
                    {
                        // The leading "\n" adds space between the last informationUsePurposes bullet and this
                        // heading, because the bullet's own "\n" only spaces within its own row.
                        append(
                            "\n4.Cookies and Other Tracking Technologies."
                        )
                    }
                    // The + operators join string literals into one argument. "\n\n" inside the
                    // string marks the paragraph breaks within section 4. The closing "\n\n"
                    // leaves blank lines before the section 5 heading, which adds its own leading
                    // "\n".
                    append(
                        "Some of the web pages of the Platform utilize cookies and other tracking technologies. " +
                                "A cookie is a small text file that may be used, for example, to collect information about activity on the Platform. " +
                                "Some cookies and other technologies may serve to recall Personal Information previously indicated by a User. " +
                                "Most browsers allow you to control cookies," +
                                " including whether or not to accept them and how to remove them.\n\n " +
                                "You may set most browsers to notify you if you receive a cookie," +
                                " or you may choose to block cookies with your browser, " +
                                "but please note that if you choose to erase or block your cookies," +
                                " you will need to re-enter your original user ID and " +
                                "password to gain access to certain parts of the Platform.\n\nTracking technologies " +
                                "may record information such as " +
                                "internet domain and host names, IP addresses, browser software and operating system types, " +
                                "clickstream patterns, and dates and times that the Platform site is accessed. Our use of cookies and other tracking " +
                                "technologies allows us to improve our Platform and the overall Platform experience. " +
                                "We may also analyse information that does not contain Personal Information for trends " +
                                "and statistics.\n\nFor more information about our use of cookies please refer to our Cookie Policy set out below.\n\n"
                    )
                    // The section 5 heading uses the same bold 12.sp span as the other numbered
                    // headings. Its leading "\n" adds to the two newlines that close section 4.
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,

                                )
                    )
                    {
                        append(
                            "\n5.The grounds on which we rely on for collection and processing of your Personal Information."
                        )
                    }
                    // The body ends without a newline. The legalBasisLabels bullets follow
                    // directly, separated only by this Text's 5.dp bottom padding.
                    append(
                        "Your Personal Information is collected and processed by Company " +
                                "based on the following grounds depending upon the nature of Personal Information and " +
                                "the purposes for which it is collected and processed."
                    )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 5.dp, bottom = 5.dp),
                fontSize = 12.sp,
                color = Color(0xFF263643),
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            )
            // Bold labels are paired by index with the bodies in legalBasisTexts, so both arrays must keep
            // the same length and order.
            val legalBasisLabels = arrayOf(
                "Consent.", "Compliance with a legal obligation.",
            )
            // Each body begins with " " because TextWithBullets appends the bold label and the
            // body with nothing between them. The first body ends in "\n" to space it from the
            // second row, and the second has no trailing newline.
            val legalBasisTexts = arrayOf(
                " " +
                        "Company relies on your consent in order to process your Personal Information in certain situations. Your consent is sought at the time of collection of your Personal Information and such processing will only be performed where consent is obtained." +
                        "\n",
                " " +
                        "Your Personal Information may be processed by Company to comply with " +
                        "a legal obligation. An example of this would be if Company is required to disclose your Personal Information to respond to a lawful order or if Company is required to retain specific records for a fixed period to comply with requirements under any applicable law."
            )
            // The range 0..1 must match the length of both legalBasisLabels and legalBasisTexts. Either array being
            // shorter throws during composition.
            for (items in 0..1) {
                // Worked trace for items = 0: the row shows the bullet glyph, then "Consent." in
                // bold, then " Company relies on your consent..." in normal weight. The leading
                // space of the body supplies the gap after the label's period.
                TextWithBullets(boldString = legalBasisLabels[items], text = legalBasisTexts[items])
            }
            // Section 6 gets its own Text because the disclosureRecipients bullets must appear
            // between its intro and section 7.
            Text(
                buildAnnotatedString {
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,

                                )
                    )
                    {
                        // The leading "\n" adds a blank line between the last legal-basis bullet,
                        // which has no trailing newline, and this heading.
                        append(
                            "\n6.Information Sharing and Disclosure"
                        )
                    }
                    // The text ends with ":\n" because the disclosureRecipients bullets that follow complete this
                    // sentence.
                    append(
                        "The Company restricts access to your Personal Information to its employees and " +
                                "representatives who reasonably need to know such information to provide services to you, " +
                                "and fulfil our obligations under the Terms of Use and applicable laws.\n\nCompany does not disclose, " +
                                "transfer or share your Personal Information with others except with:\n"
                    )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 5.dp, bottom = 5.dp),
                fontSize = 12.sp,
                color = Color(0xFF263643),
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            )

            // The first entry starts with "\n". Combined with the ":\n" that closes the section 6
            // intro, this puts extra space above the first bullet row. The last two entries end in
            // "\n\n", so their rows carry a taller blank area below the text than the earlier
            // ones.
            val disclosureRecipients = arrayOf(
                "\nOur affiliates and group companies to the extent required for our internal business and administrative purposes, general corporate operations and for provision of services;\n",
                "Third parties including enforcement, regulatory and judicial authorities, if we determine that disclosure of your Personal Information is required to a) respond to subpoenas, court orders, or legal process, or to establish or exercise our legal rights or defend against legal claims; or b) investigate, prevent, or take action regarding illegal activities, suspected fraud, violation of Company’s Terms of Use or as otherwise required by law;\n",
                "In the event of a merger, acquisition, financing, or sale of assets or any other situation involving the assignment or transfer of some or all of Company’s business assets we may disclose Personal Information to those involved in the negotiation of such assignment or transfer;\n",
                "Third party service providers and marketing partners that Company engages to a) provide services on the Platform on Company’s behalf; b) maintain the Platform and mailing lists; or c) communicate with you on Company’s behalf about offers relating to its products or services. Company will endeavour to ensure that these third party service providers are obligated to protect your Personal Information and are also subject to appropriate confidentiality and non-disclosure obligations.\n",
                "Third party advertisers to display advertisements to you when you visit the Platform. Such third parties may use information about you and your visits to the Platform and other websites to display advertisements on this Platform.\n",
                "The Company does not provide any Personal Information to the advertiser when you interact with or view a targeted advertisement. However, if you interact with or view an advertisement, the advertiser may make certain assumptions and, in the process, learn certain Personal Information about you. For instance, if you view and click an advertisement that is targeted towards women in the age group 18- 24 from a specific geographic area, the advertiser may assume that you meet the relevant criteria.\n",
                "Company does not intend to transfer Personal Information without your consent to third parties who are not bound to act on Company's behalf unless such transfer is legally required\n\n",
                "If your Personal Information is transferred outside India, we take the necessary steps to protect your Personal Information in accordance with applicable data protection laws.\n\n"
            )
            // The range 0..7 must match disclosureRecipients' 8 entries. This list is the same length as collectedInformationItems, so
            // copying one loop to the other list only works while both stay at 8.
            for (items in 0..7) {
                // Same single-argument TextWithBullets call as the first list. The empty default
                // bold prefix means the row content is just the glyph and the recipient text.
                TextWithBullets(text = disclosureRecipients[items])
            }
            // This one Text carries sections 7 through 15 and the cookie policy from its title
            // down to item c. No bullet list, table or link row has to sit between those
            // paragraphs, so a single AnnotatedString holds them all.
            Text(
                buildAnnotatedString {
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,

                                )
                    )
                    {
                        // This heading has no leading newline because the last
                        // disclosureRecipients entry already ends in "\n\n". The space above it
                        // comes from that row's trailing blank lines and this Text's top padding.
                        append(
                            "7.Third Party Content."
                        )
                    }
                    // The "\n\n" inside the concatenation splits section 7 into two paragraphs
                    // within the same plain-style run.
                    append(
                        "Please be aware that the Platform sometimes contains links to other sites that are not governed by this Policy. You may be directed to third party sites for more information, such as advertisers, blogs, content sponsorships, vendor services, social networks, etc." +
                                "\n\nCompany makes no representations or warranties regarding how your information is stored or used on third party servers. We recommend that you review the privacy policy of such third parties, including the applicable privacy statements and policies of each third party site linked from the Platform to determine their use of your Personal Information."
                    )
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        // From here on, each numbered heading opens with "\n\n". This ends the
                        // previous body's line and inserts one blank line, which keeps spacing
                        // uniform between sections that share this Text.
                        append(
                            "\n\n8.Children."
                        )
                    }
                    // The three sentences are separated by "\n\n" into paragraphs. All of them
                    // stay in the Text-level style because this append sits outside any withStyle
                    // block.
                    append(
                                "To use the Platform, you agree that you must be the minimum age (described in this paragraph below) or older." +
                                "\n\nThe minimum age for these purposes shall be eighteen (18), however if local laws require that you must be older for Company to be able to lawfully provide the services over the Platform to you then that older age shall apply as the applicable minimum age." +
                                "\n\nIf you are under the age of 18 or the age of majority in your jurisdiction, you must use the Platform under the supervision of your parent or legal guardian"
                    )
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        append(
                            "\n\n9.Retention of Personal Information."
                        )
                    }
                    // The leading space is the only separation between the bold heading's final
                    // period and the body, since appends are joined as-is.
                    append(
                                " Your Personal Information will be retained by Company for such period of time as required for the purposes for which the Personal Information is processed, and in accordance with legal, regulatory, contractual or statutory obligations or the Company’s policies, as applicable."
                    )
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        append(
                            "\n\n10.Controlling your Personal Information."
                        )
                    }
                    // The a), b) and c) clauses are inline text, not bullet rows. They wrap as
                    // part of one paragraph instead of being laid out by TextWithBullets.
                    append(
                                " You have the right to invoke your rights which are available to data subjects as per applicable laws and regulations in relation to your Personal Information which is processed by Company." +
                                "\n\nCompany provides you the ability to keep your Personal Information accurate and up-to-date. If at any time you would like to " +
                                "a) rectify, update or correct your Personal Information; " +
                                "b) obtain confirmation on whether or not your Personal Information is processed by it; or " +
                                "c) exercise your right to restrict the continuing disclosure of your Personal Information to any third party by Company in certain circumstances, you are requested to contact us using the contact details mentions in paragraph 14 below."
                    )
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        append(
                            "\n\n11.Confidentiality and Security"
                        )
                    }
                    // The "\n\n" partway through splits section 11 into two paragraphs in the same
                    // run.
                    append(
                                "The security and confidentiality of your Personal Information is important to us and " +
                                "Company has invested significant resources to protect the safekeeping and confidentiality of " +
                                "your Personal Information. When using third party service providers acting as processors, " +
                                "we require that they adhere to the standards required under applicable laws. Regardless of " +
                                "where your Personal Information is transferred or stored, we take all steps reasonably " +
                                "necessary to ensure that Personal Information is kept secure." +
                                "\n\nWe comply with the requirements of the Information Technology Act, 2000 and Rules framed " +
                                "thereunder to ensure the protection and preservation of your privacy. We have physical, " +
                                "electronic, and procedural safeguards that comply with the appliable laws to protect your Personal Information."
                    )
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        append(
                            "\n\n12.Social Media."
                        )
                    }
                    // The blank line inside the append's parentheses has no effect. The argument
                    // is the single concatenated string that begins on the next line.
                    append(

                                "Company operates channels, pages and accounts on some social media sites to inform, assist and " +
                                "engage with its customers and users. Company monitors and records comments and posts made on " +
                                "these channels about itself in order to improve its products and services." +
                                "\n\nPlease note that you must not communicate the following information to Company through such social media sites:" +
                                "\n\nsensitive personal data including (i) special categories of personal data meaning any information " +
                                "revealing racial or ethnic origin, political opinions, religious or philosophical beliefs, or trade " +
                                "union membership, and the processing of genetic data, biometric data for the purpose of uniquely " +
                                "identifying a natural person, data concerning health or data concerning a natural person's sex life or " +
                                "sexual orientation and (ii) other sensitive personal data such as criminal convictions and offences and " +
                                "national identification number. Company is not responsible for any information posted on such sites other " +
                                "than the information posted by its employees on its behalf. Company is only responsible for its own use " +
                                "of the Personal Information received through such sites."
                    )
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        append(
                            "\n\n13.Disclaimer."
                        )
                    }
                    append(

                                "Company does not store any account related information or any credit/debit card details. " +
                                "Company shall not be liable for any loss or damage sustained by you as a result of any " +
                                "disclosure (inadvertent or otherwise) of any information concerning your account, credit " +
                                "cards or debit cards in the course of any online transactions or payments made for any " +
                                "products and services offered through the Platform."
                    )
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        append(
                            "\n\n14.Amendments."
                        )
                    }
                    append(

                                "Company reserves the right to update, change or modify this Policy at any time. " +
                                "The updated Privacy Policy shall come to effect from the date of publication of " +
                                "such update, change or modification from time to time."
                    )
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        append(
                            "\n\n15.Contact us."
                        )
                    }
                    append(

                        " If you have any questions regarding this Privacy Policy or the protection of " +
                                "your Personal Information, or any complaints or grievances in relation to " +
                                "the processing of your Personal Information please contact")
                    // Like the address span in section 1, this run only turns the text blue and
                    // attaches no annotation or click handling. Its leading space separates it
                    // from "please contact".
                    withStyle(
                        style =
                            SpanStyle(
                                color = Color.Blue

                            )
                    )
                    {
                        append(" privacy@acmeacademy.example.")
                    }
                    // Two newlines end the contact line. The Cookie Policy run below adds its own
                    // leading "\n", giving extra space before the second document begins.
                    append(
                        "\n\n"
                    )
                    // fontSize 25.sp overrides the Text-level 12.sp for the characters in this run
                    // only. Both "Cookie Policy" and the "Introduction" line inside the same run
                    // are drawn at 25.sp, while the lineHeight set on the Text still applies to
                    // them.
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 25.sp,
                                fontWeight = FontWeight.Bold,

                                )
                    )
                    {
                        append(
                            "\nCookie Policy\n\nIntroduction"
                        )
                    }
                    // The body starts with "\n\n", so one blank line sits between the large
                    // "Introduction" line and this paragraph.
                    append(

                        "\n\nThis Cookie Policy explains how we use your Personal Information and provides detailed " +
                                "information about how and when we use cookies on the Platform. This Cookie Policy applies " +
                                "to any product or service offered by Company on the Platform.\n\nBy continuing to access or use the " +
                                "Platform, you agree to the use of cookies and similar technologies for the purposes we describe in this policy. If you prefer not to receive cookies, then you should stop using the Platform, or consult your browsing and third party cookie settings as described below.\n\n" +
                                "By continuing to access or use the Platform, you agree that we can place cookies and web beacons on your device. If you prefer not to receive web beacons, then you should stop using our site, or visit your browsing settings."
                    )
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        // The lettered subsections a to j use the same bold 12.sp span as the
                        // numbered sections. Their spacing comes from newlines at both ends of
                        // each heading literal rather than only at the start.
                        append(
                            "\n\na.Does Company use cookies?\n\n"
                        )
                    }
                    append(

                        "Company uses cookies, tags and other technologies when you use the Platform. Cookies are used to ensure everyone has their best possible experience. Cookies also help us keep your account safe.\n\n"
                    )
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        append(
                            "b.What is a cookie?\n\n"
                        )
                    }

                    // The two paragraphs are joined with an explicit "\n\n" literal between them,
                    // which gives the same blank line as the breaks written inside the strings
                    // elsewhere.
                    append(
                                "Cookies are small pieces of text stored by a website you visit in your browser and subsequently sent by your web browser in every request to the Platform. A cookie file is stored in your web browser and allows the Platform or a third party to recognize you and make your next visit to the Platform easier. Essentially, cookies are a your identification card for the Platform servers. Cookies allow Company to serve you better and more efficiently, and to personalize your experience on the Platform. Web beacons, tags and scripts may be used on the Platform or in emails to help us to deliver cookies, count visits, understand usage and campaign effectiveness and determine whether an email has been opened and acted upon. We may analyse or perform analysis based on the use of these technologies and generate reports on an individual and aggregated basis."+
                                "\n\n" + "Cookies can be \"persistent\" or \"session\" cookies. A persistent cookie helps us recognize you as an existing user, so it is easier to return to the Platform or interact with our services without signing in again. After you sign in, a persistent cookie stays in your browser and will be read by the Platform when you return to the Platform. Session cookies only last for as long as the session (usually the current visit to a website or a browser session)."
                    )
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        append(
                            "\n\nc.What are cookies used for?\n\n"
                        )
                    }
                    // This body ends on a colon with no newline. The Table composed right after
                    // this Text supplies the four categories the sentence announces.
                    append(
                                "When you visit the Platform, we may place a number of cookies in your web browser. These are known as First Party Cookies and are required to enable to hold session information as you navigate from page to page within the Platform. For example, we use cookies on our Platform to understand visitor and user preferences, improve their experience, and track and analyse usage, navigational and other statistical information. Additionally, cookies allow us to display advertisements both on and off the Platform, and bring customized features to you. You can control the use of cookies at the individual browser level. If you elect not to activate the cookie or to later disable cookies, you may still visit the Platform, but your ability to use some features or areas of the Platform may be limited. We may use any of the following categories of cookies on the Platform as detailed below. Each cookie falls within one of the four following categories:"
                    )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 5.dp, bottom = 5.dp),
                fontSize = 12.sp,
                color = Color(0xFF263643),
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            )

            // Table sits between two Texts in the Column, so it appears exactly after item c's
            // text and before item d. It takes no parameters, so its rows are fixed inside its own
            // body.
            Table()
            // Items d through g share this Text. The next break is where the SocialMediaLinks rows
            // must be placed.
            Text(
                buildAnnotatedString {
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        // The leading "\n" adds space below the Table's last bordered row, since
                        // Table itself adds no padding outside its rows.
                        append(
                            "\nd.When do we place cookies?\n\n"
                        )
                    }
                    append(

                                "When you access the Platform using any browser, we place cookies on such browser which helps us identify you easily when you access the Platform for the next time. Cookies help us to determine which pages or information you find most useful or interesting on the Platform."
                                + "\n\n" + "The Platform may also have some cookies for its own analytics i.e. analytics not part of "+
                                "Google Analytics. Such cookies help generate statistics and reports about visitors and their activities on the Platform."
                    )
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        // The heading ends with "\n", and the body below starts with "\n", so
                        // together they leave one blank line between heading and body.
                        append(
                            "\n\ne.How cookies are used for online analytics purposes?\n"
                        )
                    }

                    append(
                                "\nWe may use web analytics services on the Platform, such as those of Google Analytics. These services help us analyse how you use the Platform and the services offered therein, including by noting the third party website from which you arrive. The information collected will be disclosed to or collected directly by such service providers, who use the information to evaluate your use of the Platform and services. We also use Google Analytics for certain purposes related to online marketing, as described in the following sections.\n"
                    )
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        append(
                            "\nf.How are cookies used for advertising purposes?\n"
                        )
                    }
                    append(

                                "\nCookies and other ad technology such as beacons, pixels, and tags help us serve relevant ads to you more effectively. They also help us provide aggregated auditing, research, and reporting for advertisers, understand and improve our services, and know when content has been displayed to you. We work with website analytics and advertising partners, including Google Display Network, Facebook, etc. to deliver advertisements on third party publisher websites, these partners may set cookies on the web browser of your device. These cookies allow our partners to recognize your device so that the ad server can show you advertisements elsewhere on the internet, and so that our analytics software can measure your engagement and interactions while using services on the Platform. " +
                                "In this way, ad servers may compile anonymous, de-identified information about where you, or others who are using your device, saw our advertisements, whether or not you interacted with our advertisements, and actions performed on subsequent visits to the Platform. This information allows an ad network to deliver targeted advertisements that they believe will be of most interest to you, and it allows the Platform to optimize the performance of our advertising campaigns and the usability of the Platform. In other words, we use analytics data in concert with data about our online ads that have been shown using the Google Display Network, Facebook for Advertisers, or other online advertising networks. By doing so, we can understand how anonymous users interacted with the Platform after seeing our ads.")
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        append(
                            "\n\ng.What third-party cookies do we use?\n"
                        )
                    }
                    // The closing "\n\n" leaves blank lines below item g before the first
                    // SocialMediaLinks row.
                    append(

                                "\nPlease note that the third parties (advertising networks and providers of external services like web traffic analysis services) may also use cookies on our services. Also, note that the names of cookies, pixels and other technologies may change over time.\n\nPlease note that the third parties (advertising networks and providers of external services like web traffic analysis services) may also use cookies on our services. Also, note that the names of cookies, pixels and other technologies may change over time.\n\nWe also use Google Analytics on our Platform to help us analyse how services are used by you. Google Analytics uses performance cookies to track customer’s interactions. For example, by using cookies, Google can tell us which pages you have viewed, which are most popular for you, what time of day the Platform is visited, whether you have visited the Platform before, which website referred or redirected you to our Platform, and other similar information. All such information is anonymized.\n\nWe suggest that you should check the respective privacy policies for these external services to help you understand what data these organisations hold about you and how they process it.\n\n"
                    )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 5.dp, bottom = 5.dp),
                fontSize = 12.sp,
                color = Color(0xFF263643),
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            )
            // Labels are paired by index with thirdPartyPolicyLinks. Reordering one array without the other
            // attaches a label to the wrong address.
            val thirdPartyPolicyNames = arrayOf(
                "AdSense:",
                "Google Analytics:",
                "Facebook:",
                "Google Tag Manager:",
                "Google+:",
                "Twitter:",
                "Google Double click:"
            )
            // Each link is appended directly after its label with no separator, so any gap between
            // them comes only from a leading space inside the link string itself. These strings
            // are shown as text and nothing opens them.
            val thirdPartyPolicyLinks = arrayOf(
                "https://policies.google.com/technologies/ads",
                "https://www.google.com/analytics/learn/privacy.html",
                "https://www.facebook.com/policy.php",
                "https://www.google.com/analytics/tag-manager/faq/",
                "https://www.google.com/policies/privacy/",
                " https://twitter.com/en/privacy",
                " https://support.google.com/dfp_premium/answer/2839090?hl=en"
            )
            // The range 0..6 must match the 7 entries in both thirdPartyPolicyNames and thirdPartyPolicyLinks.
            for (items in 0..6) {
                // Each pass composes one SocialMediaLinks row from the label and link at the same
                // index. For example, index 1 pairs the second label with the second address.
                SocialMediaLinks(name = thirdPartyPolicyNames[items], link = thirdPartyPolicyLinks[items])

            }
            // Items h and i and the "Changing your Cookie Settings" heading share this Text. The
            // cookieSettingsLabels rows follow it.
            Text(
                buildAnnotatedString {
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        // No leading newline is needed because each SocialMediaLinks row ends its
                        // link with "\n", which already leaves an empty line above this heading.
                        append(
                            "h.What are Web Beacons?\n"
                        )
                    }
                    append(
                                "\nCompany also gets advertised on third party websites. As part of our effort to track the success of our advertising campaigns, we may at times use a visitor identification technology such as \"web beacons,\" or \"action tags\" which count visitors who have accessed the Platform after visiting an advertisement on a third party site. Our partners may also use web beacons to collect data in the aggregate as provided by your browser while you are on our Platform or another website where Company is a third party.\n\n")
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,

                                )
                    )
                    {
                        append(
                            "i.How to control cookies?\n"
                        )
                    }
                    append(

                                "\nMost browsers allow you to control cookies through their settings preferences. However, if you choose to turn off these cookies, you will still see advertising on the internet but it may not be customised to your interests. It does not mean that you will not be served any advertisements whilst you are online. Whilst we have mentioned most of the third parties involved in using targeting or advertising cookies in the preceding sections, the list is not exhaustive and is subject to change. Therefore, even if you choose to turn off all the third party cookies, you may still receive some customised advertisements and recommendations." +
                                "\n\nThere are a number of ways you can manage what cookies are set on your devices. Essential cookies, however, cannot be disabled. If you do not allow certain cookies to be installed, the Platform may not be accessible to you and the performance, features, or services of the Platform may be compromised." +
                                "\n\nYou can also manage this type of cookie in the privacy settings on your web browser. Please note that if you use your browser settings to block all cookies you may not be able to access parts of the Platform or third party websites. Please see below for more information.\n\n")
                    // This heading is bold like the lettered ones but has no letter and no newline
                    // at either end. Its body is appended straight after it in the same paragraph.
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        append(
                            "Changing your Cookie Settings"
                        )
                    }
                    // The body ends by pointing to "the following links". The bulletpoint rows
                    // below show only their labels, in blue, with no address or click target.
                    append(


                                "The browser settings for changing your cookies settings are usually found in the 'options' or 'preferences' menu of your internet browser. In order to understand these settings, the following links may be helpful. Otherwise you should use the 'Help' option in your web browser for more details."
                    )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 5.dp, bottom = 5.dp),
                fontSize = 12.sp,
                color = Color(0xFF263643),
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            )
            // The labels are the complete row content. No companion array of links is paired with
            // them, unlike thirdPartyPolicyNames.
            val cookieSettingsLabels = arrayOf(
                "Cookie settings in Internet Explorer",
                "Cookie settings in Firefox",
                "Cookie settings in Chrome",
                "Cookie settings in Safari",

                )
            // The range 0..3 must match cookieSettingsLabels' 4 entries.
            for (items in 0..3) {
                // bulletpoint is used here instead of TextWithBullets. It draws the whole label in
                // blue as one plain Text, with no bold prefix span.
                bulletpoint(text = cookieSettingsLabels[items])
            }
            // The last Text closes the cookie policy with its own contact line. Its bottom padding
            // is the last space in the Column.
            Text(
                buildAnnotatedString {
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                    )
                    {
                        append(
                            "\nj.Contact us\n\n"
                        )
                    }
                    // This span sets only fontSize 12.sp, which equals the Text-level size, so
                    // this run looks the same as an unstyled append would.
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 12.sp,

                                )
                    )
                    {
                        append(
                            "If you have any questions regarding this Cookie Policy, please contact "
                        )
                    }
                    // The blue run holds the contact address. Its trailing "\n" leaves one empty
                    // line at the very end of the document.
                    withStyle(
                        style =
                            SpanStyle(
                                color = Color.Blue,
                                fontSize = 12.sp

                            )
                    )
                    {
                        append("privacy@acmeacademy.example.\n")
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 5.dp, bottom = 5.dp),
                fontSize = 12.sp,
                color = Color(0xFF263643),
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            )

        }

    }
}

/**
 * Lays out one bullet row: a Row that fills the width, holding a glyph Text and a body Text. The
 * body Text is measured after the glyph and gets the width left over, so long bodies wrap in a
 * column to the right of the glyph rather than under it. Alignment.Top keeps the glyph on the
 * body's first line.
 */
@Composable
fun TextWithBullets(boldString: String? = "", text: String) {
    Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
        // The glyph Text sets no fontSize. It takes its size from the ambient text style, not from
        // the 12.sp the body spans use, so the glyph and the body may differ in size.
        Text("\u25CF ", fontFamily = appFontFamily)
        // This Text sets only fontFamily. Its color and lineHeight come from the ambient style,
        // unlike the paragraph Texts in PrivacyPolicyCompose, which pass an explicit color and an
        // 18.sp lineHeight.
        Text(buildAnnotatedString {
            withStyle(
                SpanStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                // The bold span always wraps the prefix, and the body span that follows has no
                // separator. Callers supply their own spacing, as legalBasisTexts does with its leading
                // spaces.
                append("$boldString")
            }
            // The body span sets only 12.sp and leaves the weight at its default, so the body
            // reads in normal weight after the bold prefix.
            withStyle(
                SpanStyle(
                    fontSize = 12.sp
                )
            ) {
                // The text is appended unchanged. Any trailing "\n" a caller includes becomes an
                // empty line inside this row, and that is how the lists get their spacing.
                append(text)
            }
        }, fontFamily = appFontFamily)
    }
}

/**
 * Draws a fixed two-column grid: a header row and four category rows, each with a bold label cell,
 * a 1.dp divider and a description cell. Each Row uses height(IntrinsicSize.Min), so the row is as
 * tall as its tallest cell, and weight(1f) on both Texts splits the width remaining after the
 * divider equally. Each Row draws its own border, so the lines between rows are two adjacent 1.dp
 * strokes.
 */
@Composable
fun Table() {
    Column {
        // The header row uses the same structure as the data rows, and both of its cells are bold.
        // Changing the column structure means editing all five Rows the same way.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .border(1.dp, Color.LightGray),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) is applied before padding, so the 10.dp padding sits inside the cell's
            // half of the width rather than adding to it.
            Text(
                "Category",
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            // fillMaxHeight works here only because height(IntrinsicSize.Min) on the Row fixes the
            // row's height before the Divider is measured. Without it, the Divider would try to
            // fill the whole incoming height constraint, not just the height of the text beside
            // it.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = Color.LightGray
            )
            Text(
                text = "Description",
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // In the data rows, the first cell is bold and the second is regular weight, matching the
        // header's label and description columns.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .border(1.dp, Color.LightGray),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                "Essential Cookies",
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = Color.LightGray
            )
            // When this description wraps to more lines than its label, the intrinsic height of
            // this Text sets the row height, and the Divider and border stretch to it.
            Text(
                text = "Essential cookies (First Party Cookies) are sometimes called \"strictly necessary\" as without them Company cannot provide certain services that you need on the Platform. For example, essential cookies help remember your preferences as you browse around the Platform. Essential cookies also keep you logged in into the Platform. Without these, the login functionality would not work.",
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                fontFamily = appFontFamily,
                fontSize = 12.sp
            )
        }
        // Same structure as the row above. Only the label and description strings differ.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .border(1.dp, Color.LightGray),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                "Analytics Cookies",
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = Color.LightGray
            )
            Text(
                text = "These cookies track information about visits to the Platform and partner websites so that we can make improvements and report our performance. For example: analyse visitor and user behaviour so as to provide more relevant content or suggest certain activities. They collect information about how visitors use the Platform, which website the user came from, the number of each user’s visits and how long a user stays on the Platform. We might also use analytics cookies to test new ads, pages, or features to see how users react to them.",
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                fontFamily = appFontFamily,
                fontSize = 12.sp
            )
        }
        // The label here is the longest of the four. With an equal weight split, it can wrap
        // inside its half of the row, and the row height still follows whichever cell is taller.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .border(1.dp, Color.LightGray),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                "Functionality or Preference Cookies",
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = Color.LightGray
            )
            Text(
                text = "During your visit to the Platform, cookies are used to remember information you have entered or choices you make (such as your username, language or your region) on the Platform. They also store your preferences when personalizing the Platform to optimize your use of Platform. These preferences are remembered, through the use of the persistent cookies, and the next time you visit the Platform you will not have to set them again.",
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                fontFamily = appFontFamily,
                fontSize = 12.sp
            )
        }
        // The last row. Its bottom border is the grid's outer bottom edge, and the Text that
        // follows in PrivacyPolicyCompose adds its own top spacing.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .border(1.dp, Color.LightGray),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                "Targeting or Advertising Cookies",
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = Color.LightGray
            )
            Text(
                text = "These Cookies are placed by third party advertising platforms or networks or the Company in order to, deliver ads and track ad performance, enable advertising networks to deliver ads that may be relevant to you based upon your activities (this is sometimes called \"behavioural\" \"tracking\" or \"targeted\" advertising on the Platform. They may subsequently use information about your visit to target you with advertising that you may be interested in on the Platform",
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                fontFamily = appFontFamily,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Renders one label and link pair as a single AnnotatedString Text. The Row has no width modifier,
 * so it is only as wide as its text. Worked example: name "X:" and link "y" render as "X:y" on one
 * line, followed by an empty line from the appended "\n".
 */
@Composable
fun SocialMediaLinks(name: String, link: String) {
    Row(Modifier, Arrangement.Start, Alignment.Top) {

        Text(buildAnnotatedString {
            withStyle(
                SpanStyle(
                    fontSize = 12.sp
                )
            ) {
                // The name span sets only 12.sp, so the label keeps normal weight and the Text's
                // ambient color.
                append(name)
            }
            withStyle(
                SpanStyle(
                    color = Color.Blue,
                    fontSize = 12.sp
                )
            ) {
                // The "\n" appended after every link leaves one empty line under each pair. The
                // next pair or the following heading sits below that empty line.
                append(link + "\n")
            }
        }, fontFamily = appFontFamily)
    }
}

/**
 * Draws one row with a glyph and a single plain Text in blue at 12.sp. Unlike TextWithBullets,
 * there is no AnnotatedString and no bold prefix, so the whole label is one style.
 */
@Composable
fun bulletpoint(text: String) {
    Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
        // As in TextWithBullets, the glyph Text has no fontSize and takes its size from the
        // ambient text style.
        Text("\u25CF ", fontFamily = appFontFamily)
        // Being the second child of a full-width Row, this Text gets the width left after the
        // glyph, so a long label wraps beside the glyph.
        Text(
            text,
            color = Color.Blue,
            fontFamily = appFontFamily,
            fontSize = 12.sp
        )
    }
}
