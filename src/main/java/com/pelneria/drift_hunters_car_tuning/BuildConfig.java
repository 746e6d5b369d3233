package com.pelneria.drift_hunters_car_tuning;

/**
 * Содержит константы, задаваемые во время сборки, такие как идентификатор приложения
 * и версия.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelneria.drift_hunters_car_tuning";
  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "1.5.9";
}
