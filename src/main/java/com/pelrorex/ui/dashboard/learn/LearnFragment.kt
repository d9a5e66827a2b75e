/*
 * Shows a greeting and the subject list from the shared dashboard view model, with an Epoxy
 * controller that rebuilds the rows each time the subjects LiveData emits. Each row loads its
 * image from the network when connected, or otherwise from a file under the external card
 * directory. Tapping a row stores the theme colour and selected subject, then opens the subject
 * details screen. Error, loader and connectivity LiveData are observed against the view lifecycle.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.pelrorex.ui.dashboard.learn

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.sellaro.common.utils.ConnectionLiveData
import com.sellaro.common.utils.NavigateToPelroRex
import com.pelrorex.R
import com.pelrorex.SubjectItemBindingModel_
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.common.utils.setImage
import com.pelrorex.databinding.FragmentLearnBinding
import com.pelrorex.databinding.ViewholderSubjectItemBinding
import com.pelrorex.model.repository.SubjectRepository
import com.pelrorex.ui.VerticalLinearModel_
import com.pelrorex.ui.dashboard.DashboardViewModel
import com.pelrorex.ui.subjects.SubjectDetailsActivity
import com.pelrorex.ui.subjects.adapter.OnItemClickListener
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.VideoPlayerActivity
import com.pelrorex.ui.video.getVideo
import com.pelrorex.ui.video.model.Video
import com.pelrorex.utils.Helper
import com.pelrorex.common.utils.MarginItemDecorationGrid
import com.pelrorex.utils.getExternalCardDirectory
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.setSelectedSubject
import com.pelrorex.utils.updateDrawableColor
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LearnFragment : BaseFragment() {
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and its
     * subjects, loader and error are shared with other fragments of that activity.
     */
    private val viewModel: DashboardViewModel by sharedViewModel()
    val subjectRepository: SubjectRepository by inject()

    private var _binding: FragmentLearnBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, for example from a callback that
     * outlives the view.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentLearnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The string comes from the R.string.hello format filled with the user's first name, and a
        // comma is appended after formatting.
        binding.textViewTitle.text = getString(R.string.hello, subjectRepository.getUserDto().firstName) + ","
        binding.textViewTitle.setOnClickListener {

        }

        // This builder runs again on every requestModelBuild call and reads subjects.value at that
        // moment, not a captured copy.
        binding.subjectLayout.recyclerView.withModels {
            val models = ArrayList<EpoxyModel<*>>()

            // A null value (not loaded yet) hides the card, an empty list shows it, and a
            // non-empty list hides it.
            binding.comingSoonCard.visibility = if (viewModel.subjects.value == null)
                View.GONE
            else
                if (viewModel.subjects.value!!.isEmpty()) View.VISIBLE else View.GONE
            if (viewModel.subjects.value != null && viewModel.subjects.value!!.isEmpty()) {
                binding
            }
            // Each row's model id is subject.toString(), so subjects with equal string forms get
            // the same id.
            viewModel.subjects.value?.forEach { subject ->
                models.add(
                    SubjectItemBindingModel_().id(subject.toString()).onBind { _, holder, _ ->
                        val binding = holder.dataBinding as ViewholderSubjectItemBinding
                        binding.textviewTitle.text = subject.subjectName

                        if (isNetworkConnected()) {
                            binding.imageView.setImage(subject.image)
                        } else {
                            // Offline: load the image from the locally stored content
                            val urlLink = subject.image!!
                            val urlLinkArray = urlLink.split("/")
                            // The name is the last path segment with any query removed, so
                            // "a/b/math.png?v=2" gives "math.png".
                            val imageName = urlLinkArray[urlLinkArray.size - 1].split("?")[0]

                            val externalCardDirectory = requireContext().getExternalCardDirectory()
                            // Files are expected at <external card
                            // dir>/Content/content/<gradeId>/images/<imageName>.
                            val cardDirectory = File("$externalCardDirectory/Content/content/${subject.gradeId}/images/$imageName");
                            if (cardDirectory.absolutePath.isNotEmpty()) {
                                // decodeFile returns null when the file is missing or cannot be
                                // decoded, and setting a null bitmap leaves the ImageView empty.
                                val myBitmap = BitmapFactory.decodeFile(cardDirectory.absolutePath)
                                binding.imageView.setImageBitmap(myBitmap)
                            }
                        }
                        subject.color?.let { binding.topLayout.updateDrawableColor(it) }
                        // The theme color is stored before the intent is built because
                        // Helper.themeColor is read back into the extras.
                        binding.topLayout.setOnClickListener {
                            // Without a subject colour, the string value of the primaryTextColor
                            // resource is used instead.
                            Helper.themeColor =
                                subject.color ?: requireContext().getString(
                                    R.color.primaryTextColor
                                )
                            setSelectedSubject(subject)
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    SubjectDetailsActivity::class.java
                                ).putExtras(
                                    SubjectDetailsActivity.getExtras(
                                        subject,
                                        "dashboard",
                                        Helper.themeColor
                                    )
                                )
                            )
                        }
                    }
                )
            }

            // All subject rows are wrapped in a single vertical container model with a fixed id.
            VerticalLinearModel_().id("subjectsList").models(models).addTo(this)

        }

        viewModel.error.observe(viewLifecycleOwner, { error ->
            toast(error?.getContentIfNotHandled())
        })
        // The !! means a null loader emission throws.
        viewModel.loader.observe(viewLifecycleOwner, { loader ->
            showHideLoader(loader!!)
        })
        // Each emission hides the loader and triggers the model rebuild above.
        viewModel.subjects.observe(viewLifecycleOwner, {
            showHideLoader(false)
            binding.subjectLayout.recyclerView.requestModelBuild()
        })

        firebaseHelper.logNamedEvent("pelrorex_btn_clicked")

        val connectionLiveData = ConnectionLiveData(requireContext())
        // Any non-null connectivity value, connected or not, calls the listener with "SELF LEARN"
        // if one is set.
        connectionLiveData.observe(viewLifecycleOwner, { isConnected ->
            isConnected?.let {
                NavigateToPelroRex.thisListener?.onNavigate("SELF LEARN")
            }
        })
    }

    /**
     * Each Video is converted through getVideo, and the converted list is wrapped in a Topic that
     * travels with the clicked video to the player.
     */
    private fun displayRecommendedVideos(videos: ArrayList<Video>) {
        val videoList = ArrayList<Video>()
        videos.forEach { data ->
            videoList.add(data.getVideo())
        }
        val topic = Topic()
        topic.videos = videoList
        binding.textViewTitleRec.text = getString(R.string.recommendations)
        binding.recyclerViewRec.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
        // The decoration is added on every call, so calling this twice on the same view adds the
        // margins twice.
        binding.recyclerViewRec.addItemDecoration(MarginItemDecorationGrid(resources.getDimensionPixelSize(R.dimen.margin), 1))

        binding.recyclerViewRec.adapter = VideoPlayerRecyclerAdapter(videoList, initGlide(), object : OnItemClickListener {
            override fun onItemClick(clickedObject: Any) {
                // Clicks on anything other than a Video are ignored.
                if (clickedObject is Video)
                    startActivity(Intent(requireContext(), VideoPlayerActivity::class.java)
                        .putExtra("INTENT_DATA", clickedObject as Parcelable)
                        .putExtra("INTENT_TOPIC", topic as Parcelable))
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here drops the references to the destroyed view hierarchy.
        _binding = null
    }
}
