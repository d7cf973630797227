package level;

/**
 * Levels shared between screens: difficulty is the sweep board's 1 to 3 and level the pin game's
 * level.
 */
public class LevelProgress {
    public static int difficulty;
    public static int level;
}
