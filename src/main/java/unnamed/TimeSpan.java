/*
 * A mutable duration in milliseconds with an enabled flag; getSeconds and toString truncate to
 * whole seconds, so 1999 ms gives 1.
 */
package unnamed;

public final class TimeSpan {
    public long millis;
    public boolean enabled;

    public int getSeconds(){
        return (int) (millis/1000);
    }

    public TimeSpan(boolean enabled, long millis){
        this.millis = millis;
        this.enabled = enabled;
    }

    @Override
    public String toString(){
        return TimeFormatter.formatSeconds((int) (this.millis/1000));
    }
}
