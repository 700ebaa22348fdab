package io.dorrania.security.auth.micronaut;

import io.dorrania.security.auth.password.UsernamePasswordAuthenticator;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.scheduling.annotation.ExecuteOn;
import io.micronaut.security.authentication.provider.AuthenticationProvider;
import io.micronaut.transaction.SynchronousTransactionManager;

import java.sql.Connection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultAuthenticationProvider$Definition
   extends AbstractInitializableBeanDefinitionAndReference<DefaultAuthenticationProvider> {
   public static final AnnotationMetadata $ANNOTATION_METADATA;
   private static final Throwable $FAILURE_TO_LOAD;
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static Map $TYPE_ARGUMENTS;
   private static DefaultAuthenticationProviderDefinitionExec $EXEC;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

   public BeanDefinition load() {
      return new $DefaultAuthenticationProvider$Definition();
   }

   public boolean isEnabled(BeanContext context) {
      return true;
   }

   public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
      return true;
   }

   public DefaultAuthenticationProvider instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      return new DefaultAuthenticationProvider(
         (BeanProvider<UsernamePasswordAuthenticator>)
            super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
         (SynchronousTransactionManager<Connection>)
            super.getBeanForConstructorArgument(resolutionContext, context, 1, null)
      );
   }

   protected $DefaultAuthenticationProvider$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(
         beanType,
         constructor,
         $ANNOTATION_METADATA,
         null,
         null,
         null,
         $EXEC,
         $TYPE_ARGUMENTS,
         $INFO,
         new Condition[0],
         new Condition[0],
         $FAILURE_TO_LOAD
      );
   }

   public $DefaultAuthenticationProvider$Definition() {
      this(DefaultAuthenticationProvider.class, $CONSTRUCTOR);
   }

   static {
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
         Map.of("jakarta.inject.Singleton", Map.of()),
         Map.of("jakarta.inject.Scope", Map.of()),
         Map.of("jakarta.inject.Scope", Map.of()),
         Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{
            new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", micronautLoadClassValue0()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
            "jakarta.inject.Singleton", Map.of()),
         Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
         false,
         false
      );
      Throwable $throwable = null;

      // A load failure is kept and handed to the bean definition instead of failing class initialization
      AbstractInitializableBeanDefinition.MethodOrFieldReference $constructor;
      try {
         $constructor = new AbstractInitializableBeanDefinition.MethodReference(
            DefaultAuthenticationProvider.class,
            "<init>",
            new Argument[]{
               Argument.of(
                  BeanProvider.class,
                  "usernamePasswordAuthenticator",
                  new DefaultAnnotationMetadata(
                     Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false
                  ),
                  new Argument[]{Argument.of(UsernamePasswordAuthenticator.class, "T")}
               ),
               Argument.of(
                  SynchronousTransactionManager.class,
                  "tx",
                  new DefaultAnnotationMetadata(
                     Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false
                  ),
                  new Argument[]{Argument.of(Connection.class, "T")}
               )
            },
            new DefaultAnnotationMetadata(
               Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false
            )
         );
         $TYPE_ARGUMENTS = Map.of(
            "io.dorrania.security.auth.micronaut.DefaultAuthenticationProvider",
            new Argument[0],
            "io.micronaut.core.order.Ordered",
            new Argument[0],
            "io.micronaut.security.authentication.provider.AuthenticationProvider",
            new Argument[]{
               Argument.of(HttpRequest.class, "T", null, new Argument[]{Argument.ofTypeVariable(Object.class, "B")}),
               Argument.of(String.class, "I"),
               Argument.of(String.class, "S")
            }
         );
         $EXEC = new DefaultAuthenticationProviderDefinitionExec();
      } catch (Throwable e) {
         $constructor = null;
         $throwable = e;
         $TYPE_ARGUMENTS = null;
         $EXEC = null;
      }

      $FAILURE_TO_LOAD = $throwable;
      $CONSTRUCTOR = $constructor;
      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
         Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false
      );
      DefaultAnnotationMetadata.registerAnnotationType(micronautLoadClassValue1());
   }

   private static final AnnotationClassValue micronautLoadClassValue0() {
      try {
         return new AnnotationClassValue(AuthenticationProvider.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.security.authentication.provider.AuthenticationProvider");
      }
   }

   private static final AnnotationClassValue micronautLoadClassValue1() {
      try {
         return new AnnotationClassValue(ExecuteOn.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.scheduling.annotation.ExecuteOn");
      }
   }
}
