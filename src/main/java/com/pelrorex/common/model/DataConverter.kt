package com.pelrorex.common.model

/**
 * The type converters of AppDatabase. Its entities (User, UserDto.Exam) hold only plain columns,
 * so there is nothing to convert yet.
 */
class DataConverter
