package unnamed;

/**
 * Each mode carries a fixed int code equal to its ordinal.
 */
public enum TimerMode {
    STOPWATCH(0),  // Modo Cronómetro (0)
    COUNTDOWN(1),  // Modo Timer (1)
    INTERVAL(2);      // Modo Intervalos (2)

    public final int value;

    TimerMode(int value) {
        this.value = value;
    }
}
