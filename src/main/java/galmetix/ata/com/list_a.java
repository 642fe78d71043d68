package galmetix.ata.com;

/**
 * A list screen of the app: only its process globals are used.
 */
public class list_a {
public static list_a mostCurrent;
/**
 * There is nothing to initialize.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
