package io.dorrania.security.auth.micronaut;

import io.dorrania.security.auth.SubjectService;
import io.dorrania.security.auth.token.oauth2.PrincipalExtractor;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.DefaultImplementation;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.security.oauth2.endpoint.token.response.DefaultOpenIdAuthenticationMapper;
import io.micronaut.transaction.SynchronousTransactionManager;

import java.sql.Connection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import reactor.core.scheduler.Scheduler;

/**
 * Class definition for bean of type: io.dorrania.security.auth.micronaut.GoogleOpenIdAuthenticationMapper.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $GoogleOpenIdAuthenticationMapper$Definition extends AbstractInitializableBeanDefinitionAndReference<GoogleOpenIdAuthenticationMapper> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
          "jakarta.inject.Named", Map.of(
              "value", "google"),
          "jakarta.inject.Singleton", Map.of()),
      Map.of(
          "jakarta.inject.Qualifier", Map.of(),
          "jakarta.inject.Scope", Map.of()),
      Map.of(
          "jakarta.inject.Qualifier", Map.of(),
          "jakarta.inject.Scope", Map.of()),
      Map.of(
          "io.micronaut.context.annotation.DefaultImplementation", Map.of(
              "name", loadDefaultOpenIdAuthenticationMapperClassValue(),
              "value", loadDefaultOpenIdAuthenticationMapperClassValue()),
          "jakarta.inject.Named", Map.of(
              "value", "google"),
          "jakarta.inject.Singleton", Map.of()),
      Map.of(
          "jakarta.inject.Qualifier", List.of("jakarta.inject.Named"),
          "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
      false,
      false
  );

  private static final Throwable FAILURE;

  private static final MethodOrFieldReference CONSTRUCTOR;

  private static final PrecalculatedInfo INFO = new PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"),
      false,
      false,
      true,
      false,
      false,
      false,
      false,
      false);

  static {
    Throwable failure = null;
    MethodOrFieldReference constructor = null;
    try {
      constructor = new MethodReference(GoogleOpenIdAuthenticationMapper.class, "<init>",
          new Argument[]{
           Argument.of(PrincipalExtractor.class, "principalExtractor",new DefaultAnnotationMetadata(
          Map.of(
          "jakarta.annotation.Nonnull", Map.of()),
          Map.of(
          ),
          Map.of(
          ),
          Map.of(
          "jakarta.annotation.Nonnull", Map.of()),
          Map.of(
          ),
          false,
          false
      ),null),
           Argument.of(SubjectService.class, "subjectService",new DefaultAnnotationMetadata(
          Map.of(
          "jakarta.annotation.Nonnull", Map.of()),
          Map.of(
          ),
          Map.of(
          ),
          Map.of(
          "jakarta.annotation.Nonnull", Map.of()),
          Map.of(
          ),
          false,
          false
      ),null),
           Argument.of(SynchronousTransactionManager.class, "tx",new DefaultAnnotationMetadata(
          Map.of(
          "jakarta.annotation.Nonnull", Map.of()),
          Map.of(
          ),
          Map.of(
          ),
          Map.of(
          "jakarta.annotation.Nonnull", Map.of()),
          Map.of(
          ),
          false,
          false
      ),new Argument[]{
       Argument.of(Connection.class, "T")
    }),
           Argument.of(Scheduler.class, "blockingScheduler",new DefaultAnnotationMetadata(
          Map.of(
          "jakarta.annotation.Nonnull", Map.of(),
          "jakarta.inject.Named", Map.of(
          "value", "blocking"
          )),
          Map.of(
          "jakarta.inject.Qualifier", Map.of()),
          Map.of(
          "jakarta.inject.Qualifier", Map.of()),
          Map.of(
          "jakarta.annotation.Nonnull", Map.of(),
          "jakarta.inject.Named", Map.of(
          "value", "blocking"
          )),
          Map.of(
          "jakarta.inject.Qualifier", List.of("jakarta.inject.Named")),
          false,
          false
      ),null)},new DefaultAnnotationMetadata(
          Map.of(
          "jakarta.annotation.Nonnull", Map.of()),
          Map.of(
          ),
          Map.of(
          ),
          Map.of(
          "jakarta.annotation.Nonnull", Map.of()),
          Map.of(
          ),
          false,
          false
      ));
    } catch (Throwable e) {
      failure = e;
    }
    CONSTRUCTOR = constructor;
    FAILURE = failure;
    DefaultAnnotationMetadata.registerAnnotationDefaults(loadDefaultImplementationClassValue(), Map.of()
    );
  }

  /**
   * The bean definition.
   *
   * @return The bean definition reference
   */
  public BeanDefinition load() {
    return new $GoogleOpenIdAuthenticationMapper$Definition();
  }

  public boolean isEnabled(BeanContext context) {
    return true;
  }

  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  public GoogleOpenIdAuthenticationMapper instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new GoogleOpenIdAuthenticationMapper((PrincipalExtractor)super.getBeanForConstructorArgument(resolutionContext, context, 0, null),(SubjectService)super.getBeanForConstructorArgument(resolutionContext, context, 1, null),(SynchronousTransactionManager)super.getBeanForConstructorArgument(resolutionContext, context, 2, null),(Scheduler)super.getBeanForConstructorArgument(resolutionContext, context, 3, Qualifiers.byName("blocking")));
  }

  protected $GoogleOpenIdAuthenticationMapper$Definition(Class beanType, MethodOrFieldReference constructorRef) {
    super(beanType, constructorRef, $ANNOTATION_METADATA, null, null, null, null, null
    ,INFO,new Condition[0], new Condition[0], FAILURE);
  }

  public $GoogleOpenIdAuthenticationMapper$Definition() {
    this(GoogleOpenIdAuthenticationMapper.class, CONSTRUCTOR);
  }

  private static final AnnotationClassValue loadDefaultOpenIdAuthenticationMapperClassValue() {
    try {
      return new AnnotationClassValue(DefaultOpenIdAuthenticationMapper.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.security.oauth2.endpoint.token.response.DefaultOpenIdAuthenticationMapper");
    }
  }

  private static final AnnotationClassValue loadDefaultImplementationClassValue() {
    try {
      return new AnnotationClassValue(DefaultImplementation.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.DefaultImplementation");
    }
  }
}
