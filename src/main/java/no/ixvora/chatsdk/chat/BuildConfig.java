/**
 * Automatically generated file. DO NOT MODIFY
 */
package no.ixvora.chatsdk.chat;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
