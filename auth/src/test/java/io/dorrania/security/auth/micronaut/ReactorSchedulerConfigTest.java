/*
 * Checks that the Reactor schedulers named io and blocking run work on the application's I/O
 * executor threads. It runs a callable on each scheduler and reads the name of the thread that ran
 * it.
 */
package io.dorrania.security.auth.micronaut;

import io.micronaut.test.extensions.junit5.annotation.MicronautTest;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import org.junit.jupiter.api.Test;
import reactor.core.publisher.Mono;
import reactor.core.scheduler.Scheduler;

import static org.junit.jupiter.api.Assertions.assertTrue;

@MicronautTest(transactional = false)
class ReactorSchedulerConfigTest {

    @Inject
    @Named("io")
    Scheduler ioScheduler;

    @Inject
    @Named("blocking")
    Scheduler blockingScheduler;

    @Test
    void runsWorkOnTheNamedExecutors() {
        String io = Mono.fromCallable(() -> Thread.currentThread().getName()).subscribeOn(ioScheduler).block();
        String blocking = Mono.fromCallable(() -> Thread.currentThread().getName()).subscribeOn(blockingScheduler).block();
        assertTrue(io.startsWith("io-executor-thread-"), io);
        // Both schedulers are expected to use the same I/O executor, so the blocking one must show
        // the same thread prefix.
        assertTrue(blocking.startsWith("io-executor-thread-"), blocking);
    }
}
