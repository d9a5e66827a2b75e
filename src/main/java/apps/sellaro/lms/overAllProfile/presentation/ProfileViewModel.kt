/*
 * Drives a profile screen that shows statistics for one Monday-to-Sunday week and lets the user
 * step back and forward a week at a time. Week events move a shared Calendar, yCalendar, which is
 * left on the Sunday of the shown week, and fill weekData with that week's seven dates. Through
 * getDates they also fire GetStudentStatics for the week's first and last day. That event runs the
 * use case in viewModelScope and publishes the result in profileState, or a snackbar message on
 * eventFlow. User fields come from SharedPreferences and the session once, when the view model is
 * built.
 */
package apps.sellaro.lms.overAllProfile.presentation

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.overAllProfile.domain.GetOverAllProfileUsecase
import apps.sellaro.lms.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val getOverAllProfileUsecase: GetOverAllProfileUsecase,
    var sharedPreferences: SharedPreferences,
    private  val sessionManager: SessionManager,
    ): ViewModel(){


    /**
     * Pattern used by getDates, getNextWeek, getCurrentWeek_ and getTodaysDate; getDates must
     * parse with the same pattern the week methods format with, or parsing fails.
     */
    var DATE_FORMAT_PATTERN = "yyyy-MM-dd"
    var DATE_PATTERN = "yyyy-MM-dd"
    var DATE_FULL_PATTERN = "MM dd, YYYY"
    /**
     * Holds one entry, the current instant, until init's GetCurrentWeek replaces it with this
     * week's seven days; Compose readers see each clear and addAll.
     */
    val weekData = mutableStateListOf(Date())
    /**
     * After every week event this points at the Sunday of the shown week; getLastWeek and
     * getNextWeek count from that day and keep mutating this same instance.
     */
    var yCalendar: Calendar? = Calendar.getInstance()
    /**
     * These values are read once at construction and do not follow later preference changes;
     * profileImageId is -1 when nothing is stored.
     */
    val userGender = mutableStateOf(sharedPreferences.getString("gender", "")!!)
    val admNo = sharedPreferences.getString("adm_no", "")
    val userName =  sharedPreferences.getString("user_name", "")
    val profileImageId = sharedPreferences.getInt("selected_profile_image_id", -1)



    /**
     * Unlike the fields above, reads the preference on every call, false when unset.
     */
    fun getFeePaid() = sharedPreferences.getBoolean("digital_fee_paid", false)



    /**
     * Has no replay or buffer, so a snackbar emitted while nothing collects eventFlow is dropped.
     */
    private val _eventFlow= MutableSharedFlow<ProfileUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()
    private val _profileState = mutableStateOf(ProfileState())
    val profileState: State<ProfileState> = _profileState
    var userDto:UserDto? = null

    val gradeName: String
    val examName: String

    init {

        userDto = Util.getUserDto(sessionManager)
        gradeName = userDto?.grade?.name?:""
        // N/A when the exam list is null or empty; otherwise the first exam's name, or an empty
        // string if that name is null.
        examName = if (userDto?.exams.isNullOrEmpty()){
            "N/A"
        } else {
            userDto?.exams?.get(0)?.name ?: ""
        }

        // Runs after all property initializers, so yCalendar and weekData already exist; through
        // getDates it also starts the first statistics request.
        onEvent(ProfileEvent.GetCurrentWeek)

    }
    fun onEvent(event: ProfileEvent){
        when(event){
            is ProfileEvent.GetStudentStatics -> {
                viewModelScope.launch {
                    // Set before the suspending call so the screen can show progress; only the
                    // Success and Error branches clear it, so any other Resource outcome leaves
                    // isLoading true.
                    _profileState.value = _profileState.value.copy(
                        isLoading = true
                    )
                    var result = getOverAllProfileUsecase(
                        event.startDate,
                        event.endDate,
                    )
                    when(result.result){
                        is Resource.Success -> {
                            _profileState.value = _profileState.value.copy(
                                isLoading = false,
                                overAllProfileResponse = result.result.data
                            )
                        }
                        is Resource.Error -> {
                            _eventFlow.emit(
                                ProfileUIEvents.ShowSnackbar(
                                    result.result.uiText ?: UiText.unknownError()
                                )
                            )
                            // Builds a fresh ProfileState instead of copying, so every other field
                            // goes back to its default.
                            _profileState.value = ProfileState(
                                isLoading = false,
                                overAllProfileResponse = null
                            )
                        }
                        else -> {

                        }
                    }
                }
            }
            is ProfileEvent.GetCurrentWeek -> {
                // Always resets to today's week, whatever week was shown.
                getCurrentWeek(yCalendar!!)
            }
            is ProfileEvent.GetPreviousWeek -> {
                getLastWeek(yCalendar!!)
            }
            is ProfileEvent.GetNextWeek -> {
                getNextWeek(yCalendar!!)
            }
            else -> {}
        }
    }

    fun getLastWeek(mCalendar: Calendar): ArrayList<Date> {
        // yCalendar sits on the shown Sunday, so going back 13 days lands on the previous Monday
        // and forward 6 on the previous Sunday; a shown week of the 8th to the 14th gives the 1st
        // to the 7th, leaving the calendar on the new Sunday.
        mCalendar.add(Calendar.DAY_OF_YEAR, -13)
        val start = mCalendar.time
        mCalendar.add(Calendar.DAY_OF_YEAR, 6)
        val end = mCalendar.time
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val startDate = format.format(start)
        val endDate = format.format(end)
        yCalendar = mCalendar
        weekData.clear()
        weekData.addAll(getDates(startDate, endDate))
        // Each getDates call, this one included, launches a statistics request for the range.
        return getDates(startDate, endDate)
    }

    fun  getCurrentWeek(mCalendar: Calendar):ArrayList<Date>{
        mCalendar.time = Date()
        val dayOfWeek = mCalendar.get(Calendar.DAY_OF_WEEK)
        // Move back to the Monday of the current week (Sunday counts as the week's last day)
        val offset =if(dayOfWeek == 1) (-6) else (2 - dayOfWeek)
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so Wednesday (4) gives 2 - 4 = -2
        // and Sunday gives -6, both landing on Monday.
        mCalendar.add(Calendar.DAY_OF_YEAR, offset)
        val start = mCalendar.time
        mCalendar.add(Calendar.DAY_OF_YEAR, 6)
        // Leaves yCalendar on Sunday, the position getLastWeek and getNextWeek expect.
        yCalendar = mCalendar
        val end = mCalendar.time
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val startDate = format.format(start)
        val endDate = format.format(end);
        Log.d("TimeSheetCalender","Date: $startDate")
        weekData.clear()
        weekData.addAll(getDates(startDate, endDate))
        return getDates(startDate, endDate)
    }

    fun  getCurrentWeek_(mCalendar: Calendar):ArrayList<Date>{

        // Moves to the Sunday of the calendar's current week and counts six days on; unlike the
        // other week methods, it leaves yCalendar and weekData untouched.
        mCalendar.set(Calendar.DAY_OF_WEEK, 1)
        val format = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US)
        val startDate = format.format(mCalendar.time)
        mCalendar.add(Calendar.DATE, 6);

        val endDate = format.format(mCalendar.time)

        println("Start Date = $startDate")
        println("End Date = $endDate")

        return getDates(startDate, endDate);

    }
    fun getNextWeek(mCalendar: Calendar): ArrayList<Date> {
        // From the shown Sunday, one day on is the next Monday and six more the next Sunday, so
        // the 14th gives the 15th to the 21st; the calendar stays on that Sunday.
        mCalendar.add(Calendar.DAY_OF_YEAR, 1)
        val start = mCalendar.time
        mCalendar.add(Calendar.DAY_OF_YEAR, 6)
        val end = mCalendar.time
        val format = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US)
        val startDate = format.format(start)
        val endDate = format.format(end);
        yCalendar = mCalendar
        weekData.clear()
        weekData.addAll(getDates(startDate, endDate))
        return getDates(startDate, endDate)
    }

    private fun getDates(startDateText: String, endDateText: String): ArrayList<Date> {
        val dates = ArrayList<Date>()
        // Uses the default locale, unlike the Locale.US formatters that built the strings; parsed
        // dates fall at local midnight, so no list entry carries a time of day.
        val rangeDateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN)
        var rangeStartDate: Date? = null
        var rangeEndDate: Date? = null

        try {
            rangeStartDate = rangeDateFormat.parse(startDateText)
            rangeEndDate = rangeDateFormat.parse(endDateText)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val rangeDayCalendar = Calendar.getInstance()
        rangeDayCalendar.time = rangeStartDate

        val rangeEndCalendar = Calendar.getInstance()
        rangeEndCalendar.time = rangeEndDate

        // The end day is included, so a Monday-to-Sunday range yields seven dates.
        while (!rangeDayCalendar.after(rangeEndCalendar)) {
            dates.add(rangeDayCalendar.time)

            rangeDayCalendar.add(Calendar.DATE, 1)
        }
        // Every range built here also requests statistics, which ties week navigation to fetching;
        // the request sends the list's first and last day as yyyy-MM-dd.
        onEvent(
            ProfileEvent.GetStudentStatics(
                getDateFromStringDateObject(dates.first()),
                getDateFromStringDateObject(dates.last())
            ))

        return dates
    }
    /**
     * Builds year-month-day by hand with zero-padded month and day; Calendar.MONTH counts from 0,
     * so month index 2 and day 5 become 03 and 05.
     */
    fun getDateFromStringDateObject(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date

        var month = ""+(calendar.get(Calendar.MONTH)+1)
        var day = ""+calendar.get(Calendar.DATE)
        val year = "" + calendar.get(Calendar.YEAR)

        month = if(month.length==1)"0"+(calendar.get(Calendar.MONTH)+1) else month
        day = if(day.length==1)"0"+calendar.get(Calendar.DATE) else day

        return "$year-$month-$day"
    }

    fun getTodaysDate(mCalendar: Calendar): Date{
        // Adding zero days leaves the calendar as it is; formatting to yyyy-MM-dd and parsing back
        // drops the time, so the result is midnight of that day in the default time zone.
        mCalendar.add(Calendar.DAY_OF_YEAR, 0)
        val today = mCalendar.time
        val format = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US)
        val startDate = format.format(today)

        val dayOnlyFormat = SimpleDateFormat(DATE_FORMAT_PATTERN)
        var tDate: Date? = null

        try {
            tDate = dayOnlyFormat.parse(startDate);

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val midnightCalendar = Calendar.getInstance()
        midnightCalendar.time = tDate

        return midnightCalendar.time
    }

    /**
     * The day after date.
     */
    fun nextDate(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar.DATE arithmetic rolls over month and year ends, so the last day of a month
        // becomes day 1 of the next.
        cal.add(Calendar.DATE, 1)
        return cal.time
    }
}
