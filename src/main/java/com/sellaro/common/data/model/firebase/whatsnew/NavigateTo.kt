/*
 * Declares an empty class with no fields, constructor parameters or behavior.
 */
package com.sellaro.common.data.model.firebase.whatsnew

class NavigateTo
