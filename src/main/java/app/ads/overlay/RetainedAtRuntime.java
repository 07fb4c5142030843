package app.ads.overlay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 运行时有用的注解
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedAtRuntime {}
