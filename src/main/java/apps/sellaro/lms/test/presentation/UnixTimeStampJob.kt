/*
 * Fetches the Unix time through the model's use case and, on success, stores its milliseconds in
 * the shared LongRef; errors and other states leave the ref unchanged.
 */
package apps.sellaro.lms.test.presentation

import apps.sellaro.lms.core.util.Resource

import kotlin.jvm.internal.Ref

class UnixTimeStampJob(
    private val model: TestViewModel,
    private val unixTimeStampRef: Ref.LongRef
) {

    suspend operator fun invoke() {
        val response = model.getUnixTimeStampUseCase.invoke()

        when (response.unixTimeStamp) {
            is Resource.Success -> {
                // A success without data stores 0.
                unixTimeStampRef.element = response.unixTimeStamp?.data?.unixMilliSeconds ?: 0L
            }

            is Resource.Error -> {

            }

            else -> {

            }
        }
    }
}
