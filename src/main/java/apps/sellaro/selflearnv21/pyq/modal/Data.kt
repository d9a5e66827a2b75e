/*
 * Gson-mapped item whose title getter puts each space-separated word of the raw title on its own
 * line.
 */
package apps.sellaro.selflearnv21.pyq.modal

import com.google.gson.annotations.SerializedName

data class Data(

	@SerializedName("id") var id: Int? = null,
	@SerializedName("url") var url: String? = null,
	@SerializedName("title") var titleTwo: String? = null,
	@SerializedName("year") var year: Int? = null,

	@SerializedName("color")
	var titleColor: String = "#136884",

	@SerializedName("bgColor")
	var backGroundColor: String = "#D7ECF3",


	@SerializedName("width")
	var width: Float? = null,

	@SerializedName("height")
	var height: Float? = null,

	){

	val title:String?
		get() {
			return titleTwo?.let {
				if(it.contains(" "))
					// Each space becomes a newline, so "Paper 2 2019" shows as three lines; a null
					// raw title stays null.
					it.replace(" ","\n")
				else
					it
			}
		}

}
