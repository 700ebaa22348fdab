package io.dorrania.security.auth.micronaut;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanRegistration;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.security.token.event.RefreshTokenGeneratedEvent;

import java.util.List;

/**
 * The event listener that Micronaut's processor would have generated for the @EventListener method
 * DefaultRefreshTokenPersistence#persistToken: it hands each RefreshTokenGeneratedEvent to that bean.
 * Its definition passes the interceptor arguments that generated adapters take; this one needs none of them.
 */
public class DefaultRefreshTokenPersistence$ApplicationEventListener$persistToken1$Intercepted
        implements ApplicationEventListener<RefreshTokenGeneratedEvent> {

    private final BeanContext beanContext;

    public DefaultRefreshTokenPersistence$ApplicationEventListener$persistToken1$Intercepted(
            BeanResolutionContext beanResolutionContext, BeanContext beanContext, Qualifier qualifier,
            List<BeanRegistration<Interceptor>> interceptors, InterceptorRegistry interceptorRegistry) {
        this.beanContext = beanContext;
    }

    @Override
    public void onApplicationEvent(RefreshTokenGeneratedEvent event) {
        beanContext.getBean(DefaultRefreshTokenPersistence.class).persistToken(event);
    }
}
