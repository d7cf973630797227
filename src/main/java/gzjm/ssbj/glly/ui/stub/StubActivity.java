/*
 * An Activity whose onCreate passes the saved state to the superclass and then shows one layout
 * resource. Its remaining members are standalone helpers that share no fields and are not called
 * from onCreate. The static methods print a fixed greeting, and the Date getters build a new Date
 * from the clock. The checkTime methods compare successive clock reads and print one of three
 * messages, and the spin methods count a local to ten. The methods ending in Wrapped throw a
 * RuntimeException that wraps a checked Exception.
 */
package gzjm.ssbj.glly.ui.stub;

import android.app.Activity;
import android.os.Bundle;

import gzjm.ssbj.glly.R;

public class StubActivity extends Activity {

    /**
     * Ignores args, accepting null or empty arrays, and prints one fixed line to standard output;
     * each static greeting method here does the same.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same fixed output as greetWorld.
     */
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throwing and catching locally avoids a throws clause. Each call surfaces as a
     * RuntimeException whose getCause() is an Exception with the message Failed, and every Wrapped
     * method here behaves alike.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times. For example, reads of 5000 then 4999 print the time-travel
     * line; 5000, 5000, 5000 print stood still; and 5000, 5000, 5002 print moving forward.
     */
    public void checkTimeOrder() {

        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third, separate read; a tick between the condition's read and this one moves the
            // result from stood still to moving forward.
            final long modified = System.currentTimeMillis();
            if(modified == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void abortWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison and messages as checkTimeOrder.
     */
    public void checkTimeStep() {

        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long modified = System.currentTimeMillis();
            if(modified == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void panicWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Increments a local from 0 to exactly 10 and returns; no field or output changes, and every
     * spin method here matches it.
     */
    public void spinFast() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    public void explodeWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinSlow() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    /**
     * Same clock comparison as checkTimeOrder.
     */
    public void checkTimeFlow() {

        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long modified = System.currentTimeMillis();
            if(modified == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same wrapped failure as failWrapped.
     */
    public void breakWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeSkew() {

        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long modified = System.currentTimeMillis();
            if(modified == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same ten-step count as spinFast.
     */
    public void spinMedium() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    public void spinShort() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    public void spinLong() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    /**
     * Same clock comparison as checkTimeOrder; exactly one of the three messages prints per call.
     */
    public void checkTimeDrift() {

        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long modified = System.currentTimeMillis();
            if(modified == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void spinIdle() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    /**
     * Builds a new Date from the current clock on each call; getTodayDate and getNowDate do the
     * same, so consecutive calls give equal or later times unless the system clock is set back.
     */
    public java.util.Date getCurrentDate() {
        return new java.util.Date();
    }

    /**
     * super.onCreate must run, or the framework throws SuperNotCalledException; the content view
     * is then set from the named layout, and savedInstanceState is only passed to the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_gzjm_ssbj_glly_ui_aairci8_activity_dulyea0);
    }

    public void spinQuiet() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    /**
     * Same wrapped failure as failWrapped.
     */
    public void crashWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkTimeOrder.
     */
    public void checkTimeJump() {

        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long modified = System.currentTimeMillis();
            if(modified == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns the current moment, not the start of the day; the Date keeps millisecond precision.
     */
    public java.util.Date getTodayDate() {
        return new java.util.Date();
    }

    public java.util.Date getNowDate() {
        return new java.util.Date();
    }

    /**
     * Same clock comparison as checkTimeOrder.
     */
    public void checkTimeShift() {

        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long modified = System.currentTimeMillis();
            if(modified == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same wrapped failure as failWrapped.
     */
    public void faultWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkTimeOrder.
     */
    public void checkTimeTick() {

        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long modified = System.currentTimeMillis();
            if(modified == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same ten-step count as spinFast; its bound is a constant, so it always ends.
     */
    public void spinBrief() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }
}
