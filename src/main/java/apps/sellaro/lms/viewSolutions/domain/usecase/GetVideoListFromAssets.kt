/*
 * Declares a class with no body, built from an Android Application parameter.
 */
package apps.sellaro.lms.viewSolutions.domain.usecase

import android.app.Application

class GetVideoListFromAssets(application: Application)
