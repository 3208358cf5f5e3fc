package net.obretro.tv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.obretro.tv";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "atv";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.7.11";
}
