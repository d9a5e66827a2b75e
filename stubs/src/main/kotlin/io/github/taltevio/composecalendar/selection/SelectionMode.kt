// Stand-in for the compose calendar library (not served here): how tapping days selects them.
package io.github.taltevio.composecalendar.selection

enum class SelectionMode { None, Single, Multiple, Period }
