package com.app.status.saver.utilities

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateTimeHelper {

    // Function to get current date and time as a String
    fun getCurrentDateTime(): String {
        // A single M leaves the month unpadded, so month 3 prints as "3". This uses the default
        // locale.
        return SimpleDateFormat("dd-M-yyyy hh:mm a").format(Date())
    }

    // Parses dateStr with the "MMM dd" pattern and returns the parsed Date as text
    @Throws(ParseException::class)
    fun getFormattedDate(dateStr: String): String {
        val dateFormat = SimpleDateFormat("MMM dd")
        // The result carries no year, so the epoch year appears. A mismatched string throws
        // ParseException.
        return dateFormat.parse(dateStr).toString()
    }

}
