/*
 * Identifies a status feed by its WhatsApp variant and status category together.
 */
package com.app.status.saver.models

import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType

data class DataSource(
    val whatsAppType : DataSourceType,
    val statusType : StatusType
)
