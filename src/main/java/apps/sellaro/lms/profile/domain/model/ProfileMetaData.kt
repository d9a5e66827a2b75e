/*
 * Holds a student profile's metadata as read from JSON with Gson, one property per JSON key. Gson
 * matches keys through the @SerializedName values, so a key missing from the JSON leaves that
 * property at its constructor default. Dates, pincodes and the names of cities, states and
 * districts stay as plain strings with no parsing or checking. Ids and amounts are read as
 * nullable numbers. Each id is paired with a matching display name, such as cityId with cityName.
 * The communication-prefixed address fields are kept apart from the pr-prefixed ones and from the
 * plain location fields.
 */
package apps.sellaro.lms.profile.domain.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson can build the object through it with the defaults in place. Every property is a
 * nullable var defaulting to null, except familyInfo, which starts as an empty list. The
 * serialized names match the property names exactly. They still keep the JSON mapping fixed if a
 * code shrinker renames the properties. mobileNo is a Long because a ten-digit number such as
 * 9000000000 is larger than Int's maximum of 2147483647. The data class bases equals, hashCode and
 * copy on all of these properties, and copy shares the same familyInfo list rather than cloning
 * it.
 */
data class ProfileMetaData(
        @SerializedName("dob")
        var dob: String? = null,
        @SerializedName("doj")
        var doj: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("studentId")
        var studentId: String? = null,
        @SerializedName("campus")
        var campus: String? = null,
        @SerializedName("cityId")
        var cityId: Int? = null,
        @SerializedName("gender")
        var gender: String? = null,
        @SerializedName("medium")
        var medium: String? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("classId")
        var classId: Int? = null,
        @SerializedName("section")
        var section: String? = null,
        @SerializedName("stateId")
        var stateId: Int? = null,
        @SerializedName("surname")
        var surname: String? = null,
        @SerializedName("campusId")
        var campusId: Int? = null,
        @SerializedName("cityName")
        var cityName: String? = null,
        @SerializedName("mobileNo")
        var mobileNo: Long? = null,
        @SerializedName("streamId")
        var streamId: Int? = null,
        @SerializedName("className")
        var className: String? = null,
        @SerializedName("countryId")
        var countryId: Int? = null,
        @SerializedName("groupName")
        var groupName: String? = null,
        @SerializedName("prAddress")
        var prAddress: String? = null,
        @SerializedName("prPincode")
        var prPincode: String? = null,
        @SerializedName("programId")
        var programId: Int? = null,
        @SerializedName("sectionId")
        var sectionId: Int? = null,
        @SerializedName("stateName")
        var stateName: String? = null,
        @SerializedName("trackType")
        var trackType: String? = null,
        @SerializedName("academicId")
        var academicId: Int? = null,
        @SerializedName("campusType")
        var campusType: String? = null,
        @SerializedName("districtId")
        var districtId: Int? = null,
        @SerializedName("familyInfo")
        var familyInfo: ArrayList<FamilyInfo> = arrayListOf(),
        @SerializedName("fatherName")
        var fatherName: String? = null,
        @SerializedName("motherName")
        var motherName: String? = null,
        @SerializedName("prLandmark")
        var prLandmark: String? = null,
        @SerializedName("streamName")
        var streamName: String? = null,
        @SerializedName("countryName")
        var countryName: String? = null,
        @SerializedName("courseBatch")
        var courseBatch: String? = null,
        @SerializedName("courseFeeId")
        var courseFeeId: Int? = null,
        @SerializedName("orientation")
        var orientation: String? = null,
        @SerializedName("programName")
        var programName: String? = null,
        @SerializedName("studentType")
        var studentType: String? = null,
        @SerializedName("academicYear")
        var academicYear: String? = null,
        @SerializedName("batchEndDate")
        var batchEndDate: String? = null,
        @SerializedName("coachingType")
        var coachingType: String? = null,
        @SerializedName("courseAmount")
        var courseAmount: Int? = null,
        @SerializedName("districtName")
        var districtName: String? = null,
        @SerializedName("batchDuration")
        var batchDuration: Int? = null,
        @SerializedName("courseBatchId")
        var courseBatchId: Int? = null,
        @SerializedName("courseTrackId")
        var courseTrackId: Int? = null,
        @SerializedName("batchStartDate")
        var batchStartDate: String? = null,
        @SerializedName("courseTrackCode")
        var courseTrackCode: String? = null,
        @SerializedName("courseTrackName")
        var courseTrackName: String? = null,
        @SerializedName("orientationType")
        var orientationType: String? = null,
        @SerializedName("classDisplayName")
        var classDisplayName: String? = null,
        @SerializedName("communicationCityId")
        var communicationCityId: Int? = null,
        @SerializedName("communicationStateId")
        var communicationStateId: Int? = null,
        @SerializedName("communicationCityName")
        var communicationCityName: String? = null,
        @SerializedName("communicationCountryId")
        var communicationCountryId: Int? = null,
        @SerializedName("communicationStateName")
        var communicationStateName: String? = null,
        @SerializedName("courseBatchDisplayName")
        var courseBatchDisplayName: String? = null,
        @SerializedName("communicationDistrictId")
        var communicationDistrictId: Int? = null,
        @SerializedName("communicationCountryName")
        var communicationCountryName: String? = null,
        @SerializedName("communicationDistrictName")
        var communicationDistrictName: String? = null,
        @SerializedName("examProgramId")
        var examProgramId: Int? = null,
        @SerializedName("examProgramName")
        var examProgramName: String? = null,
)
