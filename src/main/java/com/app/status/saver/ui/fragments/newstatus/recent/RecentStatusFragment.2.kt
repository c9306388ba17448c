package com.app.status.saver.ui.fragments.newstatus.recent

/**
 * File-private keys, so only code in this file can use them.
 */
private const val ARG_PARAM1: String = "param1"
private const val ARG_PARAM2: String = "param2"
