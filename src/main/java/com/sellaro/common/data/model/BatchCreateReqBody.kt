package com.sellaro.common.data.model

/**
 * Body of the batch creation call. The API layer only passes it through; no caller reads or sets a field of it.
 */
class BatchCreateReqBody
