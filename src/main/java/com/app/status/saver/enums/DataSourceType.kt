/*
 * Lists the same two sources and tags as ChatSource; DataSource stores one of these.
 */
package com.app.status.saver.enums

enum class DataSourceType(private val type: String) {
    SIMPLE_WHATSAPP("whatsapp"),
    BUSINESS_WHATSAPP("business")
}
