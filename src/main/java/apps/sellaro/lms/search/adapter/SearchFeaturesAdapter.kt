/*
 * Feeds an endlessly repeating strip of features. The item count is Int.MAX_VALUE, and each
 * position maps to a feature by taking it modulo the list size. In each cycle, the last slot shows
 * a placeholder layout instead of the feature layout.
 */
package apps.sellaro.lms.search.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import apps.sellaro.lms.databinding.ItemSearchFeatureBinding
import apps.sellaro.lms.search.model.SearchFeatures

import com.bumptech.glide.Glide

class SearchFeaturesAdapter(private val features: ArrayList<SearchFeatures>):RecyclerView.Adapter<SearchFeaturesAdapter.FeatureViewHolder>() {
    inner class FeatureViewHolder (val binding: ItemSearchFeatureBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(feature: SearchFeatures) {
            binding.textViewFeatureName.text=feature.mFeatureName
            Glide.with(binding.root)
                .load(feature.mFeatureIcon)
                .into(binding.imageViewFeatureIcon)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val binding= ItemSearchFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        // With 4 features, position 7 gives 7 % 4 = 3, the last index, so the placeholder shows.
        // Both visibilities are set in each branch because holders are recycled. The list must not
        // be empty, since modulo by zero throws.
        if (position%features.size == features.size-1){
            Log.d("TAG", "onBindViewHolder: rfergergregeg")
            holder.binding.dummyLayout.visibility=View.VISIBLE
            holder.binding.rlFeat.visibility=View.GONE
        }
        else{
            holder.binding.dummyLayout.visibility=View.GONE
            holder.binding.rlFeat.visibility=View.VISIBLE
        }
        holder.bind(features[position%features.size])

    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }


}
