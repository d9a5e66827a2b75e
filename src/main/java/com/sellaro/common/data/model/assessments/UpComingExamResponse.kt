/*
 * Typed list whose elements are upcoming exam entries, usable anywhere an ArrayList is.
 */
package com.sellaro.common.data.model.assessments

class UpComingExamResponse : ArrayList<UpComingExamResponseItem>()
