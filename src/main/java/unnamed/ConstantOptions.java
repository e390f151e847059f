/*
 * Four shared OptionsHolder instances, one for each pairing of a null or ThemeUtils.PRIMARY first
 * argument with a false or true flag.
 */
package unnamed;

public abstract class ConstantOptions {
    public static final OptionsHolder defaultNoStrict = new OptionsHolder(null,false);
    public static final OptionsHolder defaultStrict = new OptionsHolder(null,true);

    public static final OptionsHolder primaryNoStrict = new OptionsHolder(ThemeUtils.PRIMARY, false);
    public static final OptionsHolder primaryStrict = new OptionsHolder(ThemeUtils.PRIMARY, true);
}
