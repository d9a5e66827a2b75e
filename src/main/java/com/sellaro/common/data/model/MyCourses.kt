/*
 * Models a paged course-list response whose fields are filled from JSON keys named by Gson's
 * SerializedName, and flattens it into an Android Parcel so it can be passed between components.
 * MyCourses wraps status fields and one Data page; Data holds a list of Courses plus paging
 * counts; each Courses carries Teachers and one FirstBatchDetails. Each writeToParcel walks this
 * tree in field order, writing children inline, and each Parcel constructor reads the same
 * sequence back, so a writer and its matching constructor must keep identical order and encoding.
 * Nullable numbers, booleans, lists of objects and nested objects are prefixed by an int flag, 0
 * for null and 1 for present.
 */
package com.sellaro.common.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key absent from the JSON simply stays null.
 */
data class MyCourses(

	@field:SerializedName("code")
	var code: String? = null,

	@field:SerializedName("message")
	var message: String? = null,

	@field:SerializedName("statusCode")
	var statusCode: Int? = null,

	@field:SerializedName("data")
	var data: Data? = null,

	) : Parcelable {

	/**
	 * Reads in writeToParcel's order: code, message, then for statusCode a flag and the value only
	 * when the flag is nonzero. For example, statusCode 200 was written as 1 then 200, so the flag
	 * 1 leads to readInt returning 200. Data then continues reading from the same position.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else Data.createFromParcel(parcel),

		)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(message)
		// Int has no null encoding of its own, so the flag is written first and the value only
		// when present; the reader depends on this to know whether a second int follows.
		if (statusCode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(statusCode!!)
		}
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Data is written inline with no class name, so the reader must already know to call
			// Data.createFromParcel at this point.
			data!!.writeToParcel(parcel, flags)
		}

	}

	/**
	 * No file descriptors are written, so the Parcelable contents flag is 0.
	 */
	override fun describeContents(): Int {
		return 0
	}


	data class Data(

		@field:SerializedName("courses")
		var courses: List<Courses>? = null,

		@field:SerializedName("total")
		var total: Int? = null,

		@field:SerializedName("page")
		var page: Int? = null,

		@field:SerializedName("limit")
		var limit: Int? = null,

		@field:SerializedName("pages")
		var pages: Int? = null,

		) : Parcelable {

		/**
		 * The courses list is encoded as flag, count, then each Courses in turn. For two courses
		 * the parcel holds 1, 2, course A, course B. An empty list becomes 1, 0 and is read back
		 * as an empty list, not null.
		 */
		constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else ArrayList<Courses>().apply { repeat(parcel.readInt()) { add(Courses.createFromParcel(parcel)) } },
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
		)

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			if (courses == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				// The size must precede the elements because the reader's repeat uses it to know
				// how many Courses to read.
				parcel.writeInt(courses!!.size)
				courses!!.forEach {
					it.writeToParcel(parcel, flags)
				}
			}
			if (total == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(total!!)
			}
			if (page == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(page!!)
			}
			if (limit == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(limit!!)
			}
			if (pages == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(pages!!)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Named CREATOR so Android can find it as the static CREATOR field; MyCourses also calls
		 * it directly when reading nested Data.
		 */
		companion object CREATOR : Parcelable.Creator<Data> {
			override fun createFromParcel(parcel: Parcel): Data {
				return Data(parcel)
			}

			/**
			 * Used by the framework to build typed arrays; slots start as null.
			 */
			override fun newArray(size: Int): Array<Data?> {
				return arrayOfNulls(size)
			}
		}

		data class Courses(

			@field:SerializedName("id")
			var id: String? = null,

			@field:SerializedName("isEnrolled")
			var isEnrolled: Boolean? = null,

			@field:SerializedName("exams")
			var exams: List<String>? = null,

			@field:SerializedName("subjects")
			var subjects: List<String>? = null,

			@field:SerializedName("name")
			var name: String? = null,

			@field:SerializedName("description")
			var description: String? = null,

			@field:SerializedName("note")
			var note: String? = null,

			@field:SerializedName("startDate")
			var startDate: Long? = null,

			@field:SerializedName("endDate")
			var endDate: Long? = null,

			@field:SerializedName("language")
			var language: String? = null,

			@field:SerializedName("duration")
			var duration: String? = null,

			@field:SerializedName("sessions")
			var sessions: Int? = null,

			@field:SerializedName("curriculum")
			var curriculum: String? = null,

			@field:SerializedName("grade")
			var grade: String? = null,

			@field:SerializedName("tenant")
			var tenant: String? = null,

			@field:SerializedName("status")
			var status: String? = null,

			@field:SerializedName("type")
			var type: String? = null,

			@field:SerializedName("batches")
			var batches: List<String>? = null,

			@field:SerializedName("teachers")
			var teachers: List<Teachers>? = null,

			@field:SerializedName("totalRegisterStudent")
			var totalRegisterStudent: Int? = null,

			@field:SerializedName("completionPercentage")
			var completionPercentage: Int? = null,

			@field:SerializedName("subscription")
			var subscription: String? = null,

			@field:SerializedName("courseCommercial")
			var courseCommercial: String? = null,

			@field:SerializedName("firstBatchDetails")
			var firstBatchDetails: FirstBatchDetails? = null

		) : Parcelable {
			// Strings and string lists are read without flags because writeString and
			// writeStringList encode null themselves. Flagged values appear in the same places as
			// in writeToParcel, and any change there must be mirrored here.
			constructor(parcel: Parcel) : this(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.createStringArrayList(),
				parcel.createStringArrayList(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readLong(),
				if (parcel.readInt() == 0) null else parcel.readLong(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.createStringArrayList(),
				if (parcel.readInt() == 0) null else ArrayList<Teachers>().apply { repeat(parcel.readInt()) { add(Teachers.createFromParcel(parcel)) } },
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else FirstBatchDetails.createFromParcel(parcel),
			)

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(id)
				if (isEnrolled == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					// The Boolean is stored as an int after the presence flag: true gives 1, 1;
					// false gives 1, 0; null gives just 0.
					parcel.writeInt(if (isEnrolled!!) 1 else 0)
				}
				parcel.writeStringList(exams)
				parcel.writeStringList(subjects)
				parcel.writeString(name)
				parcel.writeString(description)
				parcel.writeString(note)
				// Dates are written with writeLong, so the reader must use readLong; reading an
				// int here would shift every later field.
				if (startDate == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeLong(startDate!!)
				}
				if (endDate == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeLong(endDate!!)
				}
				parcel.writeString(language)
				parcel.writeString(duration)
				if (sessions == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(sessions!!)
				}
				parcel.writeString(curriculum)
				parcel.writeString(grade)
				parcel.writeString(tenant)
				parcel.writeString(status)
				parcel.writeString(type)
				parcel.writeStringList(batches)
				// Teachers use the same flag, count and elements layout as courses in Data.
				if (teachers == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(teachers!!.size)
					teachers!!.forEach {
						it.writeToParcel(parcel, flags)
					}
				}
				if (totalRegisterStudent == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(totalRegisterStudent!!)
				}
				if (completionPercentage == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(completionPercentage!!)
				}
				parcel.writeString(subscription)
				parcel.writeString(courseCommercial)
				if (firstBatchDetails == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					// FirstBatchDetails is written inline and must be the last thing written,
					// matching the constructor's final read.
					firstBatchDetails!!.writeToParcel(parcel, flags)
				}
			}

			override fun describeContents(): Int {
				return 0
			}

			companion object CREATOR : Parcelable.Creator<Courses> {
				override fun createFromParcel(parcel: Parcel): Courses {
					return Courses(parcel)
				}

				override fun newArray(size: Int): Array<Courses?> {
					return arrayOfNulls(size)
				}
			}

			// Every field is a String or a string list, which encode null themselves, so no
			// presence flags are used.
			data class Teachers(

				@field:SerializedName("id")
				var id: String? = null,

				@field:SerializedName("subjects")
				var subjects: List<String>? = null,

				@field:SerializedName("firstName")
				var firstName: String? = null,

				@field:SerializedName("lastName")
				var lastName: String? = null,

				@field:SerializedName("photo")
				var photo: String? = null,

				@field:SerializedName("description")
				var description: String? = null,

				) : Parcelable {
				constructor(parcel: Parcel) : this(
					parcel.readString(),
					parcel.createStringArrayList(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
				)

				override fun writeToParcel(parcel: Parcel, flags: Int) {
					parcel.writeString(id)
					parcel.writeStringList(subjects)
					parcel.writeString(firstName)
					parcel.writeString(lastName)
					parcel.writeString(photo)
					parcel.writeString(description)
				}

				override fun describeContents(): Int {
					return 0
				}

				companion object CREATOR : Parcelable.Creator<Teachers> {
					override fun createFromParcel(parcel: Parcel): Teachers {
						return Teachers(parcel)
					}

					override fun newArray(size: Int): Array<Teachers?> {
						return arrayOfNulls(size)
					}
				}
			}


			// All properties are non-null lists defaulting to empty, so no presence flags are
			// written for them.
			data class FirstBatchDetails(

				@field:SerializedName("_id")
				var Id: ArrayList<String> = ArrayList<String>(),

				@field:SerializedName("name")
				var name: ArrayList<String> = ArrayList<String>(),

				@field:SerializedName("batchPicture")
				var batchPicture: ArrayList<String> = ArrayList<String>(),

				@field:SerializedName("startDate")
				var startDate: ArrayList<Int> = ArrayList<Int>(),

				@field:SerializedName("enddate")
				var enddate: ArrayList<Int> = ArrayList<Int>(),

				@field:SerializedName("batchTimings")
				var batchTimings: ArrayList<String> = ArrayList<String>(),

				) : Parcelable {
				/**
				 * The non-null assertions rely on writeToParcel always writing each list, since
				 * the properties are non-nullable. Int lists are read as a count followed by that
				 * many ints: startDate [5, 9] is stored as 2, 5, 9.
				 */
				constructor(parcel: Parcel) : this(
					parcel.createStringArrayList()!!,
					parcel.createStringArrayList()!!,
					parcel.createStringArrayList()!!,
					ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
					ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
					parcel.createStringArrayList()!!,
				)

				override fun writeToParcel(parcel: Parcel, flags: Int) {
					parcel.writeStringList(Id)
					parcel.writeStringList(name)
					parcel.writeStringList(batchPicture)
					// The count is written first so the constructor's repeat knows how many ints
					// to read back.
					parcel.writeInt(startDate.size)
					startDate.forEach { parcel.writeInt(it) }
					parcel.writeInt(enddate.size)
					enddate.forEach { parcel.writeInt(it) }
					parcel.writeStringList(batchTimings)
				}

				override fun describeContents(): Int {
					return 0
				}

				companion object CREATOR : Parcelable.Creator<FirstBatchDetails> {
					override fun createFromParcel(parcel: Parcel): FirstBatchDetails {
						return FirstBatchDetails(parcel)
					}

					override fun newArray(size: Int): Array<FirstBatchDetails?> {
						return arrayOfNulls(size)
					}
				}
			}

		}
	}


	/**
	 * Entry point for rebuilding a whole response; it reads the top level, which then reads Data,
	 * Courses, Teachers and FirstBatchDetails in turn.
	 */
	companion object CREATOR : Parcelable.Creator<MyCourses> {
		override fun createFromParcel(parcel: Parcel): MyCourses {
			return MyCourses(parcel)
		}

		override fun newArray(size: Int): Array<MyCourses?> {
			return arrayOfNulls(size)
		}
	}


}
