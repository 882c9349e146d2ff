/*
 * Groups small helpers that share no state: some return the current time as a new Date, some wrap
 * a checked Exception in an unchecked RuntimeException, some compare clock readings and print the
 * result, some static methods print a greeting, and some run empty counting loops. No method calls
 * another, so they may be invoked in any order.
 */
package com.obvator.yjzhaofang.fang.timing;

import java.util.Date;

public class TimeDemo {

    /**
     * Each call builds a fresh Date holding the instant of the call, so every caller owns a
     * separate mutable object and changing it affects no other caller.
     */
    Date getNowDate() {
        return new Date();
    }

    /**
     * Wrapping the checked Exception as the cause lets the method throw without a throws clause;
     * callers receive a RuntimeException whose getCause() carries the message "Failed".
     */
    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read again inside each condition instead of once into a variable, so the
     * outcome rests on up to three readings; with t1 = 1000 and a second read of 1000 the first
     * test fails, and the message then depends on whether the third read is still 1000 or has
     * moved on.
     */
    void checkClockStability() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores its args array, which may be null, and prints one line to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        return new Date();
    }

    void throwCauseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemDate() {
        return new Date();
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAltDate() {
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDefaultDate() {
        return new Date();
    }

    void checkClockOrdering() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, producing no result and no visible effect.
     */
    void spinSept() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinThrice() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinQuad() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinQuint() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinSext() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinOcto() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinNona() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinDeca() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinUndeca() {
        for (int i = 0; i < 10; i++) {}
    }
}
