/*
 * Separates direct chats from recovered ones, each with a private string tag.
 */
package com.app.status.saver.enums

enum class ChatType(private val type: String) {
    DIRECT("direct"),
    RECOVERED("recovered")
}
