package io.dorrania.security.auth;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultRoleService$Definition extends AbstractInitializableBeanDefinitionAndReference<DefaultRoleService> {
   public static final AnnotationMetadata $ANNOTATION_METADATA;
   private static final Throwable $FAILURE_TO_LOAD;
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

   public BeanDefinition load() {
      return new $DefaultRoleService$Definition();
   }

   public boolean isEnabled(BeanContext context) {
      return true;
   }

   public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
      return true;
   }

   public DefaultRoleService instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      return new DefaultRoleService(
         (RoleRepository)
            super.getBeanForConstructorArgument(resolutionContext, context, 0, null)
      );
   }

   protected $DefaultRoleService$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE_TO_LOAD);
   }

   public $DefaultRoleService$Definition() {
      this(DefaultRoleService.class, $CONSTRUCTOR);
   }

   static {
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
         Map.of("jakarta.inject.Singleton", Map.of()),
         Map.of("jakarta.inject.Scope", Map.of()),
         Map.of("jakarta.inject.Scope", Map.of()),
         Map.of("jakarta.inject.Singleton", Map.of()),
         Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
         false,
         false
      );
      Throwable $throwable = null;

      // A load failure is kept and handed to the bean definition instead of failing class initialization
      AbstractInitializableBeanDefinition.MethodOrFieldReference $constructor;
      try {
         $constructor = new AbstractInitializableBeanDefinition.MethodReference(
            DefaultRoleService.class,
            "<init>",
            new Argument[]{Argument.of(
               RoleRepository.class,
               "roleRepository",
               new DefaultAnnotationMetadata(
                  Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false
               ),
               null
            )},
            new DefaultAnnotationMetadata(
               Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false
            )
         );
      } catch (Throwable e) {
         $constructor = null;
         $throwable = e;
      }

      $FAILURE_TO_LOAD = $throwable;
      $CONSTRUCTOR = $constructor;
      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
   }
}
