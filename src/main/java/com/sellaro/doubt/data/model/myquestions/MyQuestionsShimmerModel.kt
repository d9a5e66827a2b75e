package com.sellaro.doubt.data.model.myquestions

/**
 * A placeholder row of the my-questions list, shown while its page loads.
 */
class MyQuestionsShimmerModel
