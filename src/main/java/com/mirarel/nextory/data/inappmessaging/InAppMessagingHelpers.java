/*
 * Declares an empty final class that has no members.
 */
package com.mirarel.nextory.data.inappmessaging;

public final class InAppMessagingHelpers {}
