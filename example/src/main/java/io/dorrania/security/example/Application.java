/*
 * Starts the example Micronaut application, passing the command-line arguments to Micronaut.run.
 */
package io.dorrania.security.example;

import io.micronaut.runtime.Micronaut;

public class Application {

    public static void main(String[] args) {
        Micronaut.run(Application.class, args);
    }
}
