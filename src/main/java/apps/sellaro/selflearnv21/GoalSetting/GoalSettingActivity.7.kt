package apps.sellaro.selflearnv21.GoalSetting

import android.content.Context
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.GoalSetting.model.AimCollegeDatas
import apps.sellaro.selflearnv21.GoalSetting.model.Data

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.regex.Pattern

@AndroidEntryPoint
class GoalSettingActivity : Hilt_GoalSettingActivity(), GoalSettingListener {
    private var aimId: Int? = null
    private var collegeUniId: Int? = null
    private var otherCollegeName: String? = null
    private var activityViewModel: ActivityViewModel? = null
    var type: Int? = 0
    private var dateView: View? = null
    private var batchId: Int? = 0
    private var adapter: AimingAdapter? = null
    private var branchAdapter: BranchAdapter? = null
    private var collegesAdapter: CollegesAdapter? = null
    private lateinit var alert: AlertDialog
    private var prevDate: String? = null
    private var isEditable: Boolean? = false
    var aimCollegeDataIds = arrayListOf<Int?>()
    private var branchIds = arrayListOf<Int?>()
    private var aimDatas = arrayListOf<Data?>()
    private var branchDatas = arrayListOf<Data?>()
    private var aimCollegeListDatas = arrayListOf<AimCollegeDatas?>()
    private var preferencesManager: PreferencesManager? = null
    private var batchType = ""

    class AimingAdapter(private val mList: ArrayList<Data?>?,
                        private val context: Context,
                        val goalSettingListener: GoalSettingListener,
                        val type: Boolean,
                        var aimId: Int,
                        var pos: Int? = -1
    ) :
            RecyclerView.Adapter<AimingAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.aiming_item_layout, parent, false)
            return ViewHolder(view)
        }

        /**
         * A false type makes every row read-only by disabling and making it unclickable.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = mList?.get(position)
            holder.textView.text = data?.aim

            if (type) {
                holder.textView.isEnabled = true
                holder.textView.isClickable = true
            } else {
                holder.textView.isEnabled = false
                holder.textView.isClickable = false
            }

            var selectedTextView = false
            // A null row is never shown as selected, even when aimId matches nothing else.
            selectedTextView = data != null && aimId == data?.id

            if (selectedTextView) {
                holder.textView.setBackgroundResource(R.drawable.gradient_progress_item)
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                holder.textView.setBackgroundResource(R.drawable.gradient_progress_item_de_select)
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.sub_text_color))
            }

            // The position is captured at bind time. A tap with a null id stores 0 as aimId. The
            // full rebind then clears the highlight from the previously chosen row, so only one
            // aim is highlighted.
            holder.textView.setOnClickListener {
                pos = position
                aimId = data?.id ?: 0
                goalSettingListener.aimingNext(data?.id)
                this.notifyDataSetChanged()
            }
        }

        /**
         * Every position gets its own view type, so a holder is only ever recycled for the same
         * row.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = itemView.findViewById(R.id.textView) as TextView
        }
    }

    class BranchAdapter(private val mList: ArrayList<Data?>?,
                        private val context: Context,
                        val goalSettingListener: GoalSettingListener,
                        val idsList: ArrayList<Int?>?,
                        val type: Boolean
    ) :
            RecyclerView.Adapter<BranchAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.aiming_item_layout, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = mList?.get(position)
            holder.textView.text = data?.name

            if (type) {
                holder.textView.isEnabled = true
                holder.textView.isClickable = true
            } else {
                holder.textView.isEnabled = false
                holder.textView.isClickable = false
            }

            var selectedTextView = false
            // Only the selected style is set on bind. Rows not in idsList keep whatever background
            // the view already had.
            selectedTextView = idsList?.contains((mList?.get(position))?.id) ?: false

            if (selectedTextView) {
                holder.textView.setBackgroundResource(R.drawable.gradient_progress_item)
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            // Tapping toggles the row's id in idsList in place, so the caller's list sees the
            // change too. The whole list is then reported to the listener. A null id is added and
            // removed like any other value.
            holder.textView.setOnClickListener {
                val itemIds = mList?.get(position)?.id
                if (idsList?.contains(itemIds) == true) {
                    idsList?.remove(itemIds)
                    holder.textView.setBackgroundResource(R.drawable.gradient_progress_item_de_select)
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.sub_text_color))
                } else {
                    idsList?.add(itemIds)
                    holder.textView.setBackgroundResource(R.drawable.gradient_progress_item)
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                goalSettingListener.branchesNext(idsList)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = itemView.findViewById(R.id.textView) as TextView
        }
    }

    class CollegesAdapter(private val mList: ArrayList<AimCollegeDatas?>?,
                          private val context: Context,
                          val goalSettingListener: GoalSettingListener,
                          val idsList: ArrayList<Int?>?,
                          val type: Boolean
    ) :
            RecyclerView.Adapter<CollegesAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.aiming_item_layout, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = mList?.get(position)
            holder.textView.text = data?.collegeName

            if (type) {
                holder.textView.isEnabled = true
                holder.textView.isClickable = true
            } else {
                holder.textView.isEnabled = false
                holder.textView.isClickable = false
            }

            var selectedTextView = false
            // Selection is matched on aimCollegeDataId, not on a list position.
            selectedTextView = idsList?.contains((mList?.get(position))?.aimCollegeDataId) ?: false

            if (selectedTextView) {
                holder.textView.setBackgroundResource(R.drawable.gradient_progress_item)
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            // Same in-place toggle as the branch rows, keyed by aimCollegeDataId and reported
            // through collegesNext.
            holder.textView.setOnClickListener {
                val itemIds = mList?.get(position)?.aimCollegeDataId
                if (idsList?.contains(itemIds) == true) {
                    idsList?.remove(itemIds)
                    holder.textView.setBackgroundResource(R.drawable.gradient_progress_item_de_select)
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.sub_text_color))
                } else {
                    idsList?.add(itemIds)
                    holder.textView.setBackgroundResource(R.drawable.gradient_progress_item)
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                goalSettingListener.collegesNext(idsList)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = itemView.findViewById(R.id.textView) as TextView
        }
    }

    class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) :
            InputFilter {
        var mPattern: Pattern

        init {
            // Each count is reduced by one before it goes into the pattern. For example (5, 3)
            // gives up to 4 leading digits and a dot with up to 2 decimals. The alternation also
            // holds an empty branch and a lone optional dot.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?")
        }

        /**
         * Returning null accepts the typed source unchanged; returning "" drops it.
         */
        override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
        ): String? {
            // Html.toHtml wraps the text in markup. The tags and newlines are stripped so that
            // only the typed characters are left to parse as a number.
            var destStr = Html.toHtml(dest)
            destStr = destStr.replace(Regex("\\<.*?>"), "")
            destStr = destStr.replace(Regex("\n"), "")
            // The pattern is checked against the text before this edit, not the text it would
            // become, so each keystroke is judged by what is already there.
            val matcher = mPattern.matcher(dest)
            if (!matcher.matches()) {
                return ""
            }
            try {
                if ((destStr.toDouble() < 9999.99 && destStr.contains(".")) || (destStr.toDouble() < 1000.00 && !destStr.contains(".")) || source == ".")
                    return null
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                return null
            }
            return ""
        }
    }
}
