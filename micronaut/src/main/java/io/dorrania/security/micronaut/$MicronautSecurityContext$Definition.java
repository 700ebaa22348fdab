package io.dorrania.security.micronaut;

import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.security.utils.SecurityService;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $MicronautSecurityContext$Definition extends AbstractInitializableBeanDefinitionAndReference<MicronautSecurityContext> {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Context", Map.of(
            )),
            Map.of("jakarta.inject.Scope", Map.of(
            ), "jakarta.inject.Singleton", Map.of(
            )), Map.of("jakarta.inject.Scope", Map.of(
            ), "jakarta.inject.Singleton", Map.of(
            )), Map.of("io.micronaut.context.annotation.Context", Map.of(
            )), Map.of("jakarta.inject.Scope", List.of(
            "jakarta.inject.Singleton"
    ), "jakarta.inject.Singleton", List.of(
            "io.micronaut.context.annotation.Context"
    )
            ),
            false,
            false
    );
    private static final Throwable $FAILURE;
    private static final MethodOrFieldReference $CONSTRUCTOR;
    private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

    static {
        // Collected in locals first so each static final field is assigned exactly once
        MethodOrFieldReference constructor = null;
        Throwable failure = null;
        try {
            constructor = new MethodReference(MicronautSecurityContext.class, "<init>", new Argument[]{Argument.of(SecurityService.class, "securityService", new DefaultAnnotationMetadata(
                    Map.of("jakarta.annotation.Nonnull", Map.of(
                    )),
                    Map.of(
                    ), Map.of(
            ), Map.of("jakarta.annotation.Nonnull", Map.of(
            )), Map.of(
            ),
                    false,
                    false
            ), null)},
                    new DefaultAnnotationMetadata(
                            Map.of("jakarta.annotation.Nonnull", Map.of(
                            )),
                            Map.of(
                            ), Map.of(
                    ), Map.of("jakarta.annotation.Nonnull", Map.of(
                    )), Map.of(
                    ),
                    false,
                    false
                    ));
        } catch (Throwable e) {
            failure = e;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = failure;
    }

    @Override
    public BeanDefinition load() {
        return new $MicronautSecurityContext$Definition();
    }

    @Override
    public boolean isContextScope() {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    @Override
    public MicronautSecurityContext instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new MicronautSecurityContext((SecurityService) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
    }

    protected $MicronautSecurityContext$Definition(Class type, MethodOrFieldReference constructor) {
        super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    public $MicronautSecurityContext$Definition() {
        this(MicronautSecurityContext.class, $CONSTRUCTOR);
    }
}
