/*
 * Subclassing ArrayList fixes the item type, so the whole list is one concrete class.
 */
package com.sellaro.doubt.data.model.qb.response

class DoubtsQBResponseModel : ArrayList<DoubtsQBResponseModelItem>()
