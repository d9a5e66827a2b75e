/*
 * Carries one mapping between a grade, tenant, subtenant, exam and board, each as a nullable id
 * and name, read from JSON by Gson through the serialized names. It is Parcelable so Android
 * components can pass it whole. writeToParcel and createFromParcel form a pair: the reader takes
 * values in exactly the order the writer puts them, so adding, removing or reordering a field
 * means changing both in the same way.
 */
package apps.sellaro.lms.assessments.domain.usecase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GradeAndExams(
    @SerializedName("subtenantExamMappingId") var subtenantExamMappingId : Int? = null,
    @SerializedName("gradeId") var gradeId : Int? = null,
    @SerializedName("grade") var grade : String? = null,
    @SerializedName("tenantId") var tenantId : Int? = null,
    @SerializedName("tenant") var tenant : String? = null,
    @SerializedName("subtenantId") var subtenantId : Int? = null,
    @SerializedName("subtenant") var subtenant : String? = null,
    @SerializedName("examId") var examId : Int? = null,
    @SerializedName("exam") var exam : String? = null,
    @SerializedName("boardId") var boardId : Int? = null,
    @SerializedName("board") var board : String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag and then its value, or as the flag
        // alone, so gradeId 7 becomes 1, 7 and a null gradeId becomes just 0.
        subtenantExamMappingId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        gradeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Strings need no flag because writeString also accepts null.
        parcel.writeString(grade)
        tenantId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(tenant)
        subtenantId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(subtenant)
        examId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(exam)
        boardId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(board)
    }

    /**
     * Zero declares that no file descriptors are held in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GradeAndExams> {
        override fun createFromParcel(parcel: Parcel): GradeAndExams {
            // Arguments follow the constructor's parameter order, which matches the write order. A
            // flag of 0 yields null without consuming a value, while 1 reads the following Int.
            return GradeAndExams(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the parcel framework to
         * fill.
         */
        override fun newArray(size: Int): Array<GradeAndExams?> {
            return arrayOfNulls(size)
        }
    }

}
