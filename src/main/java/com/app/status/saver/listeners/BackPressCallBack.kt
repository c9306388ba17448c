/*
 * Declares an empty class with no members and only the default constructor.
 */
package com.app.status.saver.listeners

class BackPressCallBack
