/*
 * Backs a daily-question screen, using login data that a constructor-time init parses from the
 * session JSON into exam, grade and contact fields. Today's question is found by reading a whole
 * Firebase Realtime Database node picked by grade and filtering it by grade, exam name and the
 * date the view model was built. The match's index is kept in uniqueKey, which onOptionSelected
 * and getCorrectAnswerCount then use as a child key, so GetTodaysQuestionByDate has to finish
 * before either call. AlarmManager broadcasts handle the daily reminder, the one-hour "later"
 * reminder and a midnight preference reset.
 */
package apps.sellaro.lms.todaysQuestion.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Log

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.auth.data.remote.response.AuthResponse
import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.broadcastReceivers.ClearSharedPreferencesReceiver
import apps.sellaro.lms.broadcastReceivers.QotdNotificationTriggerBroadcastReceiver
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.todaysQuestion.domain.modal.SaveTodaysQuestionData
import apps.sellaro.lms.todaysQuestion.domain.modal.TodaysQuestionDto
import apps.sellaro.lms.todaysQuestion.domain.usecase.GetTodayQuestionUsecase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt supplies all four constructor values. Most fields are plain public vars that the screen
 * sets and reads directly.
 */
@HiltViewModel
class TodaysQuestionViewModel @Inject constructor(
    val application: Application,
    val getTodayQuestionUsecase: GetTodayQuestionUsecase,
    val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager
):ViewModel() {

    val gson = Gson()
    /**
     * These three flags are read once, at construction. changeTodaysQuestionPrefValues writes the
     * same keys but does not update these fields.
     */
    var isTodaysQuestionShown:Boolean = sharedPreferences.getBoolean("isTodayQuestionShown",false)
    var isTodayQuestionScheduled = sharedPreferences.getBoolean("isTodayQuestionScheduleLater",false)
    var isTodayQuestionNotificationTriggered = sharedPreferences.getBoolean("showTodayQuestionNotificationTriggered",false)
    var isTodayQuestionOptionSelected = false
    var isFromQuestionNotificationClick = false
    var examId: String? = null
    var gradeId: String? = null
    var examName: String? = null
    var loginTime: Long = 0
    var optionSelectedTime: Long = 0
    var dialogOpenTime: Long = 0
    var gradeName:Int = 0
    var uniqueKey:Int = 0
    var correctAnswerOption:Int = 0
    var correctAnsweredCount:Long = 0
    var userDtoFromSessionManager: UserDto? = null
    /**
     * Captured once, so every later parse of loginData sees the same JSON.
     */
    var loginData:String? = sessionManager.getLoginData()
    val admNo = sharedPreferences.getString("adm_no","")
    val userName = sharedPreferences.getString("user_name","") ?: ""
    val userId = sharedPreferences.getInt("user_id",0)
    /**
     * Holds every question from the last database read, in snapshot child order. Its positions are
     * what uniqueKey indexes.
     */
    var todaysQuestionList:ArrayList<TodaysQuestionDto> = ArrayList()
    var filteredQuestionList:ArrayList<TodaysQuestionDto>? = ArrayList()
    /**
     * The mutable state stays private. The UI only sees the read-only todayQuestionState below.
     */
    private val _todayQuestionListState = mutableStateOf(TodayQuestionState())
    val todayQuestionState:State<TodayQuestionState> = _todayQuestionListState
    /**
     * The date fields below read this construction-time calendar.
     */
    val calendar = Calendar.getInstance()
    val day = calendar.get(Calendar.DAY_OF_WEEK)
    val date = calendar.get(Calendar.DATE)
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)+1

    /**
     * Pads to two digits, so month 3 and day 7 give "03/07" ahead of the year in currentDate. The
     * question filter needs this exact MM/dd/yyyy text.
     */
    val monthConverted = if(month.toString().length > 1) month.toString() else "0" + month
    val dateConverted = if(date.toString().length > 1) date.toString() else "0" + date
    var currentDate = "$monthConverted/$dateConverted/$year"
    var phoneNumber: String = ""
    var optionSelectedPosition:String = ""
    init {
        loadLoginData()
    }

    // Reads the stored login response and caches the user's exam, grade and contact details
    private fun loadLoginData(){
        if (!loginData.isNullOrEmpty()){
            val authResponse = gson.fromJson(loginData, AuthResponse::class.java)
            userDtoFromSessionManager = authResponse.userDto
        }
        // With no stored login, this block is skipped and the fields keep their defaults: null
        // ids, empty phone, zero login time.
        userDtoFromSessionManager?.let{
            // A missing or empty exams list falls back to "0".
            examId = it.exams?.firstOrNull()?.examId?.toString() ?: "0"
            gradeId = it.grade?.gradeID?.toString() ?: "0"
            phoneNumber = it.phone ?: ""
            loginTime = it.lastLoggedInTime
            examName = it.exams?.firstOrNull()?.name?.toString() ?: "0"
        }
        // Keeps only the digits, so "Grade 11" gives 11. A name without digits leaves an empty
        // string, and gradeName is then 0.
        userDtoFromSessionManager?.grade?.name?.filter {
            it.isDigit()
        }?.let {
            gradeName = it.toIntOrNull() ?: 0
        }
    }
    fun onEvent(event:TodayQuestionEvent){
        when(event){
            is TodayQuestionEvent.GetTodaysQuestionList -> {
                // Runs in viewModelScope, so the call is cancelled when the view model is cleared.
                viewModelScope.launch {
                    _todayQuestionListState.value = _todayQuestionListState.value.copy(
                        isLoading = true
                    )
                    val response = getTodayQuestionUsecase.getQuestionList()
                    // Any Resource case other than Success or Error leaves isLoading true, as set
                    // just above.
                    when(response.result){
                        is Resource.Success-> {
                            _todayQuestionListState.value = _todayQuestionListState.value.copy(
                                isLoading = false,
                                questionList = response.result.data
                            )
                        }
                        is Resource.Error -> {
                            _todayQuestionListState.value = _todayQuestionListState.value.copy(
                                isLoading = false,
                            )
                        }
                        else -> {}
                    }
                }
            }
            is TodayQuestionEvent.GetTodaysQuestionByDate -> {
                // Parses the login JSON again instead of relying on init, so
                // userDtoFromSessionManager is filled before examNameLog is built.
                if (!loginData.isNullOrEmpty()){
                    val authResponse = gson.fromJson(loginData, AuthResponse::class.java)
                    userDtoFromSessionManager = authResponse.userDto
                }
                // Name of the first exam, or 0 when the user has no exams
                val examNameLog: Any = if (userDtoFromSessionManager?.exams?.isNotEmpty() == true){
                    userDtoFromSessionManager?.exams?.get(0)?.name ?: "0"
                }else{
                    0
                }
                var databaseName = "questions_6_to_10"
                // gradeName 0, the value when no digits were found, also lands here. For example,
                // grades 6 to 10 pick questions_6_to_10 and 11 picks questions_11_to_12.
                if(gradeName.compareTo(10) <= 0){
                    databaseName = "questions_6_to_10"
                }else{
                    databaseName = "questions_11_to_12"
                }
                val database = FirebaseDatabase.getInstance().reference
                Log.d("databaseName",""+databaseName)
                // This listener reads the node once and then detaches; each GetTodaysQuestionByDate
                // event rebuilds both lists and reruns the filter.
                database.child(databaseName).addListenerForSingleValueEvent(
                    object : ValueEventListener{
                        override fun onDataChange(snapshot: DataSnapshot) {
                            // A missing node returns early. The lists and state stay untouched,
                            // including any isLoading flag set earlier.
                            if(!snapshot.exists()) return
                            todaysQuestionList.clear()
                            filteredQuestionList?.clear()
                            // A child that cannot be mapped to TodaysQuestionDto gives null and is
                            // skipped.
                            for(dataSnapshotChild in snapshot.children){
                                val todaysQuestion = dataSnapshotChild.getValue(TodaysQuestionDto::class.java)
                                todaysQuestion?.let { todaysQuestionList.add(it) }
                            }
                         val filterdQuestions = todaysQuestionList.filter {
                               (it.grade == gradeName && it.examType == examNameLog && it.date.equals(currentDate))
                            }
                           filteredQuestionList = filterdQuestions as ArrayList<TodaysQuestionDto>
                            Log.d("databaseName4",""+filteredQuestionList)
                            // When nothing matches, the state is left as it was, and uniqueKey
                            // keeps its previous value.
                            if(!filteredQuestionList.isNullOrEmpty()){
                                // This is the position of the first match within the full list.
                                // For example, if children 0 to 4 are read and the third one
                                // matches, uniqueKey becomes 2.
                                uniqueKey = todaysQuestionList.indexOf(filteredQuestionList!![0])
                                _todayQuestionListState.value = _todayQuestionListState.value.copy(
                                    isLoading = false,
                                    questionList = _todayQuestionListState.value.questionList,
                                    todayQuestion = filteredQuestionList?.get(0)
                                )
                            }

                        }

                        // On failure, only todayQuestion is cleared and loading ends. The list
                        // loaded through the use case is kept.
                        override fun onCancelled(error: DatabaseError) {
                            Log.d("DatabaseError",""+error.message)
                            _todayQuestionListState.value = _todayQuestionListState.value.copy(
                                isLoading = false,
                                questionList = _todayQuestionListState.value.questionList,
                                todayQuestion = null
                            )
                        }

                    }
                )
            }
            else -> {}
        }
    }

    /**
     * Writing the flags also resets the notification-triggered flag to false every time. apply()
     * saves asynchronously.
     */
    fun changeTodaysQuestionPrefValues(questionShown:Boolean,questionScheduledLater:Boolean){

        with(sharedPreferences.edit()){
            putBoolean("isTodayQuestionShown",questionShown)
            putBoolean("isTodayQuestionScheduleLater",questionScheduledLater)
            putBoolean("showTodayQuestionNotificationTriggered",false)
            apply()
        }
    }
    /**
     * With isCreatingNotification false, this builds the same PendingIntent and cancels it.
     * Request code 11 with this receiver identifies the daily alarm.
     */
    fun scheduleNotification(context:Context,isCreatingNotification:Boolean){
        val alarmManager : AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context,QotdNotificationTriggerBroadcastReceiver::class.java)
        intent.putExtra("ALARM_REQUEST_CODE",11)
        // Android 12 and later require an explicit mutability flag, so the flag is chosen by SDK
        // level.
        val pendingIntent = PendingIntent.getBroadcast(context,
            11,intent,if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE
            else
                PendingIntent.FLAG_IMMUTABLE)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // The cutoff here is above 9, but the database choice uses 10 or below. A grade-10 user
        // therefore reads questions_6_to_10 and is reminded at 20:30, while grade 9 is reminded at
        // 19:30.
        if(gradeName > 9){
            calendar.set(Calendar.HOUR_OF_DAY, 20)
            calendar.set(Calendar.MINUTE, 30)
        }else{
            calendar.set(Calendar.HOUR_OF_DAY, 19)
            calendar.set(Calendar.MINUTE, 30)
        }
        // If today's slot has passed, the first alarm moves to tomorrow. For example, a grade-11
        // user at 21:00 gets the first alarm at 20:30 the next day. Seconds and milliseconds are
        // not reset, so they carry over from the current time.
        if(calendar.before(Calendar.getInstance())){
            calendar.add(Calendar.DAY_OF_YEAR,1)
        }
        if (isCreatingNotification){
            // The alarm repeats about daily. Because it is inexact, the system may batch it and
            // deliver it later than the set time.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )
        }else{
            alarmManager.cancel(pendingIntent)
        }

    }

    /**
     * PendingIntent matching ignores extras, so the different extra key does not matter. The same
     * receiver and request code 11 still match the alarm from scheduleNotification, and cancel
     * removes it.
     */
    fun clearScheduledNotification(context:Context){
        val alarmManager : AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context,QotdNotificationTriggerBroadcastReceiver::class.java)
        intent.putExtra("ARG_REQUEST_CODE_KEY",11)
        val pendingIntent = PendingIntent.getBroadcast(context, 11,intent,if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_MUTABLE
        else
            PendingIntent.FLAG_IMMUTABLE)
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Uses request code 12 like scheduleNotificationForLater, but targets a different receiver
     * class, so the two PendingIntents stay separate.
     */
    fun clearSharedPreferencesUsingAlaramManager(context:Context){
        val alarmManager : AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context,ClearSharedPreferencesReceiver::class.java)
        intent.putExtra("ARG_REQUEST_CODE_KEY",12)
        val pendingIntent = PendingIntent.getBroadcast(context, 12,intent,PendingIntent.FLAG_IMMUTABLE)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Midnight of today is already past (except exactly at midnight), so the check below moves
        // the first run to the coming midnight. It then repeats about daily.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        if(calendar.before(Calendar.getInstance())){
            calendar.add(Calendar.DAY_OF_YEAR,1)
        }
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )
    }

    /**
     * This is a one-shot alarm on request code 12. Calling it again with the same intent replaces
     * the pending alarm instead of adding a second one.
     */
    fun scheduleNotificationForLater(context:Context,isCreatingNotification:Boolean){
        val alarmManager : AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context,QotdNotificationTriggerBroadcastReceiver::class.java)
        intent.putExtra("ALARM_REQUEST_CODE",12)
        val pendingIntent = PendingIntent.getBroadcast(context,
            12,intent,if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE
            else
                PendingIntent.FLAG_IMMUTABLE)
        if (isCreatingNotification){
            // This fires one hour after this call.
            alarmManager.set(AlarmManager.RTC_WAKEUP,System.currentTimeMillis() + (60000*60),pendingIntent)
        }else{
            alarmManager.cancel(pendingIntent)
        }

    }
    /**
     * timeSpent is optionSelectedTime minus dialogOpenTime. Both default to 0, so the screen has
     * to set them before this call or the stored time is 0.
     */
    fun saveQuestionResponseDataToFb(selectedAnswer:String,selectedAnswerIndex:Int,isSelectedAnswerCorrect:Boolean,isFromQuestionNotificationClick:Boolean,question:String){
        val questionResponseData = SaveTodaysQuestionData(
            userId = userId.toString(),
            admNo = admNo,
            userName = userName,
            gradeId = gradeId,
            grade = gradeName.toString(),
            examId = examId,
            phoneNumber = phoneNumber,
            isFromNotificationClick = isFromQuestionNotificationClick,
            question = question,
            selectedAnswer = selectedAnswer,
            selectedAnswerIndex = selectedAnswerIndex,
            isSelectedAnswerCorrect = isSelectedAnswerCorrect,
            timeSpent = optionSelectedTime - dialogOpenTime,
            loginTime = loginTime,
            date = currentDate,
            examName = examName
        )
        val database = FirebaseDatabase.getInstance().reference
        // push() creates a new generated child key, so each call appends a separate response
        // record rather than overwriting.
        database.child("userResponseData").push().setValue(questionResponseData)
    }

    /**
     * The position string becomes the field name under the question's child. getCorrectAnswerCount
     * reads fields named optionNSelectionCount, so counts line up only when callers pass those
     * names.
     */
    fun onOptionSelected(optionSelectedPosition:String){
        val databaseName = if(gradeName.compareTo(10) <= 0) "questions_6_to_10" else "questions_11_to_12"

        val database = FirebaseDatabase.getInstance().reference
        val childUpdates = HashMap<String,Any>()
        // ServerValue.increment is applied on the server, so concurrent selections by many users
        // all add up. Before any question is loaded, uniqueKey is 0, so the first child is
        // updated.
        childUpdates["$databaseName/$uniqueKey/$optionSelectedPosition"] = ServerValue.increment(1)
        database.updateChildren(childUpdates)
    }

    fun getCorrectAnswerCount(){
        // For example, 1 maps to option1SelectionCount and 2 to option2SelectionCount. Any other
        // value, including the default 0, maps to option3SelectionCount.
        val correctAnswerString = when(correctAnswerOption){
            1 -> "option1SelectionCount"
            2 -> "option2SelectionCount"
            else -> "option3SelectionCount"
        }
        val databaseName = if(gradeName.compareTo(10) <= 0) "questions_6_to_10" else "questions_11_to_12"
        val database = FirebaseDatabase.getInstance().reference.child(databaseName).child(uniqueKey.toString()).child(correctAnswerString)
        database.addListenerForSingleValueEvent(
            object : ValueEventListener {
                // A missing counter returns early and leaves correctAnsweredCount unchanged.
                override fun onDataChange(snapshot: DataSnapshot) {
                    if(!snapshot.exists()) return
                    // The read is asynchronous. The count lands only in this field, so code that
                    // reads it right after calling getCorrectAnswerCount sees the old value.
                    correctAnsweredCount = snapshot.getValue(Int::class.java)?.toLong() ?: 0
                    Log.d("correctAnswerCount",""+correctAnsweredCount)
                }
                override fun onCancelled(error: DatabaseError) {
                    Log.d("DatabaseError1",""+error.message)
                }
            }
        )
    }
}
