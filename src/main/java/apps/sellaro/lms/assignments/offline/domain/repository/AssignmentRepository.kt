/*
 * Defines the assignment operations callers reach: listing homework, resolving a file's location,
 * and uploading or editing submitted files. Each one suspends and hands back its payload wrapped
 * in Resource.
 */
package apps.sellaro.lms.assignments.offline.domain.repository

import apps.sellaro.lms.assignments.offline.domain.model.AssignmentFileLocationResponse
import apps.sellaro.lms.assignments.offline.domain.model.HomeWorkModel
import apps.sellaro.lms.assignments.offline.domain.model.UploadHomeWorkResponse
import apps.sellaro.lms.assignments.offline.domain.model.request.HomeWorkRequest
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import okhttp3.MultipartBody

@Repository
interface AssignmentRepository {

  suspend fun getAssignments(
    homeWorkRequest: HomeWorkRequest
  ): Resource<HomeWorkModel>

  suspend fun getAssignmentFileLocation(
    fileId: Int
  ): Resource<AssignmentFileLocationResponse>

  /**
   * Sends the files as multipart parts for the assignment stuAssignmentId, along with an isEdit
   * flag and an optional list of file ids.
   */
  suspend fun uploadAssignments(
    stuAssignmentId: Int,
    isEdit: Boolean,
    studentAssignFiles: List<Int>?,
    files: List<MultipartBody.Part>
  ): Resource<UploadHomeWorkResponse>

  /**
   * Unlike uploadAssignments, this targets one existing file by stuAssignmentFileId within its
   * stuAssignmentId.
   */
  suspend fun editAssignments(
    stuAssignmentFileId: Int,
    stuAssignmentId: Int,
    isEdit: Boolean,
    files: List<MultipartBody.Part>
  ): Resource<UploadHomeWorkResponse>
}
