/*
 * Starts the Spring application with async method execution enabled, and registers a runner that,
 * once the context is up, passes over the injected seeder beans and calls run on each, so seeding
 * happens on every start.
 */
package com.normeren.paygo;

import com.normeren.paygo.commons.seeders.ISeeder;

import java.util.List;

import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableAsync;

@SpringBootApplication
@EnableAsync
public class PaygoApplication {

    public static void main(String[] args) {
        SpringApplication.run(PaygoApplication.class, args);
    }

    /**
     * Runs every seeder once on each start.
     */
    @Bean
    ApplicationRunner seed(List<ISeeder> seeders) {
        // Only run is called here, never runDemo, in the order Spring supplies the list.
        return args -> seeders.forEach(ISeeder::run);
    }
}
