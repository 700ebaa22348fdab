package io.dorrania.security.auth.password;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.condition.Condition;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Definition for {@link io.micronaut.context.annotation.Bean
 * annotated type} {@link io.dorrania.security.auth.password.SpringPasswordEncoder}.
 */
@io.micronaut.core.annotation.Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $SpringPasswordEncoder$Definition extends io.micronaut.context.AbstractInitializableBeanDefinitionAndReference<io.dorrania.security.auth.password.SpringPasswordEncoder> {
protected $SpringPasswordEncoder$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
super(
beanType,
constructor,
$ANNOTATION_METADATA,
null,
null,
null,
null,
null,
INFO,
new Condition[0],
new Condition[0],
FAILURE
);
}

public $SpringPasswordEncoder$Definition() {
this(
io.dorrania.security.auth.password.SpringPasswordEncoder.class,
CONSTRUCTOR
);
}

public static final io.micronaut.core.annotation.AnnotationMetadata $ANNOTATION_METADATA;

static {
Map declaredAnnotations = Map.of("jakarta.inject.Singleton", Map.of());
Map declaredStereotypes = Map.of("jakarta.inject.Scope", Map.of());
Map allStereotypes = Map.of("jakarta.inject.Scope", Map.of());
Map allAnnotations = Map.of("jakarta.inject.Singleton", Map.of());
Map annotationsByStereotype = Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton"));
$ANNOTATION_METADATA = new io.micronaut.inject.annotation.DefaultAnnotationMetadata(
declaredAnnotations,
declaredStereotypes,
allStereotypes,
allAnnotations,
annotationsByStereotype,
false,
false
);
}

private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO;

static {
INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
Optional.of("jakarta.inject.Singleton"),
false,
false,
true,
false,
false,
false,
false,
false
);
}

private static final Throwable FAILURE;

private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;
static {
// A failure while resolving the constructor is handed to the bean definition
AbstractInitializableBeanDefinition.MethodOrFieldReference ref = null;
Throwable failure = null;
try {
    ref = new AbstractInitializableBeanDefinition.MethodReference(
        io.dorrania.security.auth.password.SpringPasswordEncoder.class,
        "<init>",
        null,
        new io.micronaut.inject.annotation.DefaultAnnotationMetadata(
    Map.of("jakarta.annotation.Nonnull", Map.of()),
    Map.of(),
    Map.of(),
    Map.of("jakarta.annotation.Nonnull", Map.of()),
    Map.of(),
    false,
    false
)
    );
} catch (Throwable e) {
    failure = e;
}
CONSTRUCTOR = ref;
FAILURE = failure;
}

/**
 * Creates a new instance.
 *
 * @return the new instance
 */
@Override
public io.micronaut.inject.BeanDefinition load() {
return new io.dorrania.security.auth.password.$SpringPasswordEncoder$Definition();
}
/**
 * @param context The bean context
 * @return true if it is enabled
 */
@Override
public boolean isEnabled(io.micronaut.context.BeanContext context) {
return true;
}
/**
 * @param context           The bean context
 * @param resolutionContext The resolution context
 * @return true if it is enabled
 */
@Override
public boolean isEnabled(io.micronaut.context.BeanContext context, io.micronaut.context.BeanResolutionContext resolutionContext) {
return true;
}
/**
 * For internal framework usage only.
 *
 * @param resolutionContext The resolutionContext context
 * @param context           The context
 * @return The bean instance
 */
@Override
@SuppressWarnings("unchecked")
public SpringPasswordEncoder instantiate(io.micronaut.context.BeanResolutionContext resolutionContext, io.micronaut.context.BeanContext context) {
return new io.dorrania.security.auth.password.SpringPasswordEncoder();
}
}
