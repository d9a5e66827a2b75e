/*
 * Holds one menu entry: a drawable resource id and its title.
 */
package com.pelrorex.ui.dashboard

class MenuObj(val id: Int, val title: String)
