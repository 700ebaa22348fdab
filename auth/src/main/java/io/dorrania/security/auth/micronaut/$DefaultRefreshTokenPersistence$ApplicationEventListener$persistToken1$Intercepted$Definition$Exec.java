package io.dorrania.security.auth.micronaut;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.security.token.event.RefreshTokenGeneratedEvent;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;

@Generated
class $DefaultRefreshTokenPersistence$ApplicationEventListener$persistToken1$Intercepted$Definition$Exec
        extends AbstractExecutableMethodsDefinition {

    private static final MethodReference[] METHODS_REFERENCES = {
            metadataOnApplicationEvent()
    };

    private static final MethodReference metadataOnApplicationEvent() {
        return new MethodReference(ApplicationEventListener.class,
                new AnnotationMetadataHierarchy(
                        $DefaultRefreshTokenPersistence$ApplicationEventListener$persistToken1$Intercepted$Definition.$ANNOTATION_METADATA,
                        new DefaultAnnotationMetadata(Map.of("io.micronaut.aop.Adapter", Map.of("adaptedArgumentTypes", new AnnotationClassValue[]{
                                loadRefreshTokenGeneratedEventClassValue()
                        }, "adaptedBean", new AnnotationClassValue[]{
                                loadDefaultRefreshTokenPersistenceClassValue()
                        }, "adaptedMethod", "persistToken"), "jakarta.annotation.Nonnull", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of()), Map.of("io.micronaut.aop.Adapter", Map.of("adaptedArgumentTypes", new AnnotationClassValue[]{
                                loadRefreshTokenGeneratedEventClassValue()
                        }, "adaptedBean", new AnnotationClassValue[]{
                                loadDefaultRefreshTokenPersistenceClassValue()
                        }, "adaptedMethod", "persistToken"), "jakarta.annotation.Nonnull", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"), "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter")), false, false)
                ), "onApplicationEvent",
                Argument.VOID,
                new Argument[]{
                        Argument.ofTypeVariable(Object.class, "event", "E", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null)
                }, true, false);
    }

    public $DefaultRefreshTokenPersistence$ApplicationEventListener$persistToken1$Intercepted$Definition$Exec() {
        super(METHODS_REFERENCES);
    }

    protected Object dispatch(int index, Object target, Object[] arguments) {
        switch (index) {
            case 0:
                ((ApplicationEventListener) target).onApplicationEvent(arguments[0]);
                return null;

            default:
                throw unknownDispatchAtIndexException(index);
        }
    }

    protected java.lang.reflect.Method getTargetMethodByIndex(int index) {
        switch (index) {
            case 0:
                return ReflectionUtils.getRequiredMethod(ApplicationEventListener.class, "onApplicationEvent", new Class[]{
                        Object.class
                });
            default:
                throw unknownDispatchAtIndexException(index);
        }
    }

    private static final AnnotationClassValue loadRefreshTokenGeneratedEventClassValue() {
        try {
            return new AnnotationClassValue(RefreshTokenGeneratedEvent.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.security.token.event.RefreshTokenGeneratedEvent");
        }
    }

    private static final AnnotationClassValue loadDefaultRefreshTokenPersistenceClassValue() {
        try {
            return new AnnotationClassValue(DefaultRefreshTokenPersistence.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.dorrania.security.auth.micronaut.DefaultRefreshTokenPersistence");
        }
    }

    private static final AnnotationClassValue loadSingletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }
}
