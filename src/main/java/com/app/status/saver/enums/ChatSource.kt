/*
 * Names two chat sources, each carrying a private lowercase string tag.
 */
package com.app.status.saver.enums

enum class ChatSource(private val type: String) {
    SIMPLE_WHATSAPP("whatsapp"),
    BUSINESS_WHATSAPP("business")
}
