/*
 * Wraps Micronaut's executors named "io" and "blocking" as Reactor Schedulers under the same
 * names. Reactive code can then inject @Named("blocking") Scheduler and subscribe on it, as
 * DefaultRefreshTokenPersistence and GoogleOpenIdAuthenticationMapper do.
 */
package io.dorrania.security.auth.micronaut;

import io.micronaut.context.annotation.Factory;
import io.micronaut.core.annotation.NonNull;
import jakarta.inject.Named;
import jakarta.inject.Singleton;
import reactor.core.scheduler.Scheduler;
import reactor.core.scheduler.Schedulers;

import java.util.concurrent.ExecutorService;

/**
 * Reactor schedulers over Micronaut's "io" and "blocking" executors.
 */
@Factory
public class ReactorSchedulerConfig {

    @Singleton
    @Named("io")
    @NonNull
    Scheduler ioScheduler$archimedes_security_auth_micronaut(@NonNull @Named("io") ExecutorService executorService) {
        // fromExecutorService wraps the given executor rather than creating threads of its own, so
        // work submitted here runs on Micronaut's pool.
        return Schedulers.fromExecutorService(executorService);
    }

    @Singleton
    @Named("blocking")
    @NonNull
    Scheduler blockingScheduler$archimedes_security_auth_micronaut(@NonNull @Named("blocking") ExecutorService executorService) {
        return Schedulers.fromExecutorService(executorService);
    }
}
