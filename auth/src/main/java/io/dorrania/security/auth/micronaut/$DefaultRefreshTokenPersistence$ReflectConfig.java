package io.dorrania.security.auth.micronaut;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.graal.GraalReflectionConfigurer;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

/**
 * The reflection configurer for type: DefaultRefreshTokenPersistence.
 */
@Generated(
    service = "io.micronaut.core.graal.GraalReflectionConfigurer"
)
public class $DefaultRefreshTokenPersistence$ReflectConfig implements GraalReflectionConfigurer {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(),
      Map.of(),
      Map.of(),
      Map.of(
          "io.micronaut.core.annotation.ReflectionConfig$ReflectionConfigList", Map.of(
              "value", new AnnotationValue[]{
                  new AnnotationValue("io.micronaut.core.annotation.ReflectionConfig",
                                      Map.of(
                                          "accessType", new String[0],
                                          "fields",new AnnotationValue[]{
                                              new AnnotationValue("io.micronaut.core.annotation.ReflectionConfig$ReflectiveFieldConfig",
                                                                          Map.of(
                                                                              "name", "blockingScheduler"
                                                                              ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                              )}, "type",
                                              new AnnotationClassValue[]{loadDefaultRefreshTokenPersistenceClassValue()}
                                              ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
              )}
              )),
      Map.of(),
      false,
      false
  );

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }

  private static final AnnotationClassValue loadDefaultRefreshTokenPersistenceClassValue() {
    try {
      return new AnnotationClassValue(DefaultRefreshTokenPersistence.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.dorrania.security.auth.micronaut.DefaultRefreshTokenPersistence");
    }
  }
}
