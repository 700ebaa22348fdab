package io.dorrania.security.auth.micronaut;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.security.authentication.AuthenticationRequest;
import io.micronaut.security.authentication.AuthenticationResponse;
import io.micronaut.security.authentication.provider.AuthenticationProvider;

import java.lang.reflect.Method;
import java.util.Map;

@Generated
class DefaultAuthenticationProviderDefinitionExec extends AbstractExecutableMethodsDefinition {
   private static final AbstractExecutableMethodsDefinition.MethodReference[] $METHODS_REFERENCES;

   public DefaultAuthenticationProviderDefinitionExec() {
      super($METHODS_REFERENCES);
   }

   protected Object dispatch(int methodIndex, Object instance, Object[] args) {
      switch(methodIndex) {
      case 0:
         return ((DefaultAuthenticationProvider)instance).authenticate((HttpRequest)args[0], (AuthenticationRequest)args[1]);
      case 1:
         return ((DefaultAuthenticationProvider)instance).authenticate((AuthenticationRequest)args[0]);
      default:
         throw this.unknownDispatchAtIndexException(methodIndex);
      }
   }

   protected Method getTargetMethodByIndex(int methodIndex) {
      switch(methodIndex) {
      case 0:
         return ReflectionUtils.getRequiredMethod(
            DefaultAuthenticationProvider.class, "authenticate", new Class[]{HttpRequest.class, AuthenticationRequest.class}
         );
      case 1:
         return ReflectionUtils.getRequiredMethod(AuthenticationProvider.class, "authenticate", new Class[]{AuthenticationRequest.class});
      default:
         throw this.unknownDispatchAtIndexException(methodIndex);
      }
   }

   private static final AbstractExecutableMethodsDefinition.MethodReference $METADATA$0() {
      return new AbstractExecutableMethodsDefinition.MethodReference(
         DefaultAuthenticationProvider.class,
         new AnnotationMetadataHierarchy(
            new AnnotationMetadata[]{
               $DefaultAuthenticationProvider$Definition.$ANNOTATION_METADATA,
               new DefaultAnnotationMetadata(
                  Map.of("io.micronaut.scheduling.annotation.ExecuteOn", Map.of("value", "blocking"), "jakarta.annotation.Nonnull", Map.of()),
                  Map.of(),
                  Map.of(),
                  Map.of(
                     "io.micronaut.context.annotation.Executable",
                     Map.of(),
                     "io.micronaut.scheduling.annotation.ExecuteOn",
                     Map.of("value", "blocking"),
                     "jakarta.annotation.Nonnull",
                     Map.of()
                  ),
                  Map.of(),
                  false,
                  false
               )
            }
         ),
         "authenticate",
         Argument.of(AuthenticationResponse.class, "io.micronaut.security.authentication.AuthenticationResponse"),
         new Argument[]{
            Argument.of(
               HttpRequest.class,
               "requestContext",
               new DefaultAnnotationMetadata(
                  Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false
               ),
               new Argument[]{Argument.ofTypeVariable(Object.class, "B")}
            ),
            Argument.of(
               AuthenticationRequest.class,
               "authRequest",
               new DefaultAnnotationMetadata(
                  Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false
               ),
               new Argument[]{Argument.of(String.class, "T"), Argument.of(String.class, "S")}
            )
         },
         false,
         false
      );
   }

   private static final AbstractExecutableMethodsDefinition.MethodReference $METADATA$1() {
      return new AbstractExecutableMethodsDefinition.MethodReference(
         DefaultAuthenticationProvider.class,
         new AnnotationMetadataHierarchy(
            new AnnotationMetadata[]{
               $DefaultAuthenticationProvider$Definition.$ANNOTATION_METADATA,
               new DefaultAnnotationMetadata(
                  Map.of("io.micronaut.context.annotation.Executable", Map.of(), "jakarta.annotation.Nonnull", Map.of()),
                  Map.of(),
                  Map.of(),
                  Map.of("io.micronaut.context.annotation.Executable", Map.of(), "jakarta.annotation.Nonnull", Map.of()),
                  Map.of(),
                  false,
                  false
               )
            }
         ),
         "authenticate",
         Argument.of(
            AuthenticationResponse.class,
            "io.micronaut.security.authentication.AuthenticationResponse",
            new DefaultAnnotationMetadata(
               Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false
            ),
            null
         ),
         new Argument[]{
            Argument.of(
               AuthenticationRequest.class,
               "authRequest",
               new DefaultAnnotationMetadata(
                  Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false
               ),
               new Argument[]{Argument.ofTypeVariable(String.class, "T", "I"), Argument.ofTypeVariable(String.class, "S")}
            )
         },
         false,
         false
      );
   }

   static {
      $METHODS_REFERENCES = new AbstractExecutableMethodsDefinition.MethodReference[]{$METADATA$0(), $METADATA$1()};
   }
}
