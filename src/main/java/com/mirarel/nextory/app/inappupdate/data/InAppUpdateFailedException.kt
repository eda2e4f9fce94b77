/*
 * Signals a failed in-app update flow; it has no message or cause.
 */
package com.mirarel.nextory.app.inappupdate.data

class InAppUpdateFailedException : Exception()
