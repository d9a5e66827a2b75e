/*
 * Runs the phone-number login screen: the number and the country picker are checked together on
 * every edit, and Sign In asks the view model to verify the phone. The verify result then opens
 * the password, OTP or registration screen. A carousel of images scrolls by itself, and its
 * heading follows the visible page. A Timer drives the carousel from a background thread, and each
 * tick is handed to the main thread through a Handler. The timer is kept in a field so onDestroy
 * can cancel it. Separately, any non-null logged-in user sends the screen to the main activity.
 */
package com.pelrorex.onboarding.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.base.Status
import com.pelrorex.common.base.ValidatorUtils
import com.pelrorex.common.utils.onlyNumbers
import com.pelrorex.common.utils.openMainActivity
import com.pelrorex.common.utils.showToast
import com.pelrorex.onboarding.R
import com.pelrorex.onboarding.databinding.ActivityLoginBinding
import com.pelrorex.onboarding.ui.login.adapter.ImageSlideListner
import com.pelrorex.onboarding.ui.login.adapter.ImageSliderAdapter
import com.pelrorex.onboarding.ui.login.model.LoginRequest
import com.pelrorex.onboarding.ui.login.model.VerifyResponse
import me.relex.circleindicator.CircleIndicator3
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

class LoginActivity : BaseActivity() {
    private val viewModel: AuthViewModel by viewModel()
    private lateinit var binding: ActivityLoginBinding

    private lateinit var adapters: ImageSliderAdapter

    /**
     * Kept so onDestroy can stop the timer; otherwise it keeps posting carousel moves after the
     * activity is gone.
     */
    private var sliderTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The observer is tied to this activity's lifecycle; any non-null value, whenever it
        // arrives, opens the main screen.
        viewModel.loggedInUser.observe(this) {
            if (it != null) {
                openMainActivity(this)
            }
        }
        binding.buttonSignIn.setOnClickListener {
            loginUser()
        }

