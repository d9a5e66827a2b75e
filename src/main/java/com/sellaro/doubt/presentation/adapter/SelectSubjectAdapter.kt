/*
 * Shows subjects as a single-choice list: each row shows the subject name and an image, and
 * tapping a row marks it as chosen, reports it through SubjectListener and redraws the list so
 * only that row is highlighted. rowIndex is the selection state read during every bind, and
 * initsubjectlistner must be called before the first tap.
 */
package com.sellaro.doubt.presentation.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sellaro.doubt.R
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse
import com.sellaro.doubt.utils.loadNewSubjectImage
import com.sellaro.doubt.utils.loadNewSubjectImageMyQuestions

import java.util.ArrayList

class SelectSubjectAdapter(
    private val subject: ArrayList<GetMappedSubjectsResponse.GetMappedSubjectsResponseItem>,
    private val mContext: Context
) :
    RecyclerView.Adapter<SelectSubjectAdapter.SubjectVH>() {
    /**
     * Position of the highlighted row; -1 matches no position, so no row starts highlighted.
     */
    var rowIndex = -1
    private lateinit var mSubjectListener: SubjectListener

    interface SubjectListener {
        fun selectedsubject(
            subject: GetMappedSubjectsResponse.GetMappedSubjectsResponseItem,
            position: Int
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectVH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_select_subject, parent, false)
        return SubjectVH(itemView)
    }

    override fun onBindViewHolder(holder: SubjectVH, position: Int) {
        val subjectlist = subject[position]
        holder.subjectName.text = subjectlist.subject.name
        // The selected row gets the My Questions image variant and one text colour, and every
        // other row gets the default image and a second colour.
        if (rowIndex == position) {
            loadNewSubjectImageMyQuestions(holder.subjectImage,subjectlist.subject.id)
            holder.subjectName.setTextColor(Color.parseColor("#14142B"))
        } else {
            loadNewSubjectImage(holder.subjectImage,subjectlist.subject.id)
            holder.subjectName.setTextColor(Color.parseColor("#6E7191"))
        }
        // The handler keeps the position and item from this bind, so a tap selects the row as it
        // was last bound.
        holder.itemView.setOnClickListener {
            rowIndex = position
            mSubjectListener.selectedsubject(subjectlist, position)
            // Rebinds every row, so the row highlighted before this tap reverts to the default
            // look.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() : Int{
        return subject.size
    }

    inner class SubjectVH(v: View) : RecyclerView.ViewHolder(v){
        var subjectName: TextView = v.findViewById(R.id.tvSubject)!!
        var subjectImage: ImageView = v.findViewById(R.id.ivSubject)!!
        var clMain: ConstraintLayout = v.findViewById(R.id.clMain)!!

    }

    fun initsubjectlistner(mListener: SubjectListener) {
        mSubjectListener = mListener

    }
}
