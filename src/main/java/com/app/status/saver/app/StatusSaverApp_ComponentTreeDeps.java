/*
 * Declares an empty final type with no fields or methods.
 */
package com.app.status.saver.app;

public final class StatusSaverApp_ComponentTreeDeps {
}
