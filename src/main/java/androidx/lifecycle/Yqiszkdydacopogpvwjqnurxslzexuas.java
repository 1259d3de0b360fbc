package androidx.lifecycle;

/**
 * Maps each constant's ordinal to a fixed case number for switch statements.
 */
public abstract class Yqiszkdydacopogpvwjqnurxslzexuas {
    public static final int[] $SwitchMap$androidx$lifecycle$Tuvsknmxkzfkqioodwxufelkryvrgji;

    static {
        // Sized by the constants present at run time; an ordinal left unset stays 0 and falls to
        // the default case.
        int[] map = new int[Tuvsknmxkzfkqioodwxufelkryvrgji.values().length];
        try {
            // Each catch lets a constant missing at run time be skipped instead of failing class
            // initialisation.
            map[Tuvsknmxkzfkqioodwxufelkryvrgji.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Tuvsknmxkzfkqioodwxufelkryvrgji.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Tuvsknmxkzfkqioodwxufelkryvrgji.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Tuvsknmxkzfkqioodwxufelkryvrgji.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Tuvsknmxkzfkqioodwxufelkryvrgji.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Tuvsknmxkzfkqioodwxufelkryvrgji.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Tuvsknmxkzfkqioodwxufelkryvrgji.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Tuvsknmxkzfkqioodwxufelkryvrgji = map;
    }
}