        binding.phoneLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val code = binding.phoneLayout.countryCode.selectedCountryCode
                val isValid = ValidatorUtils.validatePhoneNumber(
                    code,
                    s.toString()
                )
                // The error label is only changed after more than 9 digits, so a half-typed number
                // shows no error. The button state follows validity at every length.
                if (binding.phoneLayout.editText.text.toString().length > 9) {
                    binding.textViewError.visibility = if (isValid) View.GONE else View.VISIBLE
                }
                binding.buttonSignIn.isEnabled = isValid
            }
        })

        // Validity depends on both the code and the number, so a country change repeats the text
        // watcher's check. The length limit becomes 10 for code "91" and 11 for any other code.
        binding.phoneLayout.countryCode.setOnCountryChangeListener {
            val code = binding.phoneLayout.countryCode.selectedCountryCode
            val isIndia = code == "91"
            if (isIndia) {
                binding.phoneLayout.editText.filters = arrayOf(InputFilter.LengthFilter(10))
            } else {
                binding.phoneLayout.editText.filters = arrayOf(InputFilter.LengthFilter(11))
            }
            val editTextValue = binding.phoneLayout.editText.text.toString()
            val isValid = ValidatorUtils.validatePhoneNumber(
                code,
                editTextValue
            )
            if (editTextValue.length > 9) {
                binding.textViewError.visibility = if (isValid) View.GONE else View.VISIBLE
            }
            binding.buttonSignIn.isEnabled = isValid
        }

        binding.phoneLayout.editText.onlyNumbers()
        imageSlider()
    }

    private fun imageSlider() {
        // Page the auto-scroll timer moves to next; updated when the user swipes
        var currentPage = 2
        // The Runnable below uses this list's size, six, as the point where the page counter
        // wraps.
        val xImages = ArrayList<Int>()
        xImages.add(R.drawable.image1)
        xImages.add(R.drawable.image5)
        xImages.add(R.drawable.image6)
        xImages.add(R.drawable.image2)
        xImages.add(R.drawable.image3)
        xImages.add(R.drawable.image4)

        adapters = ImageSliderAdapter(this, object : ImageSlideListner {
            override fun onItemCLickListener(position: Int) {

            }

        })
        adapters.setContentList(xImages)
        val image_slider = findViewById<ViewPager2>(R.id.image_slider)
        val circleIndicator = findViewById<CircleIndicator3>(R.id.circle_indicator)

        image_slider.adapter = adapters

        circleIndicator.setViewPager(findViewById(R.id.image_slider))

        image_slider?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Keeps the auto-scroll counter one ahead of the page actually on screen, both
                // after a swipe and after the timer's own animated moves.
                currentPage = position + 1
                val heading = findViewById<TextView>(R.id.text_heading)
                // Positions 0 to 2 each get their own heading, and positions 3, 4 and 5 all fall
                // to the else branch.
                when (position) {
                    0 -> heading.text = "A one stop solution for all your preparation"
                    1 -> heading.text = "Prepare for competitive exams with our live classes"
                    2 -> heading.text = "Attempt tests & get detailed reports to improve performance "
                    else -> heading.text = "Get all your doubts cleared from our experts"
                }
            }
        })

        // A Handler built without a Looper binds to the calling thread, which is the main thread
        // here. Ticks from the Timer thread therefore move the ViewPager2 on the UI thread.
        val handler = Handler()
        val update = Runnable {
            // If the last page (position 5) is showing, onPageScrolled has set currentPage to 6;
            // it resets to 0 and the pager animates back to the first image. Otherwise the
            // post-increment shows currentPage and then advances it.
            if (currentPage == xImages.size) {
                currentPage = 0
            }
            image_slider.setCurrentItem(currentPage++, true)
        }

        val timer = Timer()
        sliderTimer = timer
        // The first tick comes 500 ms after setup, then one every 2000 ms.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 500, 2000)
    }

    override fun onDestroy() {
        sliderTimer?.cancel()
        super.onDestroy()
    }


    private fun loginUser() {

        // The number is trimmed here, while the two live checks above validate the text as typed.
        val phone = binding.phoneLayout.editText.text.toString().trim()
        val countryCode = binding.phoneLayout.countryCode.selectedCountryCode

        //checking the validity of the phone number
        val isValid = ValidatorUtils.validatePhoneNumber(
            countryCode,
            phone
        )
        // An invalid number shows the error at any length and stops before any request is sent.
        if (!isValid) {
            binding.textViewError.visibility = View.VISIBLE
            return
        }
        // The picker's code has no plus sign, so it is added here; for example "91" is sent as
        // "+91".
        val loginRequest = LoginRequest(
            phone = phone,
            isdCode = "+$countryCode"
        )
        // Each tap adds a new observer to the LiveData that verifyPhone returns.
        val verifyMediator = viewModel.verifyPhone(loginRequest)

        verifyMediator.observe(this) {
            if (it != null) {
                when (it.status) {
                    // An existing user with a completed profile goes to the password screen. An
                    // existing user whose profileCompleted is false or null goes to OTP, flagged
                    // as a login. Null data or a user that isn't existing goes to registration.
                    Status.SUCCESS -> {
                        showHideLoader(false)
                        val result: VerifyResponse? = it.data
                        if (result?.existingUser == true) {
                            if (result.profileCompleted == true) {
                                startActivity(
                                    Intent(
                                        this,
                                        LoginWithPasswordActivity::class.java
                                    ).putExtra("INTENT_DATA_PHONE", phone)
                                        .putExtra("INTENT_DATA_COUNTRY_CODE", "+$countryCode")
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        this,
                                        OtpVerificationActivity::class.java
                                    ).putExtra("INTENT_LOGIN_DATA", true)
                                        .putExtra("INTENT_DATA_PHONE", phone)
                                        .putExtra("INTENT_DATA_COUNTRY_CODE", "+$countryCode")
                                )
                            }
                        } else {
                            // Unlike the two branches above, this extra carries the country code
                            // without the plus sign.
                            startActivity(
                                Intent(
                                    this,
                                    RegisterActivity::class.java
                                ).putExtra("INTENT_DATA_PHONE", phone)
                                    .putExtra("INTENT_DATA_COUNTRY_CODE", countryCode)
                            )
                        }
                    }
                    // With a null message no toast is shown, but the loader is still hidden.
                    Status.ERROR -> {
                        it.message?.let { message ->
                            showToast(this, message)
                        }
                        showHideLoader(false)
                    }
                    // The loader stays up until a SUCCESS or ERROR status hides it.
                    Status.LOADING -> {
                        showHideLoader(true)
                    }
                }
            }
        }
    }
}
