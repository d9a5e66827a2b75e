/*
 * Opens the chat for one doubt. Callers build the launch Intent with newInstance, and onCreate
 * reads those extras back into fields. On first creation only, onCreate passes them to a
 * NewChatFragment placed in the container. It also enables Firebase Realtime Database disk
 * persistence when a Firebase app exists, and each resume blocks screenshots unless the stored
 * setting allows them.
 */
package com.sellaro.doubt.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.sellaro.doubt.R
import com.sellaro.doubt.presentation.fragment.NewChatFragment
import com.sellaro.doubt.utils.DoubtsSharedPreference

class ChatActivity : AppCompatActivity() {
    private var askFeedback: Boolean = false
    private lateinit var chatSessionId: String
    private lateinit var doubtsId: String
    private lateinit var doubtsStatus: String
    private var teacherID: Int = 0
    private var subjectId: Int = 0
    private  var subjectName: String = ""
    private var isFrom:String? = ""
    private  lateinit var doubtsCardStatus: String



    /**
     * newInstance writes these extra keys and onCreate reads them, so a change here affects both
     * sides.
     */
    companion object {
        var KEY_CHAT_SESSION_ID = "chat_session_id"
        var KEY_DOUBTS_ID = "doubts_id"
        var KEY_DOUBTS_STATUS = "doubts_status"
        var KEY_ASK_FEEDBACK = "ask_feedback"
        var KEY_TEACHER_ID = "teacher_ID"
        var KEY_SUBJECT_ID = "subject_ID"
        var KEY_SUBJECT_NAME = "subject_name"
        var KEY_DOUBTS_CARD_STATUS = "doubts_card_status"

        /**
         * Session id, doubt id and status must be present because onCreate unwraps them with !!.
         * The other extras may be absent, and onCreate then falls back to false, 0 or an empty
         * string.
         */
        fun newInstance(
            context: Context,
            chatSessionId: String,
            doubtsId: String,
            doubtsStatus: String,
            askFeedback: Boolean? = false,
            teacherID: Int? = 0,
            subjectName: String?,
            subjectId: Int?,
            doubtcardstatus: String?,
        ): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(KEY_CHAT_SESSION_ID, chatSessionId)
            intent.putExtra(KEY_DOUBTS_ID, doubtsId)
            intent.putExtra(KEY_DOUBTS_STATUS, doubtsStatus)
            intent.putExtra(KEY_ASK_FEEDBACK, askFeedback)
            intent.putExtra(KEY_TEACHER_ID, teacherID)
            intent.putExtra(KEY_SUBJECT_NAME, subjectName)
            intent.putExtra(KEY_SUBJECT_ID, subjectId)
            intent.putExtra(KEY_DOUBTS_CARD_STATUS, doubtcardstatus)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reuses the capture screen's layout, which supplies the R.id.container the fragment
        // goes into.
        setContentView(R.layout.activity_capture_image)
        // Persistence must be enabled before the database instance is used for anything else, and
        // getInstance needs an initialized Firebase app, hence the check.
        if (!FirebaseApp.getApps(this).isEmpty()) {
            FirebaseDatabase.getInstance().setPersistenceEnabled(true)
        }
        val intent = intent
        intent?.let {
            // If the session id, doubt id or status is missing, this throws a NullPointerException
            // before any fragment is created.
            doubtsId = intent.getStringExtra(KEY_DOUBTS_ID)!!
            chatSessionId = intent.getStringExtra(KEY_CHAT_SESSION_ID)!!
            doubtsStatus = intent.getStringExtra(KEY_DOUBTS_STATUS)!!
            askFeedback = intent.getBooleanExtra(KEY_ASK_FEEDBACK, false)
            teacherID = intent.getIntExtra(KEY_TEACHER_ID, 0)
            subjectId = intent.getIntExtra(KEY_SUBJECT_ID, 0)
            subjectName =  intent.getStringExtra(KEY_SUBJECT_NAME)?:""
            doubtsCardStatus=  intent.getStringExtra(KEY_DOUBTS_CARD_STATUS)?:""
            isFrom = intent.getStringExtra("isFrom")


        }

        // After recreation the fragment manager restores NewChatFragment with its saved arguments,
        // so the fragment is built from the extras only the first time.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, NewChatFragment.newInstance(chatSessionId, doubtsId, doubtsStatus,askFeedback,teacherID,subjectName,subjectId,doubtsCardStatus))
                .commitNow()
        }
    }

    override fun onResume() {

        super.onResume()
        // Here the flag is applied after super.onResume. Once set, it stays on this window because
        // nothing here clears it.
        if (!DoubtsSharedPreference.enableScreenShareFromFirebase()) {
            window.setFlags(
                FLAG_SECURE,
                FLAG_SECURE)
        }
    }
}
