package io.dorrania.security.auth.micronaut;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

import reactor.core.scheduler.Scheduler;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ReactorSchedulerConfig$BlockingScheduler$archimedes_security_auth_micronaut1$Definition extends AbstractInitializableBeanDefinitionAndReference<Scheduler> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new AnnotationMetadata[] {
      new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", micronautLoadClassValue0())),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", micronautLoadClassValue0())),
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", List.of( "io.micronaut.context.annotation.Factory")),
          false, false
        ), new DefaultAnnotationMetadata(
          Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "blocking"), "jakarta.inject.Singleton", Map.of()),
          Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
          Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
          Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "blocking"), "jakarta.inject.Singleton", Map.of()),
          Map.of("jakarta.inject.Qualifier", List.of( "jakarta.inject.Named"), "jakarta.inject.Scope", List.of( "jakarta.inject.Singleton")),
          false, false
        )
    });

  private static final Throwable FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false
  );

  // A failure resolving the factory method is kept and handed to the bean definition instead of being thrown here.
  static {
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failure = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(
        ReactorSchedulerConfig.class,
        "blockingScheduler$archimedes_security_auth_micronaut",
        new Argument[] {
            Argument.of(
              ExecutorService.class,
              "executorService",
              new DefaultAnnotationMetadata(
                Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "blocking")),
                Map.of("jakarta.inject.Qualifier", Map.of()),
                Map.of("jakarta.inject.Qualifier", Map.of()),
                Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "blocking")),
                Map.of("jakarta.inject.Qualifier", List.of( "jakarta.inject.Named")),
                false, false
              ),
              null
            )
          },
        new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "blocking"), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", micronautLoadClassValue0()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", micronautLoadClassValue0()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "blocking"), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", List.of( "io.micronaut.context.annotation.Factory"), "jakarta.inject.Qualifier", List.of( "jakarta.inject.Named"), "jakarta.inject.Scope", List.of( "jakarta.inject.Singleton")),
          false, false
        )
      );
    } catch (Throwable e) {
      failure = e;
    }
    CONSTRUCTOR = constructor;
    FAILURE = failure;
  }

  @Override
  public BeanDefinition load() {
    return new $ReactorSchedulerConfig$BlockingScheduler$archimedes_security_auth_micronaut1$Definition();
  }

  public boolean isEnabled(BeanContext beanContext) {
    return true;
  }

  public boolean isEnabled(
      BeanContext beanContext,
      BeanResolutionContext beanResolutionContext
  ) {
    return true;
  }

  public Scheduler instantiate(
      BeanResolutionContext resolutionContext,
      BeanContext context
  ) {
    final ReactorSchedulerConfig factoryBean = ((DefaultBeanContext) context).getBean(resolutionContext, ReactorSchedulerConfig.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.blockingScheduler$archimedes_security_auth_micronaut((ExecutorService)super.getBeanForConstructorArgument(resolutionContext, context, 0, Qualifiers.byName("blocking")));
  }

  protected $ReactorSchedulerConfig$BlockingScheduler$archimedes_security_auth_micronaut1$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, null, INFO, new Condition[0], new Condition[0], FAILURE);
  }

  public $ReactorSchedulerConfig$BlockingScheduler$archimedes_security_auth_micronaut1$Definition() {
    this(Scheduler.class, CONSTRUCTOR);
  }

  private static final AnnotationClassValue micronautLoadClassValue0() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
