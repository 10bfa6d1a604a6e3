/*
 * Declares two file-private argument key constants, visible only inside this file.
 */
package com.example.darolvekale1.ui.dashboard

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
