/*
 * Seeder contract; PaygoApplication's start runner calls run on every implementing bean.
 */
package com.normeren.paygo.commons.seeders;

public interface ISeeder {

    void run();

    void runDemo();
}
