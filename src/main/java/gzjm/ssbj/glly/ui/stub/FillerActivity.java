/*
 * An Activity whose onCreate passes the saved state to the superclass and then shows one layout
 * resource. Its remaining members are standalone helpers that share no fields and are not called
 * from onCreate. The static methods print a fixed greeting, and the Date getters build a new Date
 * from the clock. The checkTime methods compare successive clock reads and print one of three
 * messages, the spin methods count a local to ten, and the raise methods throw a RuntimeException
 * wrapping a checked Exception.
 */
package gzjm.ssbj.glly.ui.stub;

import android.app.Activity;
import android.os.Bundle;

import gzjm.ssbj.glly.R;

public class FillerActivity extends Activity {

    /**
     * Ignores args, so null or empty arrays are accepted, and prints one fixed line to standard
     * output; the other static greeting methods behave the same.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current clock, so every Date getter in this class
     * returns now, never a stored or future time.
     */
    public java.util.Date getStartDate() {
        return new java.util.Date();
    }

    /**
     * Reads the clock three times. For example, reads of 1000 then 999 print the time-travel line;
     * 1000, 1000, 1000 print the stood-still line; and 1000, 1000, 1001 print the moving-forward
     * line.
     */
    public void checkTimeLeap() {

        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a fresh read, not the one from the condition above, so a tick between them
            // can turn the stood-still case into moving forward.
            final long modified = System.currentTimeMillis();
            if(modified == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Counts a local from 0 to exactly 10 and returns; nothing outside the method changes.
     */
    public void spinPulse() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    public java.util.Date getEndDate() {
        return new java.util.Date();
    }

    public void spinRound() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    public void spinCycle() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    /**
     * Same three-read comparison and messages as checkTimeLeap.
     */
    public void checkTimeRewind() {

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

    public java.util.Date getModifiedDate() {
        return new java.util.Date();
    }

    public java.util.Date getBuildDate() {
        return new java.util.Date();
    }

    public void spinTurn() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    public void spinWheel() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    /**
     * Throwing and catching inside the method avoids a throws clause; every call ends in a
     * RuntimeException whose getCause() is an Exception with the message Failed.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimePause() {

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

    public void spinTick() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    /**
     * Returns the current time like the other Date getters, so compared with getCreatedDate it is
     * equal or later, never earlier, unless the clock moves back.
     */
    public java.util.Date getExpiryDate() {
        return new java.util.Date();
    }

    public java.util.Date getCreatedDate() {
        return new java.util.Date();
    }

    public void checkTimeStall() {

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
     * Same wrapped failure as raiseFault.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getUpdatedDate() {
        return new java.util.Date();
    }

    /**
     * super.onCreate must run, or the framework throws SuperNotCalledException; the layout is set
     * afterwards, and nothing here reads savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_gzjm_ssbj_glly_ui_aairci8_activity_fpqizcb28);
    }

    /**
     * Same wrapped failure as raiseFault; callers that catch RuntimeException will see it.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder() {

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

    public java.util.Date getOpenedDate() {
        return new java.util.Date();
    }

    public java.util.Date getClosedDate() {
        return new java.util.Date();
    }

    /**
     * Same clock comparison as checkTimeLeap; on a fast device the stood-still message is common,
     * because the reads often fall in one millisecond.
     */
    public void checkTimeBoundary() {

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

    public java.util.Date getPublishDate() {
        return new java.util.Date();
    }

    /**
     * Same wrapped failure as raiseFault.
     */
    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same ten-step count as spinPulse.
     */
    public void spinStep() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }

    /**
     * Same clock comparison as checkTimeLeap.
     */
    public void checkTimeLapse() {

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
     * Same ten-step count as spinPulse; the loop bound is a constant, so it cannot run forever.
     */
    public void spinGear() {
        final int end = 10;
        int i = 0;
        while(i < end) {
            i++;
        }
    }
}
